package app.ui.dialogs;

import android.view.View;
import android.widget.RatingBar;

import common.ExitDialogBinding;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitDialogBinding bindings;

    public RatingBarListener(ExitDialogBinding bindings) {
        this.bindings = bindings;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ExitDialogBinding bindings = this.bindings;
        // Reads the bar's current rating rather than the rating argument. Above zero shows the
        // button and hides the prompt; zero restores the prompt and hides the button.
        if (bindings.ratingBar.getRating() > 0.0f) {
            bindings.submitButton.setVisibility(View.VISIBLE);
            bindings.ratingPromptLayout.setVisibility(View.GONE);
            // Only exactly five stars gives "Rate US". FeedbackDialogListener treats "Feedback" as
            // the mail path.
            bindings.submitButton.setText(bindings.ratingBar.getRating() == 5.0f ? "Rate US" : "Feedback");
            return;
        }
        bindings.ratingPromptLayout.setVisibility(View.VISIBLE);
        bindings.submitButton.setVisibility(View.GONE);
    }
}
