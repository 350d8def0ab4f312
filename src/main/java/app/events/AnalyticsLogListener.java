package app.events;

import android.os.Bundle;

/**
 * Callback that receives an analytics log entry as an origin string plus a bundle.
 */
public interface AnalyticsLogListener {

  public abstract void onLog(String origin, Bundle bundle);
}
