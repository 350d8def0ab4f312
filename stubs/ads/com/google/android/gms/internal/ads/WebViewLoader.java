// Ad SDK stand-in: web view loader; keeps the client it is given.
package com.google.android.gms.internal.ads;

import adcore.AdWebViewClient;

public class WebViewLoader {
  public AdWebViewClient client;

  public void setWebViewClient(AdWebViewClient webViewClient) {
    client = webViewClient;
  }
}
