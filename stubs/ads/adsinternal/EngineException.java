// Ad SDK stand-in: JS engine error.
package adsinternal;

public class EngineException extends Exception {
  public EngineException(String message) {
    super(message);
  }
}
