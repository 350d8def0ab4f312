/*
 * Dialog button listener with two behaviours chosen by constructor. One runs a supplied callback;
 * the other restarts the app at the splash screen from the main activity.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;
import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.Splash;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(Function0 target) {
        this.kind = 0;
        this.target = target;
    }

    public DialogActionListener(MainActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Function0 negative = (Function0) this.target;
                negative.invoke();
                return;
            // Any kind other than 0 is treated as the MainActivity case; only the MainActivity
            // constructor sets kind 1.
            default:
                MainActivity activity = (MainActivity) this.target;
                Intent intent = new Intent(activity, Splash.class);
                // CLEAR_TOP together with finishAffinity closes this task's activities, so the
                // restart begins from a fresh splash screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finishAffinity();
                return;
        }
    }
}
