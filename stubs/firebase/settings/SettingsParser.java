// Stands in for the service runtime's settings parser type, shared by DefaultSettingsParser and
// SettingsV3Parser.
package settings;

import org.json.JSONObject;

public interface SettingsParser {
  Settings parse(CurrentTimeProvider timeProvider, JSONObject json);
}
