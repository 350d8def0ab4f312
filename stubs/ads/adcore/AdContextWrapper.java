// Ad SDK stand-in: split strategy; splits on the source's separator.
package adcore;

public class AdContextWrapper {
  public final AdSourceContext source;

  public AdContextWrapper(AdSourceContext source) {
    this.source = source;
  }
}
