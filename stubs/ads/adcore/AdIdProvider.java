// Ad SDK stand-in: id binder.
package adcore;

import android.os.RemoteException;

public interface AdIdProvider {
  String getId() throws RemoteException;
}
