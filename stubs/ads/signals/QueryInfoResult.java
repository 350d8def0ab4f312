// Ad SDK stand-in: query info result.
package signals;

import android.os.Bundle;

public class QueryInfoResult {
  public String query;
  public String requestJson;
  public Bundle extras;
}
