// Ad SDK stand-in: render host interface.
package adcore;

import com.google.android.gms.internal.ads.m0_2;

public interface AdSessionHost {
  void render(m0_2 options);
}
