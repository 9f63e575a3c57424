/*
 * Shows a splash ad through the com.qq.e splash SDK. showSplashAdvert reads the app id, the splash
 * id and the show time from online config. It then either reports failure at once through the
 * VideoCallback, or builds a SplashAD over the activity's content view. That SplashAD's listener
 * forwards SDK events to the callback as numeric result codes tagged "gdt". The lifecycle hooks do
 * nothing.
 */
package com.drateno.advert.splash.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.d.a.GdtConfig;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.splash.SplashAdapter;
import com.drateno.b.OnlineConfigStore;
import com.drateno.d.a.Yodo1Logger;

public class AdvertAdaptergdt extends SplashAdapter {


    /**
     * Fetch timeout in milliseconds handed to SplashAD; it is rewritten on each showSplashAdvert
     * call from the configured show time in seconds.
     */
    private int fetchDelay = 3000;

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
        return "gdt";
    }

    @Override
    public void showSplashAdvert(final Activity activity, final VideoCallback callback) {
        // These ids are written into static fields of GdtConfig, so they keep the values from the
        // last call and any other code reading GdtConfig sees them.
        GdtConfig.splashId = Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_SplashAd, "gdt", "ad_gdt_splash_id");
        GdtConfig.appId = Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_SplashAd, "gdt", "ad_gdt_app_id");

        final String showTime = OnlineConfigStore.getInstance().getConfigValue("Platform_SplashAdShowTime", "3");
        try {
            // Converts seconds to milliseconds: the default "3" gives 3000 and "5" gives 5000. A
            // value that is not an integer, such as "3s", falls back to 3000 below.
            fetchDelay = Integer.valueOf(showTime) * 1000;
        } catch (NumberFormatException e) {
            fetchDelay = 3000;
            Yodo1Logger.error("fetchDelay 数据异常");
        }

        // Skips when the app id or the splash id is empty.
        if (TextUtils.isEmpty(GdtConfig.appId) || TextUtils.isEmpty(GdtConfig.splashId)) {
            Yodo1Logger.error("GDT appid为空  不展示开屏广告");
            // Reports code 0, the same code onADDismissed uses but with a message, and returns
            // before any SDK object is created.
            callback.onResult(0, "gdt  appid is null", getAdvertCode());
            return;
        }
        Yodo1Logger.error("gdt  splash  show");
        // The SplashAD is given the listener and fetchDelay and is not stored by this adapter; all
        // later results come only through the listener.
        new SplashAD(activity, activity.findViewById(android.R.id.content), GdtConfig.appId,
                GdtConfig.splashId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                callback.onResult(0, getAdvertCode());
            }

            @Override
            public void onNoAD(AdError adError) {
                Yodo1Logger.error("gdt  splash  onNoAD : " + adError.getErrorCode());
                // A failed fetch or show is reported as code 3 with the SDK's error message, while
                // only the numeric error code is logged.
                callback.onResult(3, adError.getErrorMsg(), getAdvertCode());
            }

            @Override
            public void onADPresent() {
                callback.onResult(4, getAdvertCode());
            }

            @Override
            public void onADClicked() {
                callback.onResult(2, getAdvertCode());
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {
            }

        }, fetchDelay);

    }
}
