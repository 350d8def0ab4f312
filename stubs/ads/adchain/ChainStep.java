// Ad SDK stand-in: chain step; hands the previous value on, then waits for its own future.
package adchain;

import adcore.AdEventListener;
import adcore.AsyncResultFuture;
import adcore.TaskExecutorHolder;

public class ChainStep {
  private final AdEventListener listener;
  private final AsyncResultFuture next;

  public ChainStep(TaskExecutorHolder holder, AdEventListener listener, AsyncResultFuture next) {
    this.listener = listener;
    this.next = next;
  }

  public AsyncResultFuture apply(Object previous) {
    if (previous != null) {
      listener.handleValue(previous);
    }
    return next;
  }
}
