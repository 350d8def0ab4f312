// Ad SDK stand-in: JS engine interface.
package adsinternal;

public interface AdEngineHolder {
  void markDestroyable();
}
