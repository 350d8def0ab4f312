// Ad SDK stand-in: web view host; keeps message handlers and query requests, no web view.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class AdWebViewHost {
  public final Map<String, Object> handlers = new HashMap<>();
  public final Map<adsinternal.AdQuery, adsinternal.AdRequestInfo> queries = new HashMap<>();

  public void E0(String name, adcore.AdTextHolder holder) {
    handlers.put(name, holder);
  }

  public void w0(String name, adsinternal.AdTextHolder holder) {
    handlers.put(name, holder);
  }

  public void i0(adsinternal.AdRequestInfo info, adsinternal.AdQuery query) {
    queries.put(query, info);
  }
}
