// Stands in for the service runtime's settings parser for versions other than 3.
package settings;

import org.json.JSONObject;

public class DefaultSettingsParser implements SettingsParser {
  public DefaultSettingsParser(int kind) {}

  @Override
  public Settings parse(CurrentTimeProvider timeProvider, JSONObject json) {
    return new Settings(this, json);
  }
}
