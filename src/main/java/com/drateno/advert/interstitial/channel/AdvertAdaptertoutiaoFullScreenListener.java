/*
 * Receives playback events of a shown Toutiao full-screen video, logs each one, and forwards show,
 * bar click and close to the VideoCallback stored on the adapter. It reaches that adapter through
 * the AdvertAdaptertoutiaoAdListener passed in. Result codes are 4 for show, 2 for click and 0 for
 * close.
 */
package com.drateno.advert.interstitial.channel;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.drateno.d.a.Yodo1Logger;

class AdvertAdaptertoutiaoFullScreenListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{

    final AdvertAdaptertoutiaoAdListener listener;


    AdvertAdaptertoutiaoFullScreenListener(AdvertAdaptertoutiaoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        Yodo1Logger.debug("头条插屏广告show");

        // adCallBack is null until showIntersititalAdvert has run; in that case the event is only
        // logged.
        if (listener.adapter.adCallBack != null) {
            listener.adapter.adCallBack.onResult(4, listener.adapter.getAdvertCode());
        }
    }
    @Override
    public void onAdVideoBarClick() {
        Yodo1Logger.debug("头条插屏广告被点击");

        if (listener.adapter.adCallBack != null) {
            listener.adapter.adCallBack.onResult(2, listener.adapter.getAdvertCode());
        }
    }

    @Override
    public void onAdClose() {
        Yodo1Logger.debug("头条插屏广告广告关闭");

        if (listener.adapter.adCallBack != null) {
            listener.adapter.adCallBack.onResult(0, listener.adapter.getAdvertCode());
        }
    }

    /**
     * Neither completion nor skipping reaches the callback; of the playback-end events, only close
     * is reported to the caller.
     */
    @Override
    public void onVideoComplete() {
        Yodo1Logger.debug("头条插屏广告广告播放完成");
    }


    @Override
    public void onSkippedVideo() {
        Yodo1Logger.debug("头条插屏广告广告跳过");

    }
}
