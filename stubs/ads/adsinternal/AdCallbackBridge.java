// Ad SDK stand-in: mediation callback binder.
package adsinternal;

import android.os.RemoteException;

public interface AdCallbackBridge {
  void onAdFailedWithError(Object error) throws RemoteException;

  void onAdFailedWithMessage(int code, String message) throws RemoteException;

  void onAdFailedWithCode(int code) throws RemoteException;
}
