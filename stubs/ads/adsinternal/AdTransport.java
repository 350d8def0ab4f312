// Ad SDK stand-in: mediation adapter wrapper.
package adsinternal;

public class AdTransport {
  public Object adapter;
}
