/*
 * Adapts the Uniplay interstitial SDK to InterstitialAdapter. onCreate reads the slot id from
 * online config into the static UniplayConfig.interstitialId and builds the SDK ad with a listener
 * bound to this adapter. Reload then requests an ad, and show displays one when the SDK reports it
 * ready. The hasLoded flag, shared with the listener, stops a second request while one is pending.
 * The index field makes only the first request immediate, while later ones are posted a minute
 * later.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.uniplay.adsdk.InterstitialAd;
import com.uniplay.adsdk.InterstitialAdListener;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.ReloadCallback;
import com.drateno.advert.d.e.UniplayConfig;
import com.drateno.advert.interstitial.InterstitialAdapter;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.d.a.Yodo1Logger;
import com.drateno.nohttp.UniplayHelper;

public class AdvertAdapteruniplay extends InterstitialAdapter {

    private InterstitialAdListener adListener = new AdvertAdapteruniplayListener(this);
    /**
     * Goes no higher than 1: it is 0 before the first load and 1 after it.
     */
    private int index = 0;
    /**
     * Package-visible so the listener can clear it when a load fails.
     */
    boolean hasLoded = false;

    InterstitialAd interstitialAd;
    VideoCallback interstitialCallback;
    ReloadCallback callback;

    @Override
    public String getAdvertCode() {
        return "Uniplay";
    }

    @Override
    public void onCreate(Activity activity) {
        // Stored in a static field, so every reader of UniplayConfig sees this id.
        UniplayConfig.interstitialId = Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd,
                "Uniplay",
                "ad_uniplay_interstitial_id");

        // With no id the ad object is never created, leaving interstitialAd null.
        if (TextUtils.isEmpty(UniplayConfig.interstitialId)) {

            Yodo1Logger.error("Uniplay INTERSTITIAL_ID  null");
            return;
        }

        interstitialAd = new InterstitialAd(activity, UniplayConfig.interstitialId);
        interstitialAd.setInterstitialAdListener(adListener);

    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void validateAdsAdapter(Activity activity) {

        UniplayHelper.getInstance().validate(activity);
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, ReloadCallback callback) {

        this.callback = callback;

        if (TextUtils.isEmpty(UniplayConfig.interstitialId)) {

            Yodo1Logger.error("Uniplay INTERSTITIAL_ID  null");
            callback.onLoadFailed(5, 0, "", getAdvertCode());
            return;
        }

        // hasLoded blocks repeat requests until a show or a failed load clears it, so duplicate
        // reload calls in between do nothing.
        if (hasLoded) {
            Yodo1Logger.debug("Uniplay  Has loadInterstitialAd");
            return;
        }

        // interstitialAd is null only if onCreate did not create it; then nothing is requested,
        // yet hasLoded is still set below.
        if (interstitialAd != null) {

            // 首次立即加载，之后延迟一分钟再加载
            if (index == 0) {
                interstitialAd.loadInterstitialAd();
                index++;
            } else {
                // A Handler built with no arguments uses the calling thread's Looper, so reload
                // must run on a thread that has one, such as the main thread. Example: the first
                // reload calls loadInterstitialAd at once and sets index to 1; after a show clears
                // hasLoded, the next reload posts AdvertAdapteruniplayRetryTask to run 60000 ms
                // later.
                new Handler().postDelayed(new AdvertAdapteruniplayRetryTask(this), 60000L);
            }
        }
        hasLoded = true;
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // Readiness comes from the SDK itself, not from hasLoded.
        return interstitialAd != null && interstitialAd.isInterstitialAdReady();
    }

    @Override
    public void showIntersititalAdvert(Activity activity, VideoCallback callback) {

        this.interstitialCallback = callback;
        Yodo1Logger.debug("drateno advert uniplay,  call showIntersititalAdvert...");
        if (interstitialAd != null && interstitialAd.isInterstitialAdReady()) {

            interstitialAd.showInterstitialAd(activity);
            // A show clears hasLoded, as does a failed load in the listener.
            hasLoded = false;
        } else {

            // Reports code 2 with a message; hasLoded is left as it was on this branch.
            interstitialCallback.onResult(2, "未成功预加载", "Uniplay");
        }
    }
}
