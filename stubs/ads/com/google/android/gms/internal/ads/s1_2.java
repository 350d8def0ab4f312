// Ad SDK stand-in: reporting context.
package com.google.android.gms.internal.ads;

public class s1_2 {
  public Object e;
  public Object f;
}
