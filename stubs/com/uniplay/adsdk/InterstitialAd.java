// Stand-in for the Uniplay ad SDK (com.uniplay.adsdk), not the real SDK: only what this project calls.
package com.uniplay.adsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Loads an interstitial later on the main looper, failing without an id or a network; a loaded one shows once. */
public class InterstitialAd {

    private static InterstitialAdListener last;
    private final Context context;
    private final String adId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String adId) {
        this.context = context;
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
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onInterstitialAdFailed("no network");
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
