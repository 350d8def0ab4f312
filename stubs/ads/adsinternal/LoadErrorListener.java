// Ad SDK stand-in: URL load failure callback.
package adsinternal;

public interface LoadErrorListener {
  void onLoadError(AdDelegateFactory error);
}
