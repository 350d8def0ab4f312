// Ad SDK stand-in: asset-key constants; the clickable keys, empty until set.
package com.google.android.gms.internal.ads;

public class d3_2 {
  public static b7_2<String> D = new m7_2<String>();
}
