package app.actions;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import common.ExitDialogBinding;
import kotlin.jvm.internal.Intrinsics;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

/**
 * Updates the exit dialog as the rating bar changes.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitDialogBinding dialogBinding;

    public RatingChangeListener(ExitDialogBinding binding) {

        this.dialogBinding = binding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ExitDialogBinding binding = this.dialogBinding;
        int i = MainActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(binding, "$dialogExitBinding");
        // The rating is read from the binding rather than the rating argument. Above zero, the
        // prompt hides and submit shows, labelled "Rate US" only at exactly 5 stars. Zero restores
        // the prompt and hides submit.
        if (((RatingBar) binding.ratingBar).getRating() > 0.0f) {


            ((LinearLayout) binding.ratingPromptLayout).setVisibility(View.GONE);
            ((Button) binding.submitButton).setVisibility(View.VISIBLE);
            ((Button) binding.submitButton).setText(((RatingBar) binding.ratingBar).getRating() == 5.0f ? "Rate US" : "Feedback");

        } else {
            ((LinearLayout) binding.ratingPromptLayout).setVisibility(View.VISIBLE);
            ((Button) binding.submitButton).setVisibility(View.GONE);
        }
    }
}
