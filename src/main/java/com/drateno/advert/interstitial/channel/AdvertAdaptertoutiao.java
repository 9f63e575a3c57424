/*
 * Adapts the Toutiao full-screen video ad, used as an interstitial, to InterstitialAdapter.
 * onCreate reads the ad slot id from online config, picks the video orientation from the
 * activity's current configuration and creates the ad native object. Reload builds an AdSlot from
 * these values and requests a full-screen video with a listener bound to this adapter. Readiness
 * is the presence of mttFullVideoAd, which this class only clears, and the stored callbacks are
 * package-visible so other classes can read them. onCreate must run before reload, since
 * mTTAdNative is created there.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.ReloadCallback;
import com.drateno.advert.d.d.ToutiaoHelper;
import com.drateno.advert.interstitial.InterstitialAdapter;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.d.a.Yodo1Logger;

public class AdvertAdaptertoutiao extends InterstitialAdapter {

    private TTAdNative.FullScreenVideoAdListener adLister = new AdvertAdaptertoutiaoAdListener(this);

    /**
     * Null or empty when online config has no value; onCreate then stops early and mTTAdNative
     * stays null.
     */
    private String interstitial_id;

    private TTAdNative mTTAdNative;
    // 声明广告对象实体类
    TTFullScreenVideoAd mttFullVideoAd;
    ReloadCallback callback;
    VideoCallback adCallBack;
    /**
     * 1 for portrait, 2 for any other orientation; passed to AdSlot.setOrientation.
     */
    private int orientation;

    @Override
    public String getAdvertCode() {
        return "Toutiao";
    }

    @Override
    public void onCreate(Activity activity) {

        ToutiaoHelper.init(activity);
        interstitial_id = Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd,
                "Toutiao",
                "ad_toutiao_fullscreenvideo_id");
        // An empty id ends setup before orientation and mTTAdNative are set, and reload later
        // reports failure instead of loading.
        if (TextUtils.isEmpty(interstitial_id)) {

            Yodo1Logger.error("toutiao  interstitial_id is null");
            return;
        }
        // Fixed at creation: an activity in portrait gives 1, and rotating afterwards does not
        // change the requested orientation.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = 1;
        } else {
            //横向视频播放
            orientation = 2;
        }
        mTTAdNative = ToutiaoHelper.getInstance().createAdNative(activity);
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
    public void reloadInterstitialAdvert(Activity activity, ReloadCallback callback) {

        this.callback = callback;
        // This guard also keeps loadFullScreenVideoAd from being called on a null mTTAdNative,
        // since onCreate skips both together.
        if (TextUtils.isEmpty(interstitial_id)) {

            Yodo1Logger.error("toutiao  interstitial_id is null");
            callback.onLoadFailed(5, 0, " ", getAdvertCode());
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(interstitial_id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)
                .build();

        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, adLister);
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {

        return mttFullVideoAd != null;
    }

    @Override
    public void showIntersititalAdvert(Activity activity, VideoCallback callback) {

        this.adCallBack = callback;
        // The reference is dropped right after showing, so each video is shown once and
        // interstitialAdvertIsLoaded turns false until another arrives.
        if (mttFullVideoAd != null) {
            mttFullVideoAd.showFullScreenVideoAd(activity);
            mttFullVideoAd = null;
        } else {

            adCallBack.onResult(2, "未成功预加载", getAdvertCode());
        }
    }
}
