// Ad SDK stand-in: video size update; tells the runner's listener.
package adsinternal;

import ads.core.AdTaskRunner;

public class VideoSizeTask implements Runnable {
  private final AdTaskRunner runner;
  private final int width;
  private final int height;
  private final int rotation;
  private final float ratio;

  public VideoSizeTask(AdTaskRunner runner, int width, int height, int rotation, float ratio) {
    this.runner = runner;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.ratio = ratio;
  }

  @Override public void run() {
    ((VideoListener) runner.secondary).onVideoSize(width, height, rotation, ratio);
  }
}
