// Stands in for the service runtime's component factory.
package w5;

public interface g_2 {
  Object a(e_2 container);
}
