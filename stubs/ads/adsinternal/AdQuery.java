// Ad SDK stand-in: query info.
package adsinternal;

public class AdQuery {
  public String queryId;
}
