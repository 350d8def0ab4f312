// Stands in for the service runtime's factory of a ready-made value.
package components;

public class ValueFactory implements ComponentFactory {
  public final Object value;

  public ValueFactory(Object value) {
    this.value = value;
  }

  @Override
  public Object create(ComponentContainer container) {
    return value;
  }
}
