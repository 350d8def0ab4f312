// Ad SDK stand-in: module.
package adsinternal;

import com.google.android.gms.internal.ads.d2_2;

public class PrimaryModule {
  public PrimaryModule(d2_2 factory) {}
}
