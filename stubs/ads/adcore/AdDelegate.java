// Ad SDK stand-in: measurement delegate interface.
package adcore;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.SessionContent;
import com.google.android.gms.internal.ads.SessionOwner;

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

  AdSessionHandle createSession(String name, WebView webView, String data, String format, String first, SessionOwner owner, SessionContent content, String extra);

  AdSessionHandle createSession(String name, WebView webView, String data, String format, String first, String second, SessionOwner owner, SessionContent content, String extra);
}
