// Ad SDK stand-in: signal generator; events are kept locally, sent nowhere.
package signals;

import java.util.ArrayList;
import java.util.List;

public class SignalGenerator {
  public final RequestCache requestCache = new RequestCache();
  public final List<String> events = new ArrayList<>();

  public static void logEvent(SignalGenerator generator, String action, String key, String value) {
    synchronized (generator.events) {
      generator.events.add(action + " " + key + "=" + value);
    }
  }
}
