// Stands in for the service runtime's component factory.
package components;

public interface ComponentFactory {
  Object create(ComponentContainer container);
}
