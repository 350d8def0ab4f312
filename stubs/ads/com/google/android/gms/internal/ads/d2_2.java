// Ad SDK stand-in: component factory (primary); plain holder of its parts.
package com.google.android.gms.internal.ads;

public class d2_2 {
  public Object s;
  public Object H;
  public Object I;
}
