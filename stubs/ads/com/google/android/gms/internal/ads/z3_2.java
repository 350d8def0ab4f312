// Ad SDK stand-in: web view loader; keeps the client it is given.
package com.google.android.gms.internal.ads;

import adcore.AdWebViewClient;

public class z3_2 {
  public AdWebViewClient client;

  public void f(AdWebViewClient webViewClient) {
    client = webViewClient;
  }
}
