// Ad SDK stand-in: future callback interface.
package adcore;

public interface AdEventListener {
  void onError(Throwable th);

  void handleValue(Object value);
}
