// Ad SDK stand-in: mediation load error, an ad error.
package aderror;

import adcore.AdErrorInfo;

public class AdLoadError extends errors.AdErrorInfo {

  public AdLoadError(int code, String message, String domain) {
    super(code, message, domain);
  }

  public AdErrorInfo toErrorInfo() {
    return toParcel();
  }
}
