/*
 * Base exception for remote config errors, passing a message and an optional cause up to
 * ServiceException.
 */
package app.remoteconfig;

import errors.ServiceException;

public class RemoteConfigException extends ServiceException {

  public RemoteConfigException(String message) {
    super(message);
  }

  public RemoteConfigException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
