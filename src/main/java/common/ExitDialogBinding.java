/*
 * Holds the views of the dialog_exit layout, which serves both the exit dialog and the rate
 * dialog. inflate creates the view tree and looks up each child once, so callers can attach
 * listeners without calling findViewById again.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

/**
 * Binding of dialog_exit, the layout of both the exit dialog and the rate dialog.
 */
public final class ExitDialogBinding {
    public final View root;
    public final TextView title;
    public final LinearLayout ratingPromptLayout;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final Button exitButton;
    public final Button cancelButton;

    /**
     * Each field is looked up by id under root; an id missing from the layout leaves that field
     * null.
     */
    private ExitDialogBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.dialog_title);
        this.ratingPromptLayout = root.findViewById(R.id.rating_prompt);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.submitButton = root.findViewById(R.id.submit_btn);
        this.exitButton = root.findViewById(R.id.exit_btn);
        this.cancelButton = root.findViewById(R.id.cancel_btn);
    }

    /**
     * No parent is passed and nothing is attached, so the caller must put root into a window or
     * dialog itself.
     */
    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        return new ExitDialogBinding(inflater.inflate(R.layout.dialog_exit, null, false));
    }
}
