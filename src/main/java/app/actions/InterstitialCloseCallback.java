/*
 * Finishes the PDF screen as soon as the full-screen ad is dismissed or fails to show, so the
 * activity stays open only while the ad is on screen. A successful show only logs.
 */
package app.actions;

import android.util.Log;

import ads.AdFailure;
import ads.FullScreenCallback;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.PDFActivity;

public final class InterstitialCloseCallback extends FullScreenCallback {
    public final PDFActivity activity;

    public InterstitialCloseCallback(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        Log.d("Interstitial", "Ad was dismissed.");
        this.activity.finish();
    }

    @Override
    public void onAdFailedToShow(AdFailure error) {
        Log.d("Interstitial", "Ad failed to show.");
        this.activity.finish();
    }

    @Override
    public void onAdShowed() {
        Log.d("Interstitial", "Ad showed fullscreen content.");
    }
}
