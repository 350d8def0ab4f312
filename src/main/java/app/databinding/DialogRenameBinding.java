/*
 * Holds the views of the rename dialog: a root layout, a name text field, two text buttons and a
 * title, each set once by the constructor.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of dialog_rename.
 */
public final class DialogRenameBinding {
    public final ConstraintLayout rootView;
    public final EditText nameInput;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView titleView;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public DialogRenameBinding(ConstraintLayout rootView, EditText nameInput, TextView negativeButton,
                               TextView positiveButton, TextView titleView) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleView = titleView;
    }
}
