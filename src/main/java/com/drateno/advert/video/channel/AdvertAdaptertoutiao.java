/*
 * Adapts a rewarded-video SDK to VideoAdapter. onCreate reads the ad slot id and creates the
 * native ad loader, reloadVideoAdvert sends one load request at a time through rewardAdLister, and
 * showVideoAdvert plays a held, cached ad once. videoAdvertIsLoaded and showVideoAdvert both read
 * the held ad and the isCached flag. The listeners report to the callbacks stored by reload and
 * show.
 */
package com.drateno.advert.video.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drateno.advert.ReloadCallback;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.d.d.ToutiaoHelper;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.video.VideoAdapter;
import com.drateno.d.a.Yodo1Logger;

public class AdvertAdaptertoutiao extends VideoAdapter
{
    TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;
    // 广告位id
    private String video_id;
    /**
     * isLoading blocks a second request while one is pending. It is cleared in showVideoAdvert.
     */
    boolean isLoading = false;

    ReloadCallback reloadCallback;
    VideoCallback videoCallback;

    boolean isCached = false;

    @Override
    public String getAdvertCode()
    {
        return "Toutiao";
    }

    @Override
    public void onCreate(Activity activity)
    {
        ToutiaoHelper.init(activity);
        this.video_id = Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd,"Toutiao","ad_toutiao_video_id");
        if(TextUtils.isEmpty(video_id)){
            Yodo1Logger.error("toutiao  video_id is null");
            return;
        }

        // mTTAdNative stays null when no id is configured. reloadVideoAdvert returns before using
        // it in that case.
        mTTAdNative = ToutiaoHelper.getInstance().createAdNative(activity);
    }

    @Override
    public void reloadVideoAdvert(Activity activity, final ReloadCallback callback)
    {
        this.reloadCallback = callback;
        if(TextUtils.isEmpty(video_id)){
            Yodo1Logger.error("toutiao  video_id is null");
            callback.onLoadFailed(5,
                    0,
                    "",
                    getAdvertCode());
            return;
        }

        // When an ad is already held or a load is pending, this returns without calling back at
        // all, so the caller gets no result for that call.
        if(mttRewardVideoAd != null || isLoading){
            Yodo1Logger.error("toutiao  reloadVideoAdvert  当前正在loading");
            return;
        }

        //设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(video_id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        // The slot asks for the configured id, deep-link support and a 1080 by 1920 image.
        // isLoading is set right after the request is sent.
        mTTAdNative.loadRewardVideoAd(adSlot,rewardAdLister);
        isLoading = true;
    }

    @Override
    public void showVideoAdvert(Activity activity, VideoCallback callback)
    {
        this.videoCallback = callback;

        if(mttRewardVideoAd != null && isCached) {
            mttRewardVideoAd.showRewardVideoAd(activity);

            // Dropping the reference after showing lets the next reload pass the guard in
            // reloadVideoAdvert.
            mttRewardVideoAd = null;
        }
        else{
            Yodo1Logger.error("AdvertAdaptertoutiao rewardVideoAd 没有广告缓存");
            this.videoCallback.onResult(2,
                    "未成功预加载",
                    getAdvertCode());
        }
        // Both flags are cleared on every call, even when nothing was shown, so the next reload
        // may send a new request.
        isCached = false;
        isLoading = false;
    }

    @Override
    public void onDestroy(Activity activity)
    {

    }

    @Override
    public void onPause(Activity activity)
    {

    }

    @Override
    public void onResume(Activity activity)
    {

    }

    @Override
    public void onCreateApplication(Application application)
    {

    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        return(mttRewardVideoAd != null && isCached);
    }


    /**
     * Built with this adapter, so RewardInteractionListener can reach videoCallback through it.
     */
    private TTAdNative.RewardVideoAdListener rewardAdLister = new RewardAdListener(this);


}
