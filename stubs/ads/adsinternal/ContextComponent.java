// Ad SDK stand-in: context component.
package adsinternal;

import android.content.Context;

public class ContextComponent implements Component {
  public final Context context;
  public final Component parent;

  public ContextComponent(Context context, Component parent) {
    this.context = context;
    this.parent = parent;
  }
}
