// Ad SDK stand-in: message list.
package adcore;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class MessageEnvelope {
  public List<ListenableFuture<Object>> items;
}
