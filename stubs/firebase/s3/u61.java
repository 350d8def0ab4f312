// Stands in for the service runtime's operation timing callback.
package s3;

public interface u61 {
  void b(int event, long startTime, String detail);

  void d(int event, long startTime);
}
