// Ad SDK stand-in: web view client; keeps its owner.
package adcore;

import com.google.android.gms.internal.ads.k0_2;

public class AdWebViewClient {
  public final k0_2 owner;

  public AdWebViewClient(k0_2 owner) {
    this.owner = owner;
  }
}
