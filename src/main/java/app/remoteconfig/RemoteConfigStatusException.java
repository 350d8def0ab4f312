/*
 * A remote config error built from a status code and a message; only the message reaches the
 * superclass.
 */
package app.remoteconfig;

public class RemoteConfigStatusException extends RemoteConfigException {

  public RemoteConfigStatusException(int status, String message) {
    super(message);
  }
}
