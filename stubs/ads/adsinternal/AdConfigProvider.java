// Ad SDK stand-in: flag type; its value is read from FeatureFlagsHolder.
package adsinternal;

public class AdConfigProvider {
  public Object value() {
    return FeatureFlagsHolder.instance.flags.get(this);
  }
}
