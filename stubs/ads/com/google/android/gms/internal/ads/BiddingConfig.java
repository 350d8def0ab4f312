// Ad SDK stand-in: bidding config; the event info by key.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import adsinternal.EventInfo;

public class BiddingConfig {
  public SparseArray<EventInfo> events = new SparseArray<>();
}
