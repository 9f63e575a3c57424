/*
 * Adapts the Oneway SDK's interstitial ad to the shared InterstitialAdapter interface. onCreate
 * initialises the SDK with a listener bound to this adapter. That listener then writes isLoaded
 * and calls back through the callback and intersititalCallback fields, which reload and show store
 * each time they run. Loaded state is kept here in isLoaded, and show also asks the SDK before
 * displaying.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.drateno.advert.VideoCallback;
import com.drateno.advert.d.c.OnewayConfig;
import com.drateno.advert.d.c.OnewayHelper;
import com.drateno.advert.ReloadCallback;
import com.drateno.advert.interstitial.InterstitialAdapter;

import mobi.oneway.sdk.OWInterstitialAd;
import mobi.oneway.sdk.OWInterstitialAdListener;

public class AdvertAdapteroneway extends InterstitialAdapter {

    /**
     * One listener per adapter, built with the instance so onCreate can hand it to the SDK; it
     * holds a reference back to this adapter.
     */
    private OWInterstitialAdListener interstitialAdListener = new AdvertAdapteronewayListener(this);

    /**
     * Set by the listener's onAdReady and cleared by every show attempt.
     */
    boolean isLoaded;
    VideoCallback intersititalCallback;
    ReloadCallback callback;

    @Override
    public String getAdvertCode() {
        return "Oneway";
    }

    @Override
    public void onCreate(Activity activity) {

        OnewayHelper.getInstance().init(activity);
        OWInterstitialAd.init(interstitialAdListener);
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

        OnewayHelper.getInstance().validate(activity);
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, ReloadCallback callback) {

        this.callback = callback;

        // Without a publish id the load is reported failed at once with code 5.
        if (TextUtils.isEmpty(OnewayConfig.publishId)) {

            callback.onLoadFailed(5,
                    0,
                    "", getAdvertCode());
            return;
        }
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        return isLoaded;
    }

    @Override
    public void showIntersititalAdvert(Activity activity, VideoCallback callback) {

        this.intersititalCallback = callback;

        // Both checks must pass: isLoaded from the listener and the SDK's own ready check; if
        // either fails, code 2 is reported with a message instead.
        if (isLoaded && OWInterstitialAd.isReady()) {

            OWInterstitialAd.show(activity);
        } else {

            intersititalCallback.onResult(2, "未成功预加载", getAdvertCode());
        }

        // Cleared on both branches, so a second show with no new onAdReady in between reports code
        // 2.
        isLoaded = false;
    }
}
