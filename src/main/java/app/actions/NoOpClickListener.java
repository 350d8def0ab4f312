package app.actions;

import android.content.DialogInterface;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

/**
 * Stateless dialog button handler with no effect of its own; share the single instance.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MainActivity.REQUEST_CODE;
    }
}
