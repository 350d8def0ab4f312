// Ad SDK stand-in: dispatcher owner.
package adhost;

public class AdDispatcherHolder {
  public Object dispatcher;
}
