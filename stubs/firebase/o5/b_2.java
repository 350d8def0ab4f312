// Stands in for the service runtime's task success listener.
package o5;

public interface b_2<TResult> {
  void a(TResult result);
}
