/*
 * Handles the Toutiao rewarded-video load for one video adapter in two stages. The ad object
 * arrives first and gets the interaction listener; only the later cache event marks the adapter
 * cached and reports success. An error clears isLoading and reports error type 6 with the SDK
 * code.
 */
package com.drateno.advert.video.channel;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drateno.d.a.Yodo1Logger;

/**
 * Takes a loaded Toutiao rewarded video into the adapter; the load is reported once its video is
 * cached.
 */
class RewardAdListener implements TTAdNative.RewardVideoAdListener {

    final AdvertAdaptertoutiao adapter;

    RewardAdListener(AdvertAdaptertoutiao adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String message) {
        Yodo1Logger.error("AdvertAdaptertoutiao rewardVideoAd onError : " + code + "  " + message);
        adapter.isLoading = false;
        if (adapter.reloadCallback != null)
            adapter.reloadCallback.onLoadFailed(6, code, message, adapter.getAdvertCode());
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Yodo1Logger.debug("AdvertAdaptertoutiao rewardVideoAd loaded");
        // The ad is only stored here; onLoadSuccess waits for onRewardVideoCached, so a caller
        // hears of the load only once the video is cached.
        adapter.mttRewardVideoAd = ad;
        ad.setRewardAdInteractionListener(new RewardInteractionListener(this));
    }

    @Override
    public void onRewardVideoCached() {
        Yodo1Logger.debug("AdvertAdaptertoutiao rewardVideoAd cached");
        adapter.isCached = true;
        if (adapter.reloadCallback != null)
            adapter.reloadCallback.onLoadSuccess(adapter.getAdvertCode());
    }
}
