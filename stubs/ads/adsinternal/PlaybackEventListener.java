// Ad SDK stand-in: playback listener interface.
package adsinternal;

import android.util.SparseArray;

public interface PlaybackEventListener {
  void onEvents(ErrorReporter reporter, SparseArray<EventInfo> events);
}
