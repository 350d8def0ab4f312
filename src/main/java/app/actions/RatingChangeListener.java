/*
 * Updates the exit dialog as its rating bar changes, switching between a rating prompt and a
 * submit button.
 */
package app.actions;

import android.view.View;
import android.widget.RatingBar;

import common.ExitDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitDialogBinding dialogBinding;

    public RatingChangeListener(ExitDialogBinding binding) {

        this.dialogBinding = binding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ExitDialogBinding binding = this.dialogBinding;
        Intrinsics.checkNotNullParameter(binding, "$dialogExitBinding");
        // The rating is read back from the bar in the binding, not from the rating argument. Any
        // value above zero hides the prompt and shows the button, labelled Rate US only at exactly
        // 5, so 4.5 shows Feedback. Zero brings the prompt back and hides the button.
        if (binding.ratingBar.getRating() > 0.0f) {


            binding.ratingPromptLayout.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.submitButton.setText(binding.ratingBar.getRating() == 5.0f ? "Rate US" : "Feedback");

        } else {
            binding.ratingPromptLayout.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);
        }
    }
}
