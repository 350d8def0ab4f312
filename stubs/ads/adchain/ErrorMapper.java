// Ad SDK stand-in: chain error step; reports the failure and lets the chain go on.
package adchain;

import adcore.AdEventListener;

public class ErrorMapper {
  private final AdEventListener listener;

  public ErrorMapper(AdEventListener listener) {
    this.listener = listener;
  }

  public Object map(Throwable th) {
    listener.onError(th);
    return null;
  }
}
