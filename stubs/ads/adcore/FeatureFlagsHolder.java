// Ad SDK stand-in: flag values; a map with the default (off) value.
package adcore;

import java.util.HashMap;
import java.util.Map;

public class FeatureFlagsHolder {
  public static FeatureFlagsHolder flags = new FeatureFlagsHolder();
  public final Map<Object, Object> values = new HashMap<>();

  FeatureFlagsHolder() {
    values.put(AdFlagsConfig.flag, false);
  }
}
