// Ad SDK stand-in: web view client; keeps its owner.
package adcore;

import com.google.android.gms.internal.ads.MultiRoleAdCallback;

public class AdWebViewClient {
  public final MultiRoleAdCallback owner;

  public AdWebViewClient(MultiRoleAdCallback owner) {
    this.owner = owner;
  }
}
