package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.drateno.advert.c_2;
import com.drateno.advert.d.c.b;
import com.drateno.advert.d_2;
import com.drateno.advert.interstitial.a_2;

import mobi.oneway.sdk.OWInterstitialAd;
import mobi.oneway.sdk.OWInterstitialAdListener;

/**
 * Oneway interstitial adapter. Only the listener's onAdReady sets isLoaded to true, and a show
 * attempt clears it.
 */
public class AdvertAdapteroneway extends a_2 {

    private OWInterstitialAdListener interstitialAdListener = new AdvertAdapteronewayListener(this);

    boolean isLoaded;
    c_2 intersititalCallback;
    d_2 callback;

    @Override
    public String getAdvertCode() {
        return "Oneway";
    }

    @Override
    public void onCreate(Activity activity) {

        b.a().a(activity);
        // init registers the listener. Every SDK event reaches this adapter through it.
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

        b.a().b(activity);
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, d_2 callback) {

        this.callback = callback;

        if (TextUtils.isEmpty(com.drateno.advert.d.c.a_2.a)) {

            callback.a(5,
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
    public void showIntersititalAdvert(Activity activity, c_2 callback) {

        this.intersititalCallback = callback;

        // Both checks must pass: isLoaded, set by onAdReady, and the SDK's own isReady.
        if (isLoaded && OWInterstitialAd.isReady()) {

            OWInterstitialAd.show(activity);
        } else {

            intersititalCallback.a(2, "未成功预加载", getAdvertCode());
        }

        // Cleared whether or not the show ran, so each ready event allows one show attempt.
        isLoaded = false;
    }
}
