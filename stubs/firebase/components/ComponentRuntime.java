// Stands in for the service runtime's component container: creates each component once and hands
// out the Context, a component by type, or the set of a type's set members in registration order.
package components;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentRuntime implements ComponentContainer {
  public final Context context;
  public final List<Component<?>> components;
  private final Map<Component<?>, Object> instances = new HashMap<>();

  public ComponentRuntime(Context context, List<Component<?>> components) {
    this.context = context;
    this.components = components;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T get(Class<T> type) {
    if (type == Context.class) {
      return (T) context;
    }
    for (Component<?> component : components) {
      if (component.type == type && component.kind != 1) {
        return (T) instance(component);
      }
    }
    return null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> Set<T> setOf(Class<T> type) {
    Set<T> set = new LinkedHashSet<>();
    for (Component<?> component : components) {
      if (component.type == type && component.kind == 1) {
        set.add((T) instance(component));
      }
    }
    return set;
  }

  private synchronized Object instance(Component<?> component) {
    Object instance = instances.get(component);
    if (instance == null) {
      instance = component.factory.create(this);
      instances.put(component, instance);
    }
    return instance;
  }
}
