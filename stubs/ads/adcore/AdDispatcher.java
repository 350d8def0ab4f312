// Ad SDK stand-in: request dispatcher; the handler is handed in.
package adcore;

public class AdDispatcher {
  public Handler handler;

  public interface Handler {
    void onError(AdLoadRequest request, Throwable th);

    void handleValue(AdLoadRequest request);
  }
}
