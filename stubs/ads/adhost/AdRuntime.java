// Ad SDK stand-in: runtime singleton.
package adhost;

import com.google.android.gms.internal.ads.s1_2;

public class AdRuntime {
  public static AdRuntime instance = new AdRuntime();
  public s1_2 reporting = new s1_2();
}
