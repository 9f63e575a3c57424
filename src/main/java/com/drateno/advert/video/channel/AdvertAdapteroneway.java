/*
 * Connects a rewarded-video SDK, driven through static OWRewardedAd calls, to VideoAdapter.
 * onCreate initialises the helper and registers rewardedAdListener. After that, the SDK reports
 * readiness and errors to the ReloadCallback and playback events to the VideoCallback, each taken
 * from the last reloadVideoAdvert or showVideoAdvert call. videoAdvertIsLoaded returns the
 * isLoaded flag, which is set on onAdReady and cleared on each show attempt.
 */
package com.drateno.advert.video.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.drateno.advert.VideoCallback;
import com.drateno.advert.d.c.OnewayConfig;
import com.drateno.advert.d.c.OnewayHelper;
import com.drateno.advert.ReloadCallback;
import com.drateno.advert.video.VideoAdapter;
import com.drateno.d.a.Yodo1Logger;

import mobi.oneway.sdk.OWRewardedAd;
import mobi.oneway.sdk.OWRewardedAdListener;
import mobi.oneway.sdk.OnewayAdCloseType;
import mobi.oneway.sdk.OnewaySdkError;

public class AdvertAdapteroneway extends VideoAdapter {

    /**
     * Set true in onAdReady and cleared by each showVideoAdvert call.
     */
    boolean isLoaded =false;
    VideoCallback adCallback;
    ReloadCallback reloadCallback;



    @Override
    public void onCreate(Activity activity) {
        OnewayHelper.getInstance().init(activity);
        // The listener is registered here, and load results arrive only through it, so onCreate
        // must run before readiness can be reported.
        OWRewardedAd.init(rewardedAdListener);
    }

    @Override
    public void validateAdsAdapter(Activity activity) {

        OnewayHelper.getInstance().validate(activity);
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void reloadVideoAdvert(Activity activity, ReloadCallback callback) {
        // This method starts no request itself. It stores the callback so that onAdReady or
        // onSdkError can report to it, and it fails with code 5 when the shared publish id is
        // empty.
        this.reloadCallback = callback;

        if(TextUtils.isEmpty(OnewayConfig.publishId))
        {
            Yodo1Logger.error("AdvertAdapterOneway, video PUBLISH_ID is null");
            callback.onLoadFailed(5, 0, "", getAdvertCode());
            return;
        }


    }

    @Override
    public void showVideoAdvert(Activity activity, VideoCallback callback) {
        this.adCallback = callback;
        // Playing needs both the adapter's flag and the SDK's isReady. Otherwise result 2 is
        // returned with a not-preloaded message.
        if(isLoaded && OWRewardedAd.isReady())
        {
            OWRewardedAd.show(activity);
        }else
        {
            callback.onResult(2,"未成功预加载",getAdvertCode());
        }
        // The flag is cleared even after a failed attempt, so videoAdvertIsLoaded stays false
        // until the next onAdReady.
        isLoaded = false;

    }

    @Override
    public String getAdvertCode() {
        return "Oneway";
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        return isLoaded;
    }

    private OWRewardedAdListener rewardedAdListener = new OWRewardedAdListener() {
        @Override
        public void onAdClick(String placementId) {

            // A click is reported with result 2, the same code showVideoAdvert uses when it
            // refuses to play.
            if(adCallback != null)
            {
                adCallback.onResult(2,getAdvertCode());

            }
        }

        @Override
        public void onAdClose(String placementId, OnewayAdCloseType closeType) {
            Yodo1Logger.debug("AdvertAdapterOnyway.onAdClose : " + placementId);
            if(adCallback != null)
            {
                adCallback.onResult(0,getAdvertCode());

            }

        }

        // The reward result (5) is sent only for a video watched to the end.
        @Override
        public void onAdFinish(String placementId, OnewayAdCloseType closeType, String info) {
            Yodo1Logger.debug("AdvertAdapterOnyway.onAdFinish : " + placementId+ " type : " + closeType.name() + "  "+info);

            if(adCallback != null && closeType == OnewayAdCloseType.COMPLETED)
            {
                adCallback.onResult(5,getAdvertCode());

            }

        }

        @Override
        public void onAdReady() {
            isLoaded = true;
            Yodo1Logger.debug("AdvertAdapterOnyway.onAdReady");
            if(reloadCallback != null)
            {
                reloadCallback.onLoadSuccess(getAdvertCode());

            }

        }

        @Override
        public void onAdShow(String placementId) {
            Yodo1Logger.debug("AdvertAdapterOnyway.onAdShow");

            if(adCallback != null)
            {
                adCallback.onResult(4,getAdvertCode());

            }

        }

        @Override
        public void onSdkError(OnewaySdkError error, String info) {
            Yodo1Logger.error("AdvertAdapterOnyway.onSdkError : " + info);

            // SDK errors go to the reload callback as failure 6, with the error name and the info
            // joined into the message.
            if(reloadCallback != null)
            {
                reloadCallback.onLoadFailed(6,0,"SDKError： "+error.name()+ "  "+info,getAdvertCode());
            }

        }
    };
}
