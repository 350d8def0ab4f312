package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

public final class PositiveDialogListener implements DialogInterface.OnClickListener {
    public final m7.a_2 positiveAction;
    public final Context context;

    public PositiveDialogListener(m7.a_2 positiveAction, Context context) {
        this.positiveAction = positiveAction;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        m7.a_2 positive = this.positiveAction;
        Context ctx = this.context;
        // The "files" flag is stored only after the action returns; if b throws, it stays unset.
        positive.b();
        Utils.savePreference(ctx, "files", Boolean.TRUE);
    }
}
