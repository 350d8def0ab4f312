/*
 * Parses the string as a Uri and returns its path, throwing NullPointerException when the Uri or
 * its path is null.
 */
package app.actions;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriPathUtils {
    public static String getUriPath(String uriString, String expression) {
        Uri uri = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(uri, expression);
        String path = uri.getPath();
        Intrinsics.checkNotNull(path);
        return path;
    }
}
