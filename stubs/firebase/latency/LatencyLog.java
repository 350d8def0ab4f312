// Stands in for the service runtime's latency log: keeps "event elapsedMs [detail]" lines.
package latency;

import java.util.ArrayList;
import java.util.List;

public class LatencyLog {
  public final List<String> entries = new ArrayList<>();

  public void record(int event, long elapsedMs, Object r1, Object r2, Object r3, String detail) {
    entries.add(event + " " + elapsedMs + " " + detail);
  }

  public void record(int event, long elapsedMs) {
    entries.add(event + " " + elapsedMs);
  }
}
