// Ad SDK stand-in: precondition helper.
package checks;

import java.util.Objects;

public class Checks {
  public static <T> T requireValue(T value) {
    return Objects.requireNonNull(value);
  }
}
