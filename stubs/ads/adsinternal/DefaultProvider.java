// Ad SDK stand-in: default provider; provides one component, made on first use.
package adsinternal;

public class DefaultProvider implements ComponentProvider {
  public Object delegate;

  @Override public synchronized Component provide() {
    if (delegate == null) {
      delegate = new Component() {};
    }
    return (Component) delegate;
  }
}
