// Ad SDK stand-in: JS engine state; plain fields under the lock a.
package com.google.android.gms.internal.ads;

public class u0_2 {
  public final Object a = new Object();
  public int g;
  public adsinternal.AdEngineHolder f;
}
