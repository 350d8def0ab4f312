// Ad SDK stand-in: message list.
package adcore;

import java.util.List;

public class MessageEnvelope {
  public List<AsyncResultFuture> items;
}
