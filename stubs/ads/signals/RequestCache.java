// Ad SDK stand-in: request cache; prune() keeps the newest maxSize entries.
package signals;

import android.util.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestCache {
  public final Map<String, Pair<Long, String>> entries = new LinkedHashMap<>();
  public int maxSize = 10;

  public void prune() {
    Iterator<String> oldest = entries.keySet().iterator();
    while (entries.size() > maxSize) {
      oldest.next();
      oldest.remove();
    }
  }
}
