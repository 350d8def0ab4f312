package app.ui.dialogs;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import s3.al;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final al bindings;

    public RatingBarListener(al bindings) {
        this.bindings = bindings;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        al bindings = this.bindings;
        // Reads the bar's current rating rather than the rating argument. Above zero shows the
        // button and hides d; zero restores d and hides the button.
        if (((RatingBar) bindings.g).getRating() > 0.0f) {
            ((Button) bindings.f).setVisibility(0);
            ((LinearLayout) bindings.d).setVisibility(8);
            // Only exactly five stars gives "Rate US". FeedbackDialogListener treats "Feedback" as
            // the mail path.
            boolean z = ((RatingBar) bindings.g).getRating() == 5.0f;
            ((Button) bindings.f).setText(z ? "Rate US" : "Feedback");
            return;
        }
        ((LinearLayout) bindings.d).setVisibility(0);
        ((Button) bindings.f).setVisibility(8);
    }
}
