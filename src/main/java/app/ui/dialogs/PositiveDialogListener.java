package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class PositiveDialogListener implements DialogInterface.OnClickListener {
    public final Function0 positiveAction;
    public final Context context;

    public PositiveDialogListener(Function0 positiveAction, Context context) {
        this.positiveAction = positiveAction;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 positive = this.positiveAction;
        Context ctx = this.context;
        // The "files" flag is stored only after the action returns; if invoke throws, it stays unset.
        positive.invoke();
        Utils.savePreference(ctx, "files", Boolean.TRUE);
    }
}
