/*
 * Puts two optional JSON objects into an Android Bundle as strings under "fwd_cld" and
 * "fwd_common_cld".
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

import adcore.BundleFiller;

public final class ForwardedJsonBundleFiller implements BundleFiller {
  @Nullable public final JSONObject clientJson;
  @Nullable public final JSONObject commonJson;

  public ForwardedJsonBundleFiller(@Nullable JSONObject clientCoreJson, @Nullable JSONObject commonCoreJson) {
    clientJson = clientCoreJson;
    commonJson = commonCoreJson;
  }

  @Override public final void fillBundle(Object o) {
    // Any argument that is not a Bundle throws ClassCastException here.
    Bundle bundle = (Bundle) o;
    JSONObject clientCoreJson = clientJson;
    // A null object leaves its key absent rather than storing an empty value.
    if (clientCoreJson != null) {
      bundle.putString("fwd_cld", clientCoreJson.toString());
    }
    JSONObject commonCoreJson = commonJson;
    if (commonCoreJson != null) {
      bundle.putString("fwd_common_cld", commonCoreJson.toString());
    }
  }
}
