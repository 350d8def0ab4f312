// Ad SDK stand-in: query-params report; logs the params, sends nothing.
package billing;

import ads.core.AdTaskRunner;

public class QueuedRunnable implements Runnable {
  private final AdTaskRunner runner;

  public QueuedRunnable(AdTaskRunner runner) {
    this.runner = runner;
  }

  @Override public void run() {
    logging.AdLog.debug("Query params: " + runner.primary);
  }
}
