// Ad SDK stand-in: value supplier interface.
package adcore;

public interface AdEventObserver {
  Object resolveValue();
}
