// Stands in for the config service's fetch metadata, kept in the settings preferences.
package configdata;

import android.content.SharedPreferences;

public class ConfigMetadata {
  public final SharedPreferences preferences;

  public ConfigMetadata(SharedPreferences preferences) {
    this.preferences = preferences;
  }
}
