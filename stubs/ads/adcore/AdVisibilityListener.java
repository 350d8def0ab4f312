// Ad SDK stand-in: visibility callbacks.
package adcore;

public interface AdVisibilityListener {
  void onAppVisibility(boolean visible);

  void onMuteChanged(boolean muted);
}
