// Ad SDK stand-in: measurement delegate interface.
package adcore;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.f1_2;

import adsession.AdSessionHandle;

public interface AdDelegate {
  void startSession(AdSessionHandle handle);

  void finishSession(AdSessionHandle handle);

  void attachView(AdSessionHandle handle, View view);

  void detachView(AdSessionHandle handle, View view);

  String getSdkName(Context context);

  boolean isEnabled(Context context);

  AdSessionHandle createSession(String name, WebView webView, String data, String format, String first);

  AdSessionHandle createSession(String name, WebView webView, String data, String format, String first, String second);

  AdSessionHandle createSession(String name, WebView webView, String data, String format, String first, f1_2 owner, e1_2 content, String extra);

  AdSessionHandle createSession(String name, WebView webView, String data, String format, String first, String second, f1_2 owner, e1_2 content, String extra);
}
