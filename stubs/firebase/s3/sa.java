// Stands in for the service runtime's settings parser for versions other than 3.
package s3;

import j6.SettingsParser;
import j6.d_2;

import org.json.JSONObject;

import v3.n0_2;

public class sa implements SettingsParser {
  public sa(int kind) {}

  @Override
  public d_2 e(n0_2 clock, JSONObject json) {
    return new d_2(this, json);
  }
}
