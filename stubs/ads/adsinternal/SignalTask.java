// Ad SDK stand-in: signal source interface.
package adsinternal;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalTask {
  ListenableFuture<Object> collect();
}
