// Ad SDK stand-in: JS engine interface.
package adcore;

public interface AdEngineHolder {
  void destroy();
}
