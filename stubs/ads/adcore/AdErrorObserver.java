// Ad SDK stand-in: mediation failure callback.
package adcore;

public interface AdErrorObserver {
  void reportLoadError(aderror.AdLoadError error);
}
