// Ad SDK stand-in: flag constants.
package adsinternal;

public class AdFlagsConfig {
  public static AdConfigProvider QUERY_INFO_ENABLED = new AdConfigProvider();
  public static AdConfigProvider REQUEST_CACHE_ENABLED = new AdConfigProvider();
}
