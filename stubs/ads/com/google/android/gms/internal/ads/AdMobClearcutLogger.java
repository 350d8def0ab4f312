// Ad SDK stand-in: event logger; logs codes, event data and load runnables locally.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import adcore.AdEventData;
import adcore.AdEventRunnable;

public class AdMobClearcutLogger {
  public final List<Object> log = new ArrayList<>();
  public EventBuilder b = log::add;
  public boolean c;

  public synchronized void b(int code) {
    log.add(code);
  }

  public synchronized void a(AdEventRunnable runnable) {
    log.add(runnable);
  }

  public interface EventBuilder {
    void n(AdEventData data);
  }
}
