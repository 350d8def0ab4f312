// Ad SDK stand-in: split iterable; each iterator comes from the splitter.
package adcore;

import java.util.Iterator;

import com.google.android.gms.internal.ads.MultiRoleAdCallback;

public class StringSplitIterable implements Iterable<String> {
  private final MultiRoleAdCallback splitter;
  private final CharSequence text;

  public StringSplitIterable(MultiRoleAdCallback splitter, CharSequence text) {
    this.splitter = splitter;
    this.text = text;
  }

  @Override public Iterator<String> iterator() {
    return splitter.splitIterator(text);
  }
}
