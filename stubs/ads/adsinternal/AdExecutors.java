// Ad SDK stand-in: executors; one daemon background thread.
package adsinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
  public static Executor background = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "ad-background");
    thread.setDaemon(true);
    return thread;
  });
}
