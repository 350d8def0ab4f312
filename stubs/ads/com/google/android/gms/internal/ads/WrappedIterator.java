// Ad SDK stand-in: wrapped-collection iterator; a() fails once the list's collection was replaced.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class WrappedIterator implements Iterator {
  public final Iterator q;
  private final WrappedList owner;
  private final Collection original;

  public WrappedIterator(WrappedList owner) {
    this(owner, owner.r instanceof List ? ((List) owner.r).listIterator() : owner.r.iterator());
  }

  public WrappedIterator(WrappedList owner, Iterator iterator) {
    this.owner = owner;
    original = owner.r;
    q = iterator;
  }

  void a() {
    if (owner.r != original) {
      throw new ConcurrentModificationException();
    }
  }

  @Override public boolean hasNext() {
    a();
    return q.hasNext();
  }

  @Override public Object next() {
    a();
    return q.next();
  }

  /**
   * Unlike Guava, removal here neither lowers the multimap's count nor drops an emptied list.
   */
  @Override public void remove() {
    a();
    q.remove();
  }
}
