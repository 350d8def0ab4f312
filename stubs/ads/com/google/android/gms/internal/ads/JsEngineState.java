// Ad SDK stand-in: JS engine state; plain fields under its lock.
package com.google.android.gms.internal.ads;

public class JsEngineState {
  public final Object lock = new Object();
  public int status;
  public adsinternal.AdEngineHolder engine;
}
