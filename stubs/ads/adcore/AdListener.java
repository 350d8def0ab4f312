// Ad SDK stand-in: task interface.
package adcore;

public interface AdListener {
  void execute();
}
