/*
 * Shows an interstitial before the PDF screen closes. A failed load dismisses the dialog and
 * finishes the activity at once. A loaded ad first gets InterstitialCloseCallback, then the dialog
 * is dismissed and the ad is shown, and that callback finishes the activity.
 */
package app.actions;

import android.app.Dialog;
import android.util.Log;

import ads.AdLoadFailure;
import interstitial.FullScreenAd;
import interstitial.LoadListener;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.PDFActivity;

public final class InterstitialLoadCallback extends LoadListener {
    public final Dialog dialog;
    public final PDFActivity activity;

    public InterstitialLoadCallback(Dialog dialog, PDFActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdLoadFailure error) {
        Log.d("Interstitial", error.message);
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        Log.d("Interstitial", "Ad was loaded.");
        ad.setFullScreenCallback(new InterstitialCloseCallback(activity));
        dialog.dismiss();
        ad.show(activity);
    }
}
