// Stands in for the service runtime's task failure listener.
package o5;

public interface a_2 {
  void k(Exception e);
}
