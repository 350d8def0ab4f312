// Ad SDK stand-in: engine loader interface.
package adsinternal;

public interface EngineLoader {
  void release();
}
