// Ad SDK stand-in: render host interface.
package adsinternal;

import com.google.android.gms.internal.ads.RenderOptions;

public interface AdSessionHost {
  void applySettings(RenderOptions options);
}
