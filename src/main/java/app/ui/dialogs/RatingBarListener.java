package app.ui.dialogs;

import android.widget.Button;
import android.widget.LinearLayout;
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
        if (((RatingBar) bindings.ratingBar).getRating() > 0.0f) {
            ((Button) bindings.submitButton).setVisibility(0);
            ((LinearLayout) bindings.ratingPromptLayout).setVisibility(8);
            // Only exactly five stars gives "Rate US". FeedbackDialogListener treats "Feedback" as
            // the mail path.
            boolean z = ((RatingBar) bindings.ratingBar).getRating() == 5.0f;
            ((Button) bindings.submitButton).setText(z ? "Rate US" : "Feedback");
            return;
        }
        ((LinearLayout) bindings.ratingPromptLayout).setVisibility(0);
        ((Button) bindings.submitButton).setVisibility(8);
    }
}
