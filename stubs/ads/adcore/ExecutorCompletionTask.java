// Ad SDK stand-in: chain end; hands the last value or failure on, then releases.
package adcore;

public class ExecutorCompletionTask {
  private final TaskExecutorHolder holder;
  private final AdEventListener listener;

  public ExecutorCompletionTask(TaskExecutorHolder holder, AdEventListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public void onSuccess(Object value) {
    listener.handleValue(value);
    TaskExecutorHolder.release(holder);
  }

  public void onFailure(Throwable th) {
    listener.onError(th);
    TaskExecutorHolder.release(holder);
  }
}
