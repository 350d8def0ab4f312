// Stands in for the service runtime's settings parser type, shared by s3.sa and z2.l_2.
package j6;

import org.json.JSONObject;

import v3.n0_2;

public interface SettingsParser {
  d_2 e(n0_2 clock, JSONObject json);
}
