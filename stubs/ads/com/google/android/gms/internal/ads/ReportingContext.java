// Ad SDK stand-in: reporting context; the context and version a crash report is made for.
package com.google.android.gms.internal.ads;

public class ReportingContext {
  public Object context;
  public Object version;
}
