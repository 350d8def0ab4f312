// Ad SDK stand-in: task queue.
package adsinternal;

import java.util.concurrent.Executor;

public class TaskQueue {
  public Executor executor;
}
