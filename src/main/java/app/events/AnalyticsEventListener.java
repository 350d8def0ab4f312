/*
 * Callback that receives an analytics event as an origin string plus a bundle of parameters.
 */
package app.events;

import android.os.Bundle;

public interface AnalyticsEventListener {

  public abstract void onEvent(String origin, Bundle bundle);
}
