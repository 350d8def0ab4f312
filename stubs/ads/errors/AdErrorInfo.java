// Ad SDK stand-in: ad error; toParcel() gives its parcelable form.
package errors;

public class AdErrorInfo {
  public int code;
  public String message;
  public String domain;

  public Object toParcel() {
    return new adcore.AdErrorInfo(code, message, domain);
  }
}
