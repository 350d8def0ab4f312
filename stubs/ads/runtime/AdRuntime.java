// Ad SDK stand-in: runtime singleton; the system clock.
package runtime;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.s1_2;

public class AdRuntime {
  public static AdRuntime instance = new AdRuntime();
  public s1_2 errorContext = new s1_2();
  public Clock clock = new Clock();

  public static class Clock {
    public long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
    }

    public long currentTimeMillis() {
      return System.currentTimeMillis();
    }
  }
}
