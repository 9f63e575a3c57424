/*
 * Receives the Toutiao full-screen load result for one interstitial adapter. On success it stores
 * the ad in the adapter, attaches the listener that relays the user's actions, and then tells the
 * adapter's callback. On error it passes the SDK code on with error type 6.
 */
package com.drateno.advert.interstitial.channel;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.drateno.d.a.Yodo1Logger;

/**
 * Takes a loaded Toutiao full-screen ad into the adapter and reports the load to its callback.
 */
class AdvertAdaptertoutiaoAdListener implements TTAdNative.FullScreenVideoAdListener {

    final AdvertAdaptertoutiao adapter;

    AdvertAdaptertoutiaoAdListener(AdvertAdaptertoutiao adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String message) {
        Yodo1Logger.error("头条插屏广告加载失败 : " + code + "  " + message);

        // With a null callback no caller hears the result, and only the log line remains.
        if (adapter.callback != null) {
            adapter.callback.onLoadFailed(6, code, message, adapter.getAdvertCode());
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Yodo1Logger.debug("头条插屏广告加载成功");
        adapter.mttFullVideoAd = ad;
        // The interaction listener is attached at load time, before any show, so clicks and closes
        // during a later show reach the adapter.
        ad.setFullScreenVideoAdInteractionListener(new AdvertAdaptertoutiaoFullScreenListener(this));

        if (adapter.callback != null) {
            adapter.callback.onLoadSuccess(adapter.getAdvertCode());
        }
    }
}
