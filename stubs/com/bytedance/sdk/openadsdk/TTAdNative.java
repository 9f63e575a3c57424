// Stand-in for the Toutiao ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: only what this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Loads answer later on the main looper: the ad when the app id and code id are set, else onError. */
public class TTAdNative {

    public static final int ERROR_APP_ID = 40001;
    public static final int ERROR_CODE_ID = 40002;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    interface ErrorListener {
        void onError(int code, String message);
    }

    private final Context context;
    private final String appId;

    TTAdNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        answer(adSlot, listener::onError, () -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    /**
     * In this stub, a load only checks that the app id and the slot's code id are non-empty, then
     * answers with a new ad; it never fetches anything, unlike the real SDK, which requests ads
     * over the network and can fail for network reasons.
     */
    private void answer(AdSlot adSlot, ErrorListener error, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                error.onError(ERROR_APP_ID, "app id is empty");
            } else if (TextUtils.isEmpty(adSlot.codeId)) {
                error.onError(ERROR_CODE_ID, "code id is empty");
            } else {
                loaded.run();
            }
        });
    }
}
