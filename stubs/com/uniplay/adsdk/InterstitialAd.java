// Stand-in for the Uniplay ad SDK (com.uniplay.adsdk), not the real SDK: only what this project calls.
package com.uniplay.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Loads an interstitial later on the main looper; a loaded one shows once. */
public class InterstitialAd {

    private static InterstitialAdListener last;
    private final String adId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String adId) {
        this.adId = adId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
        last = listener;
    }

    public void loadInterstitialAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onInterstitialAdFailed("ad id is empty");
                return;
            }
            ready = true;
            listener.onInterstitialAdReady();
        });
    }

    public boolean isInterstitialAdReady() {
        return ready;
    }

    public void showInterstitialAd(Activity activity) {
        if (ready) {
            ready = false;
            listener.onInterstitialAdShow();
        }
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static InterstitialAdListener listener() {
        return last;
    }
}
