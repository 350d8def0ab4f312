// Ad SDK stand-in: logger; logging.AdLog's, with error(message, cause).
package adlog;

public class AdLog extends logging.AdLog {

  public static void error(String message, Throwable th) {
    errorWithCause(message, th);
  }
}
