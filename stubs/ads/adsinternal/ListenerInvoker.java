// Ad SDK stand-in: listener event interface.
package adsinternal;

public interface ListenerInvoker {
  void invoke(Object listener, FlagSet flags);
}
