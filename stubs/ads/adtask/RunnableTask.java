// Ad SDK stand-in: empty-chain task; tells the listener there is no value.
package adtask;

import adcore.AdEventListener;

public class RunnableTask implements Runnable {
  private final AdEventListener listener;

  public RunnableTask(AdEventListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    listener.handleValue(null);
  }
}
