/*
 * Closes the given dialog and then ends the activity, removing its task from the recent tasks
 * list.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public ExitClickListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The dialog is dismissed before the activity finishes, so a single click closes both.
        dialog.dismiss();
        mainActivity.finishAndRemoveTask();
    }
}
