/*
 * A remote config error subtype whose message and optional cause go unchanged to
 * RemoteConfigException.
 */
package app.remoteconfig;

public class RemoteConfigFailureException extends RemoteConfigException {

  public RemoteConfigFailureException(String message) {
    super(message);
  }

  public RemoteConfigFailureException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
