// Ad SDK stand-in: no-op trimmer.
package adcore;

public class NoopAdWrapper {
  public static final NoopAdWrapper instance = new NoopAdWrapper();
}
