// Ad SDK stand-in: task interface.
package adsinternal;

public interface AdListener {
  void perform();
}
