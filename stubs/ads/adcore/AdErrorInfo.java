// Ad SDK stand-in: parcelable error.
package adcore;

public class AdErrorInfo {
  public final int code;
  public final String message;
  public final String domain;

  public AdErrorInfo(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }
}
