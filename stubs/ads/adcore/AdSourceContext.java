// Ad SDK stand-in: separator value.
package adcore;

public class AdSourceContext {
  public final String separator;

  public AdSourceContext(String separator) {
    this.separator = separator;
  }
}
