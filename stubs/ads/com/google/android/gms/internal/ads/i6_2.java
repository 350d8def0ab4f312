// Ad SDK stand-in: wrapped-collection iterator; a() fails once the list's collection was replaced.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class i6_2 implements Iterator {
  public final Iterator q;
  private final l6_2 owner;
  private final Collection original;

  public i6_2(l6_2 owner) {
    this(owner, owner.r instanceof List ? ((List) owner.r).listIterator() : owner.r.iterator());
  }

  public i6_2(l6_2 owner, Iterator iterator) {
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

  @Override public void remove() {
    a();
    q.remove();
  }
}
