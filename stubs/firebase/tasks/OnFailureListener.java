// Stands in for the service runtime's task failure listener.
package tasks;

public interface OnFailureListener {
  void k(Exception e);
}
