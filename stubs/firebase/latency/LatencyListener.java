// Stands in for the service runtime's operation timing callback.
package latency;

public interface LatencyListener {
  void b(int event, long startTime, String detail);

  void d(int event, long startTime);
}
