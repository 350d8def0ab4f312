// Ad SDK stand-in: keyed list view; r holds the values, e() puts them into the owner's map.
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class WrappedList {
  public Collection r;
  public final MapBasedMultimap owner;
  private final Object key;

  public WrappedList(MapBasedMultimap owner, Object key, Collection values) {
    this.owner = owner;
    this.key = key;
    r = values;
  }

  public boolean isEmpty() {
    return r.isEmpty();
  }

  public void e() {
    owner.map.put(key, r);
  }
}
