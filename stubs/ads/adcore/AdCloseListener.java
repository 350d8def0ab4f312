// Ad SDK stand-in: error code callback.
package adcore;

public interface AdCloseListener {
  void onErrorCode(AdErrorInfo info);
}
