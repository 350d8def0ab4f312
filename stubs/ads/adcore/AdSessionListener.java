// Ad SDK stand-in: HTML load callback.
package adcore;

public interface AdSessionListener {
  void notifyHtmlLoaded(boolean loaded);
}
