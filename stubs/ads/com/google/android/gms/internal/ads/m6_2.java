// Ad SDK stand-in: multimap; the non-empty lists by key and the total count.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class m6_2 {
  public final Map<Object, Collection> map = new HashMap<>();
  public int size;

  static void i(m6_2 owner) {
    owner.size++;
  }
}
