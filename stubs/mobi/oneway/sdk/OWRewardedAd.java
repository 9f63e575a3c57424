// Stand-in for the Oneway ad SDK (mobi.oneway.sdk), not the real SDK: only what this project calls.
package mobi.oneway.sdk;

import android.app.Activity;

public class OWRewardedAd {

    private static final OnewayPlacement placement = new OnewayPlacement("rewarded");

    public static void init(OWRewardedAdListener listener) {
        placement.init(listener);
    }

    public static boolean isReady() {
        return placement.ready;
    }

    public static void show(Activity activity) {
        placement.show();
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static OWRewardedAdListener listener() {
        return (OWRewardedAdListener) placement.listener;
    }
}
