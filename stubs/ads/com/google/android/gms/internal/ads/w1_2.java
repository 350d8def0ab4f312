// Ad SDK stand-in: engine result future; c() fails it.
package com.google.android.gms.internal.ads;

public class w1_2 extends t8.Result {
  public void c(Throwable th) {
    completeExceptionally(th);
  }
}
