// Ad SDK stand-in: array-backed immutable list.
package com.google.android.gms.internal.ads;

public class m7_2<E> extends b7_2<E> {
  private final Object[] items;
  public final int t;

  @SafeVarargs
  public m7_2(E... items) {
    this.items = items.clone();
    t = items.length;
  }

  @SuppressWarnings("unchecked")
  public E get(int index) {
    return (E) items[index];
  }
}
