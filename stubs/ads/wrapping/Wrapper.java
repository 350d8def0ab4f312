// Ad SDK stand-in: object wrapper.
package wrapping;

public class Wrapper<T> {
  public final T value;

  public Wrapper(T value) {
    this.value = value;
  }
}
