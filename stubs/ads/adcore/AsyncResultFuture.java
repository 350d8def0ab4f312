// Ad SDK stand-in: listenable future (t8.Result implements it).
package adcore;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface AsyncResultFuture extends Future<Object> {
  void addListener(Runnable listener, Executor executor);
}
