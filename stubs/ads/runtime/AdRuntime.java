// Ad SDK stand-in: runtime singleton; the system clock.
package runtime;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.ReportingContext;

public class AdRuntime {
  public static AdRuntime instance = new AdRuntime();
  public ReportingContext errorContext = new ReportingContext();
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
