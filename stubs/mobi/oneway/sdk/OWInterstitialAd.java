// Stand-in for the Oneway ad SDK (mobi.oneway.sdk), not the real SDK: only what this project calls.
package mobi.oneway.sdk;

import android.app.Activity;

public class OWInterstitialAd {

    private static final OnewayPlacement placement = new OnewayPlacement("interstitial");

    public static void init(OWInterstitialAdListener listener) {
        placement.init(listener);
    }

    public static boolean isReady() {
        return placement.ready;
    }

    public static void show(Activity activity) {
        placement.show();
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static OWInterstitialAdListener listener() {
        return (OWInterstitialAdListener) placement.listener;
    }
}
