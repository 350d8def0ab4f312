// Ad SDK stand-in: config source; store is what a flag reads from.
package com.google.android.gms.internal.ads;

public class ConfigSource {
  public Object store;
}
