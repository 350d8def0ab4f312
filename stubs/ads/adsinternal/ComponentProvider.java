// Ad SDK stand-in: component provider interface.
package adsinternal;

public interface ComponentProvider {
  Component provide();
}
