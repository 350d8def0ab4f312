/*
 * Hands control back to the splash screen through Splash.onAdFinished whether the full-screen ad
 * is dismissed or fails to show. A successful show only logs, so the splash waits until the ad
 * closes.
 */
package app.actions;

import android.util.Log;

import ads.AdFailure;
import ads.FullScreenCallback;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.Splash;

public final class SplashAdCloseCallback extends FullScreenCallback {
    public final Splash splash;

    public SplashAdCloseCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdDismissed() {
        Log.d("Interstitial", "Ad was dismissed.");
        Splash.onAdFinished(splash);
    }

    @Override
    public void onAdFailedToShow(AdFailure error) {
        Log.d("Interstitial", "Ad failed to show.");
        Splash.onAdFinished(splash);
    }

    @Override
    public void onAdShowed() {
        Log.d("Interstitial", "Ad showed fullscreen content.");
    }
}
