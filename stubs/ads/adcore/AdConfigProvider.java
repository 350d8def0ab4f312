// Ad SDK stand-in: flag type; a flag reads its value from a map store.
package adcore;

import java.util.Map;

public class AdConfigProvider {
  public Object readFrom(Object store) {
    return ((Map<?, ?>) store).get(this);
  }
}
