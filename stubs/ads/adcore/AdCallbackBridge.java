// Ad SDK stand-in: mediation callback binder.
package adcore;

import android.os.RemoteException;

public interface AdCallbackBridge {
  void onErrorInfo(AdErrorInfo info) throws RemoteException;

  void onError(int code, String message) throws RemoteException;

  void onErrorCode(int code) throws RemoteException;
}
