package app.actions;

import android.view.View;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;
import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.PDFActivity;

/**
 * Shows the popup menu on click.
 */
public final class ShowPopupMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final PopupMenu popupMenu;

    public ShowPopupMenuClickListener(PopupMenu popupMenu, int mode) {

        this.mode = mode;
        this.popupMenu = popupMenu;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and other modes behave the same, apart from which activity's REQUEST_CODE is
        // read.
        switch (this.mode) {
            case 0: {
                PopupMenu popupMenu = this.popupMenu;
                int i = MainActivity.REQUEST_CODE;
                // The null check runs before show is called.
                Intrinsics.checkNotNullParameter(popupMenu, "$popupMenu");
                popupMenu.show();
                break;
            }
            default: {
                PopupMenu popupMenu = this.popupMenu;
                int i = PDFActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(popupMenu, "$popupMenu");
                popupMenu.show();
                break;
            }
        }
    }
}
