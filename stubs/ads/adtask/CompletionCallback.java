// Ad SDK stand-in: future callback runner.
package adtask;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import adcore.ExecutorCompletionTask;

public class CompletionCallback implements Runnable {
  private final ListenableFuture<Object> future;
  private final ExecutorCompletionTask task;

  public CompletionCallback(ListenableFuture<Object> future, ExecutorCompletionTask task) {
    this.future = future;
    this.task = task;
  }

  @Override public void run() {
    try {
      task.onSuccess(future.get());
    } catch (ExecutionException e) {
      task.onFailure(e.getCause());
    } catch (InterruptedException e) {
      task.onFailure(e);
    }
  }
}
