// Ad SDK stand-in: future helpers; plain chaining on CompletableFuture, no Guava.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import adchain.ChainStep;
import adchain.ErrorMapper;
import adcore.AsyncResultFuture;
import adsinternal.SignalMerger;

public class t8 {
  /** A settable future of both future types. */
  public static class Result extends CompletableFuture<Object> implements AsyncResultFuture, adsinternal.AsyncResultFuture {
    @Override public void addListener(Runnable listener, Executor executor) {
      whenComplete((value, th) -> executor.execute(listener));
    }

    void settle(Future<?> future) {
      try {
        complete(value(future));
      } catch (Throwable th) {
        completeExceptionally(th);
      }
    }
  }

  /** The value of a done future; a failure is thrown as its cause. */
  static Object value(Future<?> future) throws Throwable {
    try {
      return future.get();
    } catch (ExecutionException e) {
      throw e.getCause();
    }
  }

  public static AsyncResultFuture c(Object value) {
    Result result = new Result();
    result.complete(value);
    return result;
  }

  /** A failure of the given class is mapped to a value; anything else passes through. */
  public static AsyncResultFuture j(AsyncResultFuture input, Class<? extends Throwable> type, ErrorMapper mapper, Executor executor) {
    Result result = new Result();
    input.addListener(() -> {
      try {
        result.complete(value(input));
      } catch (Throwable th) {
        if (type.isInstance(th)) {
          result.complete(mapper.map(th));
        } else {
          result.completeExceptionally(th);
        }
      }
    }, executor);
    return result;
  }

  /** Runs the step on the input's value and follows the future it returns. */
  public static AsyncResultFuture l(AsyncResultFuture input, ChainStep step, Executor executor) {
    Result result = new Result();
    input.addListener(() -> {
      try {
        AsyncResultFuture next = step.apply(value(input));
        next.addListener(() -> result.settle(next), Runnable::run);
      } catch (Throwable th) {
        result.completeExceptionally(th);
      }
    }, executor);
    return result;
  }

  public static Combiner o(List<adsinternal.AsyncResultFuture> futures) {
    return (merger, executor) -> {
      Result result = new Result();
      AtomicInteger remaining = new AtomicInteger(futures.size() + 1);
      Runnable countDown = () -> {
        if (remaining.decrementAndGet() == 0) {
          executor.execute(() -> {
            try {
              result.complete(merger.call());
            } catch (Throwable th) {
              result.completeExceptionally(th);
            }
          });
        }
      };
      for (adsinternal.AsyncResultFuture future : futures) {
        future.addListener(countDown, Runnable::run);
      }
      countDown.run();
      return result;
    };
  }

  /** Runs a merger once every future is done. */
  public interface Combiner {
    adsinternal.AsyncResultFuture b(SignalMerger merger, Executor executor);
  }
}
