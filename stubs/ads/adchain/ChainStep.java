// Ad SDK stand-in: chain step; hands the previous value on, then waits for its own future.
package adchain;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import adcore.AdEventListener;
import adcore.TaskExecutorHolder;

public class ChainStep implements AsyncFunction<Object, Object> {
  private final AdEventListener listener;
  private final ListenableFuture<Object> next;

  public ChainStep(TaskExecutorHolder holder, AdEventListener listener, ListenableFuture<Object> next) {
    this.listener = listener;
    this.next = next;
  }

  @Override public ListenableFuture<Object> apply(Object previous) {
    if (previous != null) {
      listener.handleValue(previous);
    }
    return next;
  }
}
