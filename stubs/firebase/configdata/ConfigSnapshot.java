// Stands in for the config service's stored config: the "configs" object's values by key.
package configdata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigSnapshot {
  public final Map<String, String> configs = new HashMap<>();

  public static ConfigSnapshot fromJson(JSONObject json) throws JSONException {
    JSONObject configs = json.getJSONObject("configs");
    ConfigSnapshot snapshot = new ConfigSnapshot();
    for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
      String key = keys.next();
      snapshot.configs.put(key, configs.getString(key));
    }
    return snapshot;
  }
}
