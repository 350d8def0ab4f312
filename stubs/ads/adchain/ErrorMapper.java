// Ad SDK stand-in: chain error step; reports the failure and lets the chain go on.
package adchain;

import com.google.common.base.Function;

import adcore.AdEventListener;

public class ErrorMapper implements Function<Throwable, Object> {
  private final AdEventListener listener;

  public ErrorMapper(AdEventListener listener) {
    this.listener = listener;
  }

  @Override public Object apply(Throwable th) {
    listener.onError(th);
    return null;
  }
}
