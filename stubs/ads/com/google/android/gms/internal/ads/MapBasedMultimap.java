// Ad SDK stand-in: multimap; the non-empty lists by key and the total count.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MapBasedMultimap {
  public final Map<Object, Collection> map = new HashMap<>();
  public int size;

  static void incrementSize(MapBasedMultimap owner) {
    owner.size++;
  }
}
