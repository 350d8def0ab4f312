// Ad SDK stand-in: future callback interface.
package adsinternal;

public interface AdEventListener {
  void onFailure(Throwable th);

  void handle(Object value);
}
