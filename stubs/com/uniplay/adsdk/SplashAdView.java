// Stand-in for the Uniplay ad SDK (com.uniplay.adsdk), not the real SDK: only what this project calls.
package com.uniplay.adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/** A splash: it answers later on the main looper, putting its view into the container, or a failure. */
public class SplashAdView {

    private static SplashAdListener last;

    public SplashAdView(Activity activity, ViewGroup container, String adId, SplashAdListener listener) {
        last = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onSplashAdFailed("ad id is empty");
                return;
            }
            container.addView(new View(activity));
            listener.onSplashAdShow();
        });
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static SplashAdListener listener() {
        return last;
    }
}
