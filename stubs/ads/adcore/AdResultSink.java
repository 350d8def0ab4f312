// Ad SDK stand-in: value writer interface.
package adcore;

public interface AdResultSink {
  void applyValues(Object store);
}
