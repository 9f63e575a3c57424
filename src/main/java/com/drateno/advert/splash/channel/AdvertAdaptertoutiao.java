/*
 * Shows a splash ad through the com.bytedance.sdk.openadsdk SDK. showSplashAdvert initialises the
 * helper, reads the slot id from online config, creates a TTAdNative and asks it to load a splash
 * ad. Once loaded, the ad's view is added to the window's decor view, and its interaction events
 * are forwarded to the VideoCallback as numeric codes tagged "Toutiao". mTTAdNative and
 * mSplashContainer are overwritten on each call and are read later from the SDK callbacks.
 */
package com.drateno.advert.splash.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.d.d.ToutiaoHelper;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.splash.SplashAdapter;
import com.drateno.d.a.Yodo1Logger;

public class AdvertAdaptertoutiao extends SplashAdapter {
    /**
     * Set on each showSplashAdvert call and kept past its return, so the asynchronous load and
     * interaction callbacks refer to the objects from the latest call.
     */
    private TTAdNative mTTAdNative;

    private int fetchDelay = 1000;
    FrameLayout mSplashContainer;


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
        return "Toutiao";
    }

    @Override
    public void showSplashAdvert(final Activity activity, final VideoCallback callback) {
        String splashid = Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_SplashAd, "Toutiao", "ad_toutiao_splash_id");
        // The helper is initialised before the id check, so this runs even when the call then
        // stops on an empty id.
        ToutiaoHelper.init(activity);
        if (TextUtils.isEmpty(splashid)) {
            Yodo1Logger.error("toutiao  splash is null");
            // An empty or missing slot id reports code 0 with a message and returns without
            // creating or loading anything.
            callback.onResult(0, "toutiao  appid is null", getAdvertCode());
            return;
        }
        // Exceptions from creating the ad native, casting the decor view, building the slot or
        // starting the load are caught below and reported as code 3. Exceptions raised in
        // callbacks that run after this method has returned are outside this try.
        try {
            mTTAdNative = ToutiaoHelper.getInstance().createAdNative(activity);
            // The decor view is cast to FrameLayout; if it is some other type, the
            // ClassCastException lands in the catch below and becomes code 3.
            mSplashContainer = (FrameLayout) activity.getWindow().getDecorView();

            //创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder().setCodeId(splashid).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build();
            //请求广告
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    Yodo1Logger.error("toutiao  splash onError : " + message);
                    // Load errors and timeouts both give code 3 and are told apart only by the
                    // message prefix.
                    callback.onResult(3, "tt onError : " + message, getAdvertCode());
                }

                @Override
                public void onTimeout() {
                    Yodo1Logger.error("toutiao  splash onTimeout");
                    callback.onResult(3, "tt onTimeout ", getAdvertCode());
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    // The loaded ad's view is added with no layout params, so FrameLayout's
                    // default match-parent params make it cover the whole window.
                    Yodo1Logger.debug("tt  初始化开屏广告设置  onSplashAdLoad");
                    //获取SplashView
                    View view = ad.getSplashView();
                    // The splash view goes over the activity's own content, which stays in the
                    // decor view, and is taken off again when the splash ends.
                    mSplashContainer.addView(view);

                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            callback.onResult(2, getAdvertCode());
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            callback.onResult(4, getAdvertCode());
                        }

                        @Override
                        public void onAdSkip() {
                            //开屏广告跳过时的回调
                            mSplashContainer.removeView(view);
                            // Skip removes the view and reports code 1, while the countdown end in
                            // onAdTimeOver removes it and reports code 0. Clicks (code 2) and the
                            // show event (code 4) leave the view in place.
                            callback.onResult(1, getAdvertCode());
                        }

                        @Override
                        public void onAdTimeOver() {
                            //开屏广告倒计时结束时的回调
                            mSplashContainer.removeView(view);
                            callback.onResult(0, getAdvertCode());
                        }
                    });

                }
            });
        } catch (Exception e) {
            Yodo1Logger.error("TT  onError  " + e.getMessage());
            callback.onResult(3, "tt onError : " + e.getMessage(), getAdvertCode());
        }

    }

}
