// Ad SDK stand-in: mediation load error.
package aderror;

import adcore.AdErrorInfo;

public class AdLoadError {
  public final int code;
  public final String message;
  public final String domain;

  public AdLoadError(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public AdErrorInfo toErrorInfo() {
    return new AdErrorInfo(code, message, domain);
  }
}
