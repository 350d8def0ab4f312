/*
 * View click listener that either dismisses a dialog or performs a back press on the PDF activity,
 * chosen by kind.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.PDFActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The kind supplied here must be 0 or 1, because any other value reaches the default branch
     * and fails casting the Dialog to PDFActivity.
     */
    public DismissDialogListener(Dialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DismissDialogListener(PDFActivity target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = (Dialog) this.target;
                dialog2.dismiss();
                return;
            // Only the PDFActivity constructor sets kind 2, which routes here.
            default:
                PDFActivity activity = (PDFActivity) this.target;
                activity.onBackPressed();
                return;
        }
    }
}
