// Stands in for the service runtime's component definition and its builder (d = 1 for a set member).
package w5;

import java.util.ArrayList;
import java.util.List;

public class d_2<T> {
  public final Class<T> type;
  public final int kind;
  public final List<o_2> dependencies;
  public final g_2 factory;

  d_2(Class<T> type, int kind, List<o_2> dependencies, g_2 factory) {
    this.type = type;
    this.kind = kind;
    this.dependencies = dependencies;
    this.factory = factory;
  }

  public static <T> b_2<T> a(Class<T> type) {
    return new b_2<>(type);
  }

  public static class b_2<T> {
    final Class<T> type;
    final List<o_2> dependencies = new ArrayList<>();
    public int d;
    public g_2 e;

    b_2(Class<T> type) {
      this.type = type;
    }

    public b_2<T> a(o_2 dependency) {
      dependencies.add(dependency);
      return this;
    }

    public d_2<T> b() {
      return new d_2<>(type, d, dependencies, e);
    }
  }
}
