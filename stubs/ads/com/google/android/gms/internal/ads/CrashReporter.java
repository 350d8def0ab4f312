// Ad SDK stand-in: crash reporter; keeps what is reported, sends nothing.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class CrashReporter {
  public static final List<Throwable> reported = new ArrayList<>();

  public static CrashReporter create(Object context, Object version) {
    return new CrashReporter();
  }

  public void report(Throwable th, String where) {
    synchronized (reported) {
      reported.add(th);
    }
  }
}
