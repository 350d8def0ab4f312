// Stands in for the service runtime's component dependency (type, kind, injection).
package components;

public class Dependency {
  public final Class<?> type;
  public final int kind;
  public final int injection;

  public Dependency(Class<?> type, int kind, int injection) {
    this.type = type;
    this.kind = kind;
    this.injection = injection;
  }
}
