/*
 * Forwards the playback events of a shown reward ad to the adapter's VideoCallback, reached
 * through the RewardAdListener given at construction. Close sends 0, show sends 4, a bar click
 * sends 2 and video completion sends 5, each only when a callback is stored.
 */
package com.drateno.advert.video.channel;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drateno.d.a.Yodo1Logger;

class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Used only to reach the adapter. The callback is read when each event arrives, so events go
     * to whichever callback the latest showVideoAdvert stored.
     */
    final RewardAdListener listener;

    RewardInteractionListener(RewardAdListener listener) {
        this.listener = listener;
    }

    // 广告界面点击关闭时调用
    @Override
    public void onAdClose() {
        Yodo1Logger.debug("AdvertAdaptertoutiao rewardVideoAd close");

        if(listener.adapter.videoCallback != null)
            listener.adapter.videoCallback.onResult(0,listener.adapter.getAdvertCode());
    }

    // 广告界面打开时候调用。
    @Override
    public void onAdShow() {
        Yodo1Logger.debug("AdvertAdaptertoutiao rewardVideoAd show");
        if(listener.adapter.videoCallback != null)
            listener.adapter.videoCallback.onResult(4,listener.adapter.getAdvertCode());
    }

    // 广告视频条幅点击时候调用
    @Override
    public void onAdVideoBarClick() {
        if(listener.adapter.videoCallback != null)
            listener.adapter.videoCallback.onResult(2,listener.adapter.getAdvertCode());
    }

    /**
     * Only logs. The verification result, amount and name are not forwarded to any callback.
     */
    @Override
    public void onRewardVerify(boolean verify,int amount, String name) {
        Yodo1Logger.debug("AdvertAdaptertoutiao rewardVideoAd verify:" + verify +" amount:" + amount +
                " name:" + name);
    }

    // 广告播放完毕时调用
    @Override
    public void onVideoComplete() {
        Yodo1Logger.debug("AdvertAdaptertoutiao rewardVideoAd complete");
        if(listener.adapter.videoCallback != null)
            listener.adapter.videoCallback.onResult(5,listener.adapter.getAdvertCode());

    }
    /**
     * Playback errors are only logged. No result is sent to the video callback.
     */
    @Override
    public void onVideoError() {
        Yodo1Logger.debug("AdvertAdaptertoutiao rewardVideoAd onVideoError");
    }
}
