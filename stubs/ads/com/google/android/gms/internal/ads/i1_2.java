// Ad SDK stand-in: crash reporter; keeps what is reported, sends nothing.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class i1_2 {
  public static final List<Throwable> reported = new ArrayList<>();

  public static i1_2 d(Object context, Object version) {
    return new i1_2();
  }

  public void a(Throwable th, String where) {
    synchronized (reported) {
      reported.add(th);
    }
  }
}
