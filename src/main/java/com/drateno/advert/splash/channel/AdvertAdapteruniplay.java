/*
 * Shows a splash ad through the com.uniplay.adsdk SDK. showSplashAdvert reads the splash id from
 * online config. If the id is set, it constructs a SplashAdView on the activity's content view,
 * with a listener that maps SDK events to VideoCallback result codes tagged "Uniplay". The
 * lifecycle hooks do nothing, and no state is kept between calls.
 */
package com.drateno.advert.splash.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.uniplay.adsdk.SplashAdListener;
import com.uniplay.adsdk.SplashAdView;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.splash.SplashAdapter;
import com.drateno.d.a.Yodo1Logger;

public class AdvertAdapteruniplay extends SplashAdapter {


    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onCreateApplication(Application application) {

    }

    /**
     * @return advert code  广告的 code
     */
    @Override
    public String getAdvertCode() {
        return "Uniplay";
    }

    @Override
    public void showSplashAdvert(final Activity activity, final VideoCallback callback) {

        String splashid = Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_SplashAd, "Uniplay", "ad_uniplay_splash_id");

        if (TextUtils.isEmpty(splashid)) {
            Yodo1Logger.debug("Uniplay SPLASH_ID  NULL");
            // An empty or missing id reports code 0 with a message and returns, so no SDK object
            // is made.
            callback.onResult(0, "Uniplay   splashId  null", getAdvertCode());
            return;
        }
        // The content view is taken as a FrameLayout outside the try block, so a
        // ClassCastException here is thrown to the caller instead of being reported through the
        // callback.
        FrameLayout container = activity.findViewById(android.R.id.content);
        // Only exceptions thrown while constructing SplashAdView are caught here, and they are
        // reported as code 3. Failures the SDK reports later arrive through onSplashAdFailed
        // instead.
        try {
            /** 创建SplashAdView对象*/
            new SplashAdView(activity, container, splashid, new SplashAdListener() {
                @Override
                public void onSplashAdShow() {
                    // Show is reported as code 4 and a click as code 2, matching the other splash
                    // adapters.
                    callback.onResult(4, getAdvertCode());
                }

                @Override
                public void onSplashAdFailed(String s) {
                    Yodo1Logger.error("Uniplay onLoadFailed : " + s);
                    // A load failure reports code 0, the same code as dismissal, with a fixed
                    // message; the SDK's failure text goes only to the log.
                    callback.onResult(0, "Uniplay   onLoadFailed", getAdvertCode());
                }

                @Override
                public void onSplashAdClick() {
                    callback.onResult(2, getAdvertCode());
                }

                @Override
                public void onSplashAdDismiss() {
                    callback.onResult(0, getAdvertCode());
                }
            });


        } catch (Exception e) {
            Yodo1Logger.debug("Uniplay  onError  " + e.getMessage());
            callback.onResult(3, "Uniplay onError : " + e.getMessage(), getAdvertCode());
        }
    }

}
