// Ad SDK stand-in: render host interface.
package adsinternal;

import com.google.android.gms.internal.ads.m0_2;

public interface AdSessionHost {
  void applySettings(m0_2 options);
}
