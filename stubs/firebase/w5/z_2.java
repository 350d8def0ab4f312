// Stands in for the service runtime's component container: creates each component once and hands
// out the Context, a component by type, or the set of a type's set members in registration order.
package w5;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class z_2 implements e_2 {
  public final Context context;
  public final List<d_2<?>> components;
  private final Map<d_2<?>, Object> instances = new HashMap<>();

  public z_2(Context context, List<d_2<?>> components) {
    this.context = context;
    this.components = components;
  }

  public Object a(Class<?> type) {
    if (type == Context.class) {
      return context;
    }
    for (d_2<?> component : components) {
      if (component.type == type && component.kind != 1) {
        return instance(component);
      }
    }
    return null;
  }

  public Set<Object> b(Class<?> type) {
    Set<Object> set = new LinkedHashSet<>();
    for (d_2<?> component : components) {
      if (component.type == type && component.kind == 1) {
        set.add(instance(component));
      }
    }
    return set;
  }

  private synchronized Object instance(d_2<?> component) {
    Object instance = instances.get(component);
    if (instance == null) {
      instance = component.factory.a(this);
      instances.put(component, instance);
    }
    return instance;
  }
}
