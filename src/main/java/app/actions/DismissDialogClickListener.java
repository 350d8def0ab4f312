/*
 * Dismisses a dialog when a view is clicked. The mode chooses between two branches, but both
 * null-check the dialog and then dismiss it, so every mode closes the dialog. Only the name in the
 * null-check message differs between them.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            default: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$requestdialog");
                dialog.dismiss();
                break;
            }
        }
    }
}
