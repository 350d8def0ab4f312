// Ad SDK stand-in: click callback.
package adcore;

public interface AdClickListener {
  void onFirstOrRepeat();
}
