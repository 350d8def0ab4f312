// Ad SDK stand-in: keyed list view; r holds the values, e() puts them into the owner's map.
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class l6_2 {
  public Collection r;
  public final m6_2 v;
  private final Object key;

  public l6_2(m6_2 owner, Object key, Collection values) {
    v = owner;
    this.key = key;
    r = values;
  }

  public boolean isEmpty() {
    return r.isEmpty();
  }

  public void e() {
    v.map.put(key, r);
  }
}
