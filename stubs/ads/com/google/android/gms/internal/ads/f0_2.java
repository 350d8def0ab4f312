// Ad SDK stand-in: config source; e is the store a flag reads from.
package com.google.android.gms.internal.ads;

public class f0_2 {
  public Object e;
}
