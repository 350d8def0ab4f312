// Ad SDK stand-in: request options; build() copies the values.
package adrequest;

import java.util.HashMap;
import java.util.Map;

public class AdRequestOptions {
  public final Map<String, Object> values = new HashMap<>();

  public Object build() {
    return new HashMap<>(values);
  }
}
