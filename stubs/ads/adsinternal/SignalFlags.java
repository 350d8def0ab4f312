// Ad SDK stand-in: signal flag constants.
package adsinternal;

public class SignalFlags {
  public static AdConfigProvider timingEnabled = new AdConfigProvider();
}
