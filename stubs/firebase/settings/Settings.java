// Stands in for the service runtime's parsed settings: the parser that read them and their JSON.
package settings;

import org.json.JSONObject;

public class Settings {
  public final SettingsParser parser;
  public final JSONObject json;

  public Settings(SettingsParser parser, JSONObject json) {
    this.parser = parser;
    this.json = json;
  }
}
