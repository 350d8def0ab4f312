/*
 * Forwards positional list-iterator calls to the inherited iterator q, cast to ListIterator, and
 * on add also calls MapBasedMultimap.incrementSize on the list's owner.
 */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator over WrappedList. Every operation calls a() first.
 */
public final class WrappedListIterator extends WrappedIterator implements ListIterator {
  public final WrappedList list;

  public WrappedListIterator(WrappedList collection) {
    super(collection);
    list = collection;
  }

  public WrappedListIterator(WrappedList collection, int index) {
    // This constructor starts the underlying iterator at index within the list held in r.
    super(collection, ((List) collection.r).listIterator(index));
    list = collection;
  }

  @Override public final void add(Object obj) {
    // Emptiness is captured before inserting, so list.e() runs only when this add turns an empty
    // list non-empty.
    boolean isEmpty = list.isEmpty();
    a();
    ((ListIterator) q).add(obj);
    MapBasedMultimap.incrementSize(list.owner);
    if (isEmpty) {
      list.e();
    }
  }

  @Override public final boolean hasPrevious() {
    a();
    return ((ListIterator) q).hasPrevious();
  }

  @Override public final int nextIndex() {
    a();
    return ((ListIterator) q).nextIndex();
  }

  @Override public final Object previous() {
    a();
    return ((ListIterator) q).previous();
  }

  @Override public final int previousIndex() {
    a();
    return ((ListIterator) q).previousIndex();
  }

  /**
   * set replaces an element without changing the count, so unlike add it leaves the owner's size
   * alone.
   */
  @Override public final void set(Object obj) {
    a();
    ((ListIterator) q).set(obj);
  }
}
