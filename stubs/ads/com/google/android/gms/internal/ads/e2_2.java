// Ad SDK stand-in: component factory (secondary); plain holder of its parts.
package com.google.android.gms.internal.ads;

public class e2_2 {
  public Object s;
  public Object F;
  public Object G;
}
