// Ad SDK stand-in: engine result future; setException() fails it.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

public class EngineFuture extends AbstractFuture<Object> {
  @Override public boolean setException(Throwable th) {
    return super.setException(th);
  }
}
