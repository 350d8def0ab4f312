// Stands in for the service runtime's component dependency (type, kind, injection).
package w5;

public class o_2 {
  public final Class<?> type;
  public final int kind;
  public final int injection;

  public o_2(Class<?> type, int kind, int injection) {
    this.type = type;
    this.kind = kind;
    this.injection = injection;
  }
}
