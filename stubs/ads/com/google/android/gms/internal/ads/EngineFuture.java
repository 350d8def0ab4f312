// Ad SDK stand-in: engine result future; setException() fails it.
package com.google.android.gms.internal.ads;

public class EngineFuture extends t8.Result {
  public void setException(Throwable th) {
    completeExceptionally(th);
  }
}
