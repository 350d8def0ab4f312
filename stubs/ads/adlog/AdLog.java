// Ad SDK stand-in: logger; writes to android.util.Log.
package adlog;

import android.util.Log;

public class AdLog {
  static final String TAG = "Ads";

  public static void info(String message) {
    Log.i(TAG, message);
  }

  public static void error(String message, Throwable th) {
    Log.e(TAG, message, th);
  }

  public static void debug(String message) {
    Log.d(TAG, message);
  }
}
