// Ad SDK stand-in: signal timer; logs how long the task took.
package adsinternal;

public class SignalTimingListener implements Runnable {
  private final SignalTask task;
  private final long start;

  public SignalTimingListener(SignalTask task, long start) {
    this.task = task;
    this.start = start;
  }

  @Override public void run() {
    long elapsed = runtime.AdRuntime.instance.clock.elapsedRealtime() - start;
    logging.AdLog.debug("Signal " + task.getClass().getName() + " took " + elapsed + " ms");
  }
}
