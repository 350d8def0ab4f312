// Ad SDK stand-in: signal merger; puts every signal bundle into the input bundle.
package adsinternal;

import android.os.Bundle;

import java.util.List;

public class SignalMerger {
  private final List<AsyncResultFuture> futures;
  private final Object input;

  public SignalMerger(List<AsyncResultFuture> futures, Object input) {
    this.futures = futures;
    this.input = input;
  }

  public Object call() throws Exception {
    Bundle merged = (Bundle) input;
    for (AsyncResultFuture future : futures) {
      merged.putAll((Bundle) future.get());
    }
    return merged;
  }
}
