// Ad SDK stand-in: service component; holds its parts.
package adsinternal;

public class ServiceComponent implements Component {
  public final Object service;
  public final Component parent;
  public final Object first;
  public final Object second;
  public final Object factory;
  public final Object module;

  public ServiceComponent(Object service, Component parent, Object first, Object second, Object factory, Object module) {
    this.service = service;
    this.parent = parent;
    this.first = first;
    this.second = second;
    this.factory = factory;
    this.module = module;
  }
}
