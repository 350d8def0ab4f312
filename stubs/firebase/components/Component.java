// Stands in for the service runtime's component definition and its builder (d = 1 for a set member).
package components;

import java.util.ArrayList;
import java.util.List;

public class Component<T> {
  public final Class<T> type;
  public final int kind;
  public final List<Dependency> dependencies;
  public final ComponentFactory factory;

  Component(Class<T> type, int kind, List<Dependency> dependencies, ComponentFactory factory) {
    this.type = type;
    this.kind = kind;
    this.dependencies = dependencies;
    this.factory = factory;
  }

  public static <T> Builder<T> builder(Class<T> type) {
    return new Builder<>(type);
  }

  public static class Builder<T> {
    final Class<T> type;
    final List<Dependency> dependencies = new ArrayList<>();
    public int d;
    public ComponentFactory factory;

    Builder(Class<T> type) {
      this.type = type;
    }

    public Builder<T> add(Dependency dependency) {
      dependencies.add(dependency);
      return this;
    }

    /**
     * Builds even when no factory was set, while the real builder throws for a missing factory.
     */
    public Component<T> build() {
      return new Component<>(type, d, dependencies, factory);
    }
  }
}
