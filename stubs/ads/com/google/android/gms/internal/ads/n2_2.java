// Ad SDK stand-in: report sender state; the builder and sender are handed in.
package com.google.android.gms.internal.ads;

public class n2_2 {
  public Object u;
  public Params v;
  public Builder w;
  public Sender x;

  public static class Params {
    public int timeout;
  }

  public interface Builder {
    Object build(Object state, Params params, boolean flag, String name, String value, int timeout);
  }

  public interface Sender {
    void send(Object report);
  }
}
