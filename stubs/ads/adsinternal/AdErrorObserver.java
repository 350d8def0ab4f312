// Ad SDK stand-in: mediation failure callback.
package adsinternal;

public interface AdErrorObserver {
  void reportLoadError(errors.AdErrorInfo error);
}
