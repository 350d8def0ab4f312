// Stands in for the service runtime's factory of a ready-made value.
package w5;

public class b_2 implements g_2 {
  public final Object value;

  public b_2(Object value) {
    this.value = value;
  }

  @Override
  public Object a(e_2 container) {
    return value;
  }
}
