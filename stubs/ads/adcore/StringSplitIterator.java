// Ad SDK stand-in: split iterator; the pieces between separators.
package adcore;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.google.android.gms.internal.ads.MultiRoleAdCallback;

public class StringSplitIterator implements Iterator<String> {
  private final String text;
  private final String separator;
  private int start;

  public StringSplitIterator(AdContextWrapper wrapper, MultiRoleAdCallback splitter, CharSequence text) {
    this.text = text.toString();
    separator = wrapper.source.separator;
  }

  @Override public boolean hasNext() {
    return start >= 0;
  }

  @Override public String next() {
    if (start < 0) {
      throw new NoSuchElementException();
    }
    int end = text.indexOf(separator, start);
    String piece = text.substring(start, end < 0 ? text.length() : end);
    start = end < 0 ? -1 : end + separator.length();
    return piece;
  }
}
