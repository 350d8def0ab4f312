// Ad SDK stand-in: flag values; query info and the request cache default on, timing off.
package adsinternal;

import java.util.HashMap;
import java.util.Map;

public class FeatureFlagsHolder {
  public static FeatureFlagsHolder instance = new FeatureFlagsHolder();
  public final Map<Object, Boolean> flags = new HashMap<>();

  FeatureFlagsHolder() {
    flags.put(AdFlagsConfig.QUERY_INFO_ENABLED, true);
    flags.put(AdFlagsConfig.REQUEST_CACHE_ENABLED, true);
    flags.put(SignalFlags.timingEnabled, false);
  }
}
