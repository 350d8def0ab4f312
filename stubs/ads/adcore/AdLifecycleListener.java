// Ad SDK stand-in: native ad view callbacks.
package adcore;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface AdLifecycleListener {
  JSONObject getJson();

  JSONObject getJsonState();

  void onTouchEvent(MotionEvent event);
}
