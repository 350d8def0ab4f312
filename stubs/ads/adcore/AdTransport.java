// Ad SDK stand-in: mediation adapter wrapper.
package adcore;

public class AdTransport {
  public Object adapter;
}
