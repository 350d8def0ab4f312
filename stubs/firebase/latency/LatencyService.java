// Stands in for the service runtime's service whose operation times go to its latency log.
package latency;

public class LatencyService {
  public final LatencyLog log = new LatencyLog();
}
