// Ad SDK stand-in: load callback binder.
package adcore;

import android.os.RemoteException;

public interface AdLoadCallback {
  void onLoadError(AdErrorInfo info) throws RemoteException;
}
