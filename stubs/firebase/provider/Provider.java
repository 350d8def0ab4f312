// Stands in for the service runtime's lazy value provider.
package provider;

public interface Provider<T> {
  T get();
}
