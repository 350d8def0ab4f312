// Host stand-in: no print spooler or printer runs under Robolectric; this shadow runs the adapter as a spooler would and keeps the output as <filesDir>/printed/<jobName>.pdf.
package host;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import java.io.File;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PrintManager.class)
public class ShadowPrintManager {
    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "printed/" + printJobName + ".pdf");
        file.getParentFile().mkdirs();
        CancellationSignal signal = new CancellationSignal();
        // Runs start, layout and write at once on the caller's thread and asks for all pages,
        // while the real manager hands the adapter to the print spooler.
        documentAdapter.onStart();
        documentAdapter.onLayout(null, attributes != null ? attributes : new PrintAttributes.Builder().build(), signal,
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        try {
                            ParcelFileDescriptor output = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode("w"));
                            documentAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, signal,
                                    new PrintDocumentAdapter.WriteResultCallback() {
                                        @Override
                                        public void onWriteFinished(PageRange[] pages) {
                                            try {
                                                output.close();
                                            } catch (IOException ignored) {
                                            }
                                            documentAdapter.onFinish();
                                        }
                                    });
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }, new Bundle());
        // Gives null, while the real manager returns the print job it created.
        return null;
    }
}
