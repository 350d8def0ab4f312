// Ad SDK stand-in: query info binder.
package adsinternal;

import android.os.Bundle;
import android.os.RemoteException;

public interface SignalCallback {
  void onError(String message) throws RemoteException;

  void onSuccess(String query, String requestJson, Bundle extras) throws RemoteException;
}
