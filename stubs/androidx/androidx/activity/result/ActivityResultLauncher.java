// Stand-in for androidx ActivityResultLauncher: starts an activity for a result under a request code; the
// host activity hands its results to dispatch, which passes this code's result to the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;
    private final ActivityResultCallback<ActivityResult> callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultCallback<ActivityResult> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    /** Launches the intent. */
    public void launch(Intent intent, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    public void dispatch(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            callback.onActivityResult(new ActivityResult(resultCode, data));
        }
    }
}
