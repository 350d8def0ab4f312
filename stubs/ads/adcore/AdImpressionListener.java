// Ad SDK stand-in: impression callback.
package adcore;

public interface AdImpressionListener {
  void onStart();
}
