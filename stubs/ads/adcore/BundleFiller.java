// Ad SDK stand-in: bundle filler interface.
package adcore;

public interface BundleFiller {
  void fillBundle(Object bundle);
}
