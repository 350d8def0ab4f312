// Stand-in for the ad SDK's interstitial load callback.
package interstitial;

import ads.AdLoadFailure;

public abstract class LoadListener {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadFailure error) {
    }
}
