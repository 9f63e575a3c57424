/*
 * Wraps a rewarded-video SDK behind the VideoAdapter interface. onCreate reads an app id and a
 * video id from online config, reloadVideoAdvert builds a fresh RewardVideoAD for every load, and
 * showVideoAdvert plays it. The shared adListener turns SDK events into state and callbacks:
 * onADLoad and onVideoCached set the two readiness flags, caching reports load success, and show,
 * click, reward and close events go to whichever VideoCallback the last showVideoAdvert stored.
 * Calls must come in the order onCreate, reloadVideoAdvert, then showVideoAdvert, since each step
 * depends on fields the step before it fills.
 */
package com.drateno.advert.video.channel;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.drateno.advert.ReloadCallback;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.video.VideoAdapter;
import com.drateno.d.a.Yodo1Logger;

public class AdvertAdaptergdt  extends VideoAdapter {

    /**
     * A new instance replaces this on every reload, so hasShown and the expiry stamp always refer
     * to the latest request.
     */
    private RewardVideoAD rewardVideoAD;

    String appid = "";
    String videoid = "";
    VideoCallback videoCallback;
    ReloadCallback reloadCallback;
    /**
     * adLoaded is set by onADLoad and videoCached by onVideoCached. Both are reset to false just
     * before each loadAD, and videoAdvertIsLoaded needs both to be true.
     */
    boolean videoCached;
    boolean adLoaded;

    @Override
    public void onCreate(Activity activity) {

        // Both ids stay empty until onCreate runs. An empty or null value makes reloadVideoAdvert
        // fail with code 5 instead of building an ad.
        videoid =  Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd,"gdt","ad_gdt_video_id");
        appid =  Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd,"gdt","ad_gdt_app_id");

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
        reloadCallback = callback;
        if(TextUtils.isEmpty(videoid) || TextUtils.isEmpty(appid))
        {
            Yodo1Logger.error("GDT appid或者视频ID为空 ");
            callback.onLoadFailed(5, 0, "", getAdvertCode());
            return;
        }


        Yodo1Logger.debug("GDT reloadVideoAdvert ");

        rewardVideoAD = new RewardVideoAD(activity, appid, videoid, adListener);

        // The flags are cleared before loadAD so that values left from the previous ad cannot mark
        // this new one as ready.
        adLoaded  =false;
        videoCached = false;
        rewardVideoAD.loadAD();
    }

    @Override
    public void showVideoAdvert(Activity activity, final VideoCallback callback) {
        videoCallback = callback;

        Yodo1Logger.debug("GDT showVideoAdvert ");
        // Only adLoaded is checked here, not videoCached, so an ad whose video is still caching
        // can still be shown.
        if(!adLoaded||rewardVideoAD==null)
        {
            callback.onResult(2,
                    "成功加载广告后再进行广告展示",getAdvertCode());
            return;
        }
        if (rewardVideoAD.hasShown()) {
            callback.onResult(2,
                    "此条广告已经展示过，请再次请求广告后进行广告展示！",getAdvertCode());
            return;
        }
        // Worked example: with elapsedRealtime at 50,000 ms and an expire stamp of 50,800 ms,
        // 51,000 >= 50,800, so the ad counts as expired and result 2 is returned. The 1,000 ms
        // margin rejects any ad within one second of expiry.
        long delta = 1000;//给广告过期时间加个buffer，单位ms
        boolean isExpired = (SystemClock.elapsedRealtime() + delta) >= rewardVideoAD.getExpireTimestamp();
        if (!isExpired) {
            rewardVideoAD.showAD();
        }  else {
            callback.onResult(2,
                    "激励视频广告已过期，请再次请求广告后进行广告展示！",getAdvertCode());
        }
    }
    @Override
    public String getAdvertCode() {
        return "gdt";
    }


    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        return videoCached && adLoaded;

    }


    private RewardVideoADListener adListener = new RewardVideoADListener() {
        @Override
        public void onADLoad() {
            adLoaded = true;
            Yodo1Logger.debug("GDT onADLoad ");
        }

        @Override
        public void onVideoCached() {
            videoCached = true;
            Yodo1Logger.debug("GDT onVideoCached ");
            // Load success is reported here, once the video is cached, and not at onADLoad.
            if (reloadCallback != null)
                reloadCallback.onLoadSuccess(getAdvertCode());

        }

        @Override
        public void onADShow() {
            Yodo1Logger.debug("GDT onADShow ");
            if(videoCallback != null)
                videoCallback.onResult(4, getAdvertCode());
        }

        @Override
        public void onADExpose() {
            Yodo1Logger.debug("GDT onADExpose ");

        }

        @Override
        public void onReward() {
            Yodo1Logger.debug("GDT onReward ");
            if(videoCallback != null)
                videoCallback.onResult(5, getAdvertCode());
        }

        @Override
        public void onADClick() {
            Yodo1Logger.debug("GDT onADClick ");
            if(videoCallback != null)
                videoCallback.onResult(2, getAdvertCode());

        }

        @Override
        public void onVideoComplete() {
            Yodo1Logger.debug("GDT onVideoComplete ");
        }

        @Override
        public void onADClose() {
            Yodo1Logger.debug("GDT onADClose ");
            if(videoCallback != null)
                videoCallback.onResult(0, getAdvertCode());
        }

        @Override
        public void onError(AdError error) {
            // Load errors are forwarded as failure code 6, carrying the SDK's own error code and
            // message.
            Yodo1Logger.error("GDT Error = "+error.getErrorMsg());
            if(reloadCallback != null)
                reloadCallback.onLoadFailed(6, error.getErrorCode(), error.getErrorMsg(), getAdvertCode());
        }
    };
}
