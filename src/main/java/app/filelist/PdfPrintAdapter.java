/*
 * Feeds a stored file to the Android print framework unchanged. onLayout names the document after
 * the file and marks its content as a document. onWrite then copies the file's bytes into the
 * descriptor the framework supplies.
 */
package app.filelist;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final Uri fileUri;

    public PdfPrintAdapter(Context context, Uri fileUri) {
        this.fileUri = fileUri;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        // Only layout checks for cancellation; a write already in progress runs to the end.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (callback != null) {
                callback.onLayoutCancelled();
            }
            return;
        }

        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(fileUri.getPath()).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();

        if (callback != null) {
            // true marks the layout as changed, so the framework asks for the content to be
            // written.
            callback.onLayoutFinished(info, true);
        }
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;

        try {
            input = new FileInputStream(new File(fileUri.getPath()));
            // A null destination makes the FileOutputStream constructor throw
            // NullPointerException, which the catch below reports as a write failure.
            output = new FileOutputStream(destination == null ? null : destination.getFileDescriptor());

            byte[] buf = new byte[1024];
            int bytesRead;

            // Copies in 1 KiB chunks until read returns -1 at end of file. A 2,500-byte file takes
            // writes of 1024, 1024 and 452 bytes.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }

            if (callback != null) {
                // The requested page ranges are not used; the whole file is sent and reported as
                // all pages.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // A failed read or write is reported, so the print job ends with the error.
            if (callback != null) {
                callback.onWriteFailed(e.toString());
            }
        } finally {
            // Each stream is closed only if it was opened.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception ex) {
            }
        }
    }
}
