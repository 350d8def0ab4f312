// Ad SDK stand-in: load queue; d is the item in flight, a() takes the next one.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import adcore.AdQueueItem;

public class i5_2 {
  public AdQueueItem d;
  public final ArrayDeque<AdQueueItem> c = new ArrayDeque<>();
  public int e;

  public synchronized void a() {
    if (d == null) {
      d = c.pollFirst();
    }
  }
}
