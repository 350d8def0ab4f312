// Ad SDK stand-in: signal merger; puts every signal bundle into the input bundle.
package adsinternal;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;

public class SignalMerger implements Callable<Object> {
  private final List<ListenableFuture<Object>> futures;
  private final Object input;

  public SignalMerger(List<ListenableFuture<Object>> futures, Object input) {
    this.futures = futures;
    this.input = input;
  }

  @Override public Object call() throws Exception {
    Bundle merged = (Bundle) input;
    for (ListenableFuture<Object> future : futures) {
      merged.putAll((Bundle) future.get());
    }
    return merged;
  }
}
