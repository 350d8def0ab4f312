// Ad SDK stand-in: mediation load error.
package aderror;

import adcore.AdErrorInfo;

public class AdLoadError {
  public int code;
  public String message;
  public String domain;

  public AdErrorInfo toErrorInfo() {
    return new AdErrorInfo(code, message, domain);
  }
}
