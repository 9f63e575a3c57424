/*
 * Receives Uniplay interstitial events and forwards them to the adapter that created it, reading
 * the adapter's package-visible fields. A failed load clears hasLoded so the adapter can request
 * again, then reports code 6 with the SDK message. Readiness goes to the reload callback, and
 * show, click and close go to the VideoCallback as codes 4, 2 and 0.
 */
package com.drateno.advert.interstitial.channel;

import com.uniplay.adsdk.InterstitialAdListener;
import com.drateno.d.a.Yodo1Logger;

class AdvertAdapteruniplayListener implements InterstitialAdListener {

    final AdvertAdapteruniplay adapter;

    AdvertAdapteruniplayListener(AdvertAdapteruniplay adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialAdFailed(String s) {

        Yodo1Logger.error("uniplay,  onInterstitialAdFailed ： " + s);
        // Cleared before the callback check, so a failed load allows a new reload even when no
        // callback is stored.
        adapter.hasLoded = false;

        if (adapter.callback != null) {

            adapter.callback.onLoadFailed(6,
                    0,
                    s,
                    adapter.getAdvertCode());
        }
    }

    @Override
    public void onInterstitialAdReady() {

        // Readiness does not touch hasLoded; only a show or a failed load clears it.
        if (adapter.callback != null) {

            adapter.callback.onLoadSuccess(adapter.getAdvertCode());
        }
    }

    @Override
    public void onInterstitialAdShow() {

        if (adapter.interstitialCallback != null) {

            // The code name is written out here rather than taken from getAdvertCode, though the
            // two match.
            adapter.interstitialCallback.onResult(4, "Uniplay");
        }
    }

    @Override
    public void onInterstitialAdClick() {

        if (adapter.interstitialCallback != null) {

            adapter.interstitialCallback.onResult(2, "Uniplay");
        }
    }

    @Override
    public void onInterstitialAdClose() {

        Yodo1Logger.debug("uniplay,  onInterstitialAdClose  ");

        if (adapter.interstitialCallback != null) {

            adapter.interstitialCallback.onResult(0, "Uniplay");
        }
    }
}
