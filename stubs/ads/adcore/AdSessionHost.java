// Ad SDK stand-in: render host interface.
package adcore;

import com.google.android.gms.internal.ads.RenderOptions;

public interface AdSessionHost {
  void render(RenderOptions options);
}
