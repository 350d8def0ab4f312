/*
 * A media scanner callback that only logs the scanned path under the tag "TAG". It keeps no state,
 * so the shared INSTANCE can serve every scan.
 */
package app.filelist;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    public ScanCompletedListener()
    {
        super();
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri)
    {
        Log.i("TAG", "Finished scanning " + path);
    }
}
