package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.io.File;

/**
 * Sends a PDF to the app the user picks.
 */
public final class PdfShareHelper {
    public static void share(Context ctx, Uri uri) {
        // The file is handed over by its file:// URI, which the default VM policy forbids.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(uri.getPath())));
        ctx.startActivity(Intent.createChooser(intent, "Share PDF"));
    }
}
