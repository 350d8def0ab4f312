// Ad SDK stand-in: engine load callback.
package adsinternal;

public interface EngineCallback {
  void onLoaded(Object result);
}
