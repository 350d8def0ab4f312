package app.actions;

import android.net.Uri;

import runtime.Checks;

public final class UriPathUtils {
    public static String getUriPath(String uriString, String expression) {
        Uri uri = Uri.parse(uriString);
        Checks.checkExpressionNotNull(uri, expression);
        String path = uri.getPath();
        Checks.checkNotNull(path);
        return path;
    }
}
