// Ad SDK stand-in: playback listener interface.
package adsinternal;

public interface PlaybackEventListener {}
