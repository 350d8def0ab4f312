// Ad SDK stand-in: video size listener.
package adsinternal;

public interface VideoListener {
  void onVideoSize(int width, int height, int rotation, float ratio);
}
