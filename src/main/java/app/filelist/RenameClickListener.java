/*
 * Starts a rename when the rename dialog's save button is tapped and the entered name is not
 * blank. It switches the dialog to a Renaming state by hiding the input and both buttons. It then
 * launches RenameFileContinuation on the IO dispatcher with the URI, binding, adapter, position
 * and dialog.
 */
package app.filelist;

import android.app.Dialog;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import app.databinding.DialogRenameBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RenameClickListener implements View.OnClickListener {

    public final DialogRenameBinding dialogRenameBinding;
    public final Uri uri;
    public final FileListAdapter adapter;
    public final int position;
    public final Dialog dialog;

    public RenameClickListener(DialogRenameBinding dialogRenameBinding, Uri uri, FileListAdapter adapter, int position, Dialog dialog) {
        this.dialogRenameBinding = dialogRenameBinding;
        this.uri = uri;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Editable text = dialogRenameBinding.nameInput.getText();
        // Stays true for null text; otherwise StringsKt.isBlank(text) decides.
        boolean blank = true;
        if (text != null) {
            // A whitespace-only name such as "   " counts as blank and leaves the dialog
            // unchanged.
            if (!StringsKt.isBlank(text)) {
                blank = false;
            }
        }

        // Rename in the background once a non-blank name has been entered
        if (!blank) {
            dialogRenameBinding.titleView.setText("Renaming");
            dialogRenameBinding.positiveButton.setVisibility(View.INVISIBLE);
            dialogRenameBinding.negativeButton.setVisibility(View.INVISIBLE);
            dialogRenameBinding.nameInput.setVisibility(View.INVISIBLE);

            // A new scope is made for each click on Dispatchers.IO, so the work runs off the main
            // thread. With the buttons hidden, the dialog offers no way to start a second rename.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameFileContinuation(this.uri, dialogRenameBinding, adapter, position, dialog, null));
        }
    }
}
