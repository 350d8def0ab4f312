// Ad SDK stand-in: flag constants.
package adcore;

public class AdFlagsConfig {
  public static AdConfigProvider flag = new AdConfigProvider();
}
