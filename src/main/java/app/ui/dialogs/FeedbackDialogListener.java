/*
 * Handles the exit dialog's submit button. The button's label, set by RatingBarListener, decides
 * the action. For both host kinds, a click first launches a background coroutine on the IO
 * dispatcher. A "Feedback" label then opens an email chooser and dismisses the dialog; any other
 * label sends the user to rate the app. Kind 0 uses any Activity and builds the subject from the
 * app-name resource, while kind 1 uses MainActivity, a fixed subject, and also dismisses the
 * dialog before rating.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;
import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.MainActivity;

import common.ExitDialogBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.actions.RatingPromptCoroutine;

public final class FeedbackDialogListener implements View.OnClickListener {
    public final int kind;
    public final ExitDialogBinding bindings;
    public final Object host;
    public final Dialog dialog;

    public FeedbackDialogListener(ExitDialogBinding bindings, Activity host, Dialog dialog) {
        this.kind = 0;
        this.bindings = bindings;
        this.host = host;
        this.dialog = dialog;
    }

    public FeedbackDialogListener(ExitDialogBinding bindings, MainActivity host, Dialog dialog) {
        this.kind = 1;
        this.bindings = bindings;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExitDialogBinding bindings = this.bindings;
                Activity activity = (Activity) this.host;
                Dialog exitDialog = this.dialog;
                // The coroutine is launched without waiting, so the "rating" preference is saved
                // in the background while the rest of the click runs on the UI thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateUsCoroutine(activity, null));
                CharSequence text = bindings.submitButton.getText();
                // RatingBarListener sets "Feedback" for any rating above zero and below 5, and
                // "Rate US" for exactly 5.
                if (Intrinsics.areEqual(text, "Feedback")) {
                    // The subject is the app_name string resource followed by " Feedback".
                    String str = activity.getResources().getString(R.string.app_name) + " Feedback";
                    // The mailto SENDTO intent becomes the selector, so the chooser offers only
                    // apps that handle mail. The SEND intent still carries the recipient array,
                    // the subject and an empty body as extras.
                    Intent uriIntent = new Intent("android.intent.action.SENDTO");
                    uriIntent.setData(Uri.parse("mailto:" + Uri.encode("feedback@mail.example") + "?subject=" + Uri.encode(str) + "&body=" + Uri.encode("")));
                    Intent emailIntent = new Intent("android.intent.action.SEND");
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    emailIntent.putExtra("android.intent.extra.SUBJECT", str);
                    emailIntent.putExtra("android.intent.extra.TEXT", "");
                    emailIntent.setSelector(uriIntent);
                    activity.startActivity(Intent.createChooser(emailIntent, "Send email"));
                    exitDialog.dismiss();
                    return;
                }
                // This is the "Rate US" path for kind 0, and it leaves the dialog open.
                Utils.rateApp(activity);
                return;
            default:
                ExitDialogBinding bindings2 = this.bindings;
                MainActivity mainActivity = (MainActivity) this.host;
                Dialog exitDialog2 = this.dialog;
                // Kind 1 launches RatingPromptCoroutine on the IO dispatcher instead of
                // RateUsCoroutine, again without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingPromptCoroutine(mainActivity, null));
                CharSequence text2 = bindings2.submitButton.getText();
                if (Intrinsics.areEqual(text2, "Feedback")) {
                    // The email intents are built as in kind 0, with the fixed subject used in
                    // both the mailto query and the SUBJECT extra.
                    Intent uriIntent2 = new Intent("android.intent.action.SENDTO");
                    uriIntent2.setData(Uri.parse("mailto:" + Uri.encode("feedback@mail.example") + "?subject=" + Uri.encode("PDF Reader Feedback") + "&body=" + Uri.encode("")));
                    Intent emailIntent2 = new Intent("android.intent.action.SEND");
                    emailIntent2.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    emailIntent2.putExtra("android.intent.extra.SUBJECT", "PDF Reader Feedback");
                    emailIntent2.putExtra("android.intent.extra.TEXT", "");
                    emailIntent2.setSelector(uriIntent2);
                    mainActivity.startActivity(Intent.createChooser(emailIntent2, "Send email"));
                    exitDialog2.dismiss();
                    return;
                }
                // Unlike kind 0, the dialog is dismissed before the rating flow starts.
                exitDialog2.dismiss();
                Utils.rateApp(mainActivity);
                return;
        }
    }
}
