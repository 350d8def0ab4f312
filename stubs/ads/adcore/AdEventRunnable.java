// Ad SDK stand-in: logged load event.
package adcore;

public class AdEventRunnable {
  public final AdSlot slot;
  public final int kind;

  public AdEventRunnable(AdSlot slot, int kind) {
    this.slot = slot;
    this.kind = kind;
  }
}
