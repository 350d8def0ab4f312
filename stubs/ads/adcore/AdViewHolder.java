// Ad SDK stand-in: native ad view interface.
package adcore;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface AdViewHolder {
  JSONObject getJson();

  JSONObject getJsonState();

  boolean onTouch(View view, MotionEvent event);

  Map<String, WeakReference<View>> getClickables();

  void onClick(View view);
}
