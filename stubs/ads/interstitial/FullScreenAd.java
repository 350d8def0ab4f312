// Stand-in for the ad SDK's interstitial ad: there is no ad network here, so an ad unit id loads a blank
// local ad, shown as a full-screen dialog with a close button; an empty id fails to load.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import ads.AdFailure;
import ads.AdLoadFailure;
import ads.FullScreenCallback;

public final class FullScreenAd {
    private FullScreenCallback callback;

    public static void load(Context context, String adUnitId, LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdLoadFailure(1, "Invalid ad unit id"));
            } else {
                listener.onAdLoaded(new FullScreenAd());
            }
        });
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShow(new AdFailure(1, "The activity is not running"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close ad");
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(close);
        dialog.setOnDismissListener(d -> callback.onAdDismissed());
        dialog.show();
        callback.onAdShowed();
    }
}
