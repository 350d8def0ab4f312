// Ad SDK stand-in: JS bridge owner; the bridge is handed in, no web view.
package adcore;

import java.util.Map;

public class JsBridgeHost {
  public Bridge bridge;

  public interface Bridge {
    void dispatch(String name, Map message);
  }
}
