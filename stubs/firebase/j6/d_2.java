// Stands in for the service runtime's parsed settings: the parser that read them and their JSON.
package j6;

import org.json.JSONObject;

public class d_2 {
  public final SettingsParser parser;
  public final JSONObject json;

  public d_2(SettingsParser parser, JSONObject json) {
    this.parser = parser;
    this.json = json;
  }
}
