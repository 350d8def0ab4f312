// Stands in for the service runtime's y2 service: its operation times go to x.
package y2;

public class f_2 {
  public final LatencyLog x = new LatencyLog();
}
