/*
 * Adapts a rewarded-video SDK handler to VideoAdapter. onCreate initialises the shared helper,
 * reads the reward unit id from online config and, when the id is present, builds the handler with
 * a listener that maps SDK events onto the stored callbacks. reloadVideoAdvert asks the handler to
 * load, and the listener reports the outcome to the ReloadCallback saved by that call.
 * showVideoAdvert plays the ad, and the listener sends show, click, completion and close results
 * to the saved VideoCallback. Without a successful onCreate the handler stays null, and both
 * reload and show fail at once.
 */
package com.drateno.advert.video.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.drateno.advert.ReloadCallback;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.d.b.MintegralConfig;
import com.drateno.advert.d.b.MintegralHelper;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.video.VideoAdapter;
import com.drateno.d.a.Yodo1Logger;

public class AdvertAdaptermintegral extends VideoAdapter {

    private MTGRewardVideoHandler mMvRewardVideoHandler;
    private String mRewardUnitId = "YOUR_REWARD_UNIT_ID";
    private String mRewardId = "YOUR_REWARD_ID";
    private String appId = "YOUR_MINTEGRAL_APP_ID";
    private String appKey = "YOUR_MINTEGRAL_APP_KEY";

    VideoCallback videoCallback;
    ReloadCallback reloadCallback;

    /**
     * Set by onVideoLoadSuccess and cleared by every showVideoAdvert call, whether or not the show
     * went ahead.
     */
    boolean isloded =false;

    @Override
    public void onCreate(Activity activity) {


        MintegralHelper.getInstance().init(activity);

        String unitId = Yodo1OnlineConfigAgent.getConfigValue(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd,"mintegral","ad_mintegral_rewardUnitId");
        // The id is stored in the shared MintegralConfig before the empty check, so it is stored
        // even when empty.
        MintegralConfig.rewardUnitId = unitId;
        if(TextUtils.isEmpty(unitId))
        {
            Yodo1Logger.error("Mintegral  RewardUnitId未获取到");
            return;
        }


        Yodo1Logger.debug("Mintegral  RewardVideo  UniteId :  "+MintegralConfig.rewardUnitId);

        // The handler exists only when a unit id was found. reloadVideoAdvert and showVideoAdvert
        // both treat a null handler as not configured.
        mMvRewardVideoHandler = new MTGRewardVideoHandler( activity,MintegralConfig.rewardUnitId);
        mMvRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onLoadSuccess(String placementId) {
                Yodo1Logger.debug("Mintegral  onLoadSuccess");
            }

            @Override
            public void onVideoLoadSuccess(String placementId) {
                Yodo1Logger.debug("Mintegral  onVideoLoadSuccess" );
                isloded = true;
                if(reloadCallback != null)
                    reloadCallback.onLoadSuccess(getAdvertCode());
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                Yodo1Logger.debug("Mintegral  onVideoLoadFail ：" + errorMsg );
                if(reloadCallback != null)
                    reloadCallback.onLoadFailed(6,0," 错误信息："+errorMsg,getAdvertCode());

            }

            @Override
            public void onAdShow() {
                Yodo1Logger.debug("Mintegral  onAdShow");
                if(videoCallback != null)
                    videoCallback.onResult(4,getAdvertCode());
            }

            @Override
            public void onAdClose(boolean rewardinfo,  String RewardName,  float RewardAmout) {
                Yodo1Logger.debug("Mintegral  reward info :RewardName:  "+RewardName + "  RewardAmout: "+RewardAmout+"  isCompleteView:   "+rewardinfo );
                if(videoCallback != null)
                    videoCallback.onResult(0,getAdvertCode());
            }

            @Override
            public void onVideoAdClicked(String placementId) {
                Yodo1Logger.debug("Mintegral  onVideoAdClicked");
                if(videoCallback != null)
                    videoCallback.onResult(2,getAdvertCode());
            }

            @Override
            public void onVideoComplete(String placementId) {
                if(videoCallback != null)
                    videoCallback.onResult(5,getAdvertCode());
            }

            @Override
            public void onEndcardShow(String s) {

            }

            @Override
            public void onShowFail(String s) {
                // Show failures are reported through the video callback with code 0 and the SDK
                // message, not through the reload callback.
                Yodo1Logger.debug("Mintegral  onShowFail=" + s);
                if(videoCallback != null)
                    videoCallback.onResult(0,s,getAdvertCode());
            }
        });

    }



    @Override
    public void validateAdsAdapter(Activity activity) {

        MintegralHelper.getInstance().validate(activity);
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
        this.reloadCallback = callback;
        Yodo1Logger.debug("Mintegral   reloadVideoAdvert");
        // Failure code 5 here means onCreate found no unit id, so no handler was built.
        if(mMvRewardVideoHandler!=null)
        {
            mMvRewardVideoHandler.load();
        }else
        {
            callback.onLoadFailed(5,0,"APPID 为空",getAdvertCode());

        }


    }

    @Override
    public void showVideoAdvert(Activity activity, final VideoCallback callback) {
        this.videoCallback = callback;
        Yodo1Logger.debug("Mintegral  showVideoAdvert");

        // This needs both a handler and the SDK's own isReady. isloded is not consulted here.
        if(mMvRewardVideoHandler!=null&&mMvRewardVideoHandler.isReady())
        {
            mMvRewardVideoHandler.show("1");
        }else
        {
            callback.onResult(0,"未成功预加载",getAdvertCode());
        }
        // Clearing the flag here means videoAdvertIsLoaded stays false until a fresh load
        // succeeds.
        isloded = false;

    }

    @Override
    public String getAdvertCode() {
        return "mintegral";
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        return isloded;
    }
}
