package pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.MobileAds;
import interstitial.FullScreenAd;

import pdf.reader.pdfreader.pdf.viewer.officetool.pdfreaderpdfviewer.free.R;

import app.actions.SplashAdLoadCallback;
import app.ui.dialogs.AppInitializer;
import app.ui.dialogs.Utils;

/**
 * The launcher: shows an interstitial unless ads were removed by the purchase, then the file list.
 */
public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        MobileAds.initialize(this, AppInitializer.INSTANCE);
        if (Utils.getBoolean(this, "purchase")) {
            onAdFinished(this);
        } else {
            FullScreenAd.load(this, getString(R.string.interstitial_ad_id), new SplashAdLoadCallback(this));
        }
    }

    /** Goes on to the file list once the ad is over. */
    public static void onAdFinished(Splash splash) {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
