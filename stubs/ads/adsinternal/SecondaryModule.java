// Ad SDK stand-in: module.
package adsinternal;

import com.google.android.gms.internal.ads.e2_2;

public class SecondaryModule {
  public SecondaryModule(e2_2 factory) {}
}
