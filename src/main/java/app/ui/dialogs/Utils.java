package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import common.ExitDialogBinding;

/**
 * Preferences ("files", "rating", "purchase", "uri") and the rate dialog.
 */
public final class Utils {

    private static SharedPreferences preferences(Context ctx) {
        return ctx.getSharedPreferences("pdf_reader", Context.MODE_PRIVATE);
    }

    /** Stores a Boolean as a boolean and any other value as its text. */
    public static void savePreference(Context ctx, String key, Object value) {
        SharedPreferences.Editor editor = preferences(ctx).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static boolean getBoolean(Context ctx, String key) {
        return preferences(ctx).getBoolean(key, false);
    }

    public static String getString(Context ctx, String key) {
        return preferences(ctx).getString(key, null);
    }

    /** Opens the app's store page. */
    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    /** A dialog that shows the rating layout across the screen's width. */
    public static Dialog ratingDialog(Activity activity, ExitDialogBinding binding) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** The rate dialog: the exit dialog's layout without its exit button. */
    public static void showRateDialog(Activity activity) {
        ExitDialogBinding binding = ExitDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = ratingDialog(activity, binding);
        binding.title.setText("Rate us");
        binding.exitButton.setVisibility(View.GONE);
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBarListener(binding));
        binding.submitButton.setOnClickListener(new FeedbackDialogListener(binding, activity, dialog));
        binding.cancelButton.setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.show();
    }
}
