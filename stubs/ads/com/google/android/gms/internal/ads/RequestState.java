// Ad SDK stand-in: request state; the report builder and sender are handed in.
package com.google.android.gms.internal.ads;

public class RequestState {
  public Object u;
  public Params params;
  public Builder builder;
  public Sender sender;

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
