// Stands in for the service runtime's component container type.
package components;

import java.util.Set;

public interface ComponentContainer {
  <T> T get(Class<T> type);

  <T> Set<T> setOf(Class<T> type);
}
