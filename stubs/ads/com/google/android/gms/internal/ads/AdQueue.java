// Ad SDK stand-in: load queue; inFlight is the item being loaded, processNext() takes the next one.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import adcore.AdQueueItem;

public class AdQueue {
  public AdQueueItem inFlight;
  public final ArrayDeque<AdQueueItem> items = new ArrayDeque<>();
  public int state;

  public synchronized void processNext() {
    if (inFlight == null) {
      inFlight = items.pollFirst();
    }
  }
}
