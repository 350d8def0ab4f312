/*
 * Loads the splash interstitial. A load failure calls Splash.onAdFinished right away, while a
 * loaded ad gets SplashAdCloseCallback and is shown, so onAdFinished runs once that ad closes or
 * fails to show.
 */
package app.actions;

import android.util.Log;

import ads.AdLoadFailure;
import interstitial.FullScreenAd;
import interstitial.LoadListener;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities.Splash;

public final class SplashAdLoadCallback extends LoadListener {
    public final Splash splash;

    public SplashAdLoadCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdFailedToLoad(AdLoadFailure error) {
        Log.d("Interstitial", error.message);
        Splash.onAdFinished(splash);
    }

    @Override
    public void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        Log.d("Interstitial", "Ad was loaded.");
        ad.setFullScreenCallback(new SplashAdCloseCallback(splash));
        ad.show(splash);
    }
}
