// Ad SDK stand-in: executor holder; release() marks it released.
package adcore;

import java.util.concurrent.Executor;

public class TaskExecutorHolder {
  public Executor executor;
  public boolean released;

  public static void release(TaskExecutorHolder holder) {
    holder.released = true;
  }
}
