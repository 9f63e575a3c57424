// Stand-in for the GDT ad SDK (com.qq.e), not the real SDK: only what this project calls.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/** A splash: it answers later on the main looper, putting its view into the container, or onNoAD. */
public class SplashAD {

    private static SplashADListener last;

    public SplashAD(Activity activity, ViewGroup container, String appId, String posId, SplashADListener listener, int fetchDelay) {
        last = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(AdError.ERROR_EMPTY_ID, "app id or position id is empty"));
                return;
            }
            container.addView(new View(activity));
            listener.onADPresent();
            listener.onADExposure();
        });
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static SplashADListener listener() {
        return last;
    }
}
