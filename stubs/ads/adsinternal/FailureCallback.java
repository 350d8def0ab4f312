// Ad SDK stand-in: failure binder.
package adsinternal;

import android.os.RemoteException;

public interface FailureCallback {
  void onFailure(Object error) throws RemoteException;
}
