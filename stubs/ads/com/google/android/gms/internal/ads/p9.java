// Ad SDK stand-in: bidding config; the event info by key.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import adsinternal.EventInfo;

public class p9 {
  public SparseArray<EventInfo> t = new SparseArray<>();
}
