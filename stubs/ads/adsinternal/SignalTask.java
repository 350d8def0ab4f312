// Ad SDK stand-in: signal source interface.
package adsinternal;

public interface SignalTask {
  AsyncResultFuture collect();
}
