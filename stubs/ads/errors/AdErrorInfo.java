// Ad SDK stand-in: ad error; toParcel() gives its parcelable form.
package errors;

public class AdErrorInfo {
  public final int code;
  public final String message;
  public final String domain;

  public AdErrorInfo(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public adcore.AdErrorInfo toParcel() {
    return new adcore.AdErrorInfo(code, message, domain);
  }
}
