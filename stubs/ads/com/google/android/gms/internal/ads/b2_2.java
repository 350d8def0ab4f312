// Ad SDK stand-in: constants holder.
package com.google.android.gms.internal.ads;

public class b2_2 {
  public static int M;
}
