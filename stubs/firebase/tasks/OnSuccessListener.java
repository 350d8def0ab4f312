// Stands in for the service runtime's task success listener.
package tasks;

public interface OnSuccessListener<TResult> {
  void a(TResult result);
}
