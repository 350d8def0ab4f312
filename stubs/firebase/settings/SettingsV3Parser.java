// Stands in for the service runtime's settings parser for version 3.
package settings;

import org.json.JSONObject;

public class SettingsV3Parser implements SettingsParser {
  public SettingsV3Parser(int kind) {}

  @Override
  public Settings parse(CurrentTimeProvider timeProvider, JSONObject json) {
    return new Settings(this, json);
  }
}
