// Ad SDK stand-in: runtime singleton.
package adhost;

import com.google.android.gms.internal.ads.ReportingContext;

public class AdRuntime {
  public static AdRuntime instance = new AdRuntime();
  public ReportingContext reporting = new ReportingContext();
}
