package com.drateno.advert.interstitial.channel;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.drateno.d.a.d;

/**
 * Relays Toutiao playback events to the adapter's show callback through the outer listener.
 * Nothing is sent while that callback is null.
 */
class AdvertAdaptertoutiaoFullScreenListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{

    final AdvertAdaptertoutiaoAdListener listener;


    AdvertAdaptertoutiaoFullScreenListener(AdvertAdaptertoutiaoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        d.b("头条插屏广告show");

        if (listener.adapter.adCallBack != null) {
            listener.adapter.adCallBack.a(4, listener.adapter.getAdvertCode());
        }
    }
    @Override
    public void onAdVideoBarClick() {
        d.b("头条插屏广告被点击");

        if (listener.adapter.adCallBack != null) {
            listener.adapter.adCallBack.a(2, listener.adapter.getAdvertCode());
        }
    }

    @Override
    public void onAdClose() {
        d.b("头条插屏广告广告关闭");

        if (listener.adapter.adCallBack != null) {
            listener.adapter.adCallBack.a(0, listener.adapter.getAdvertCode());
        }
    }

    /**
     * Completion and skip are only logged. The close event alone reports the end of the ad.
     */
    @Override
    public void onVideoComplete() {
        d.b("头条插屏广告广告播放完成");
    }


    @Override
    public void onSkippedVideo() {
        d.b("头条插屏广告广告跳过");

    }
}
