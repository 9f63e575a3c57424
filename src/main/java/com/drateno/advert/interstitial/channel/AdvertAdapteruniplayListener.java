package com.drateno.advert.interstitial.channel;

import com.uniplay.adsdk.InterstitialAdListener;
import com.drateno.d.a.d;

/**
 * Forwards Uniplay events. Load results go to the reload callback and playback events go to the
 * show callback. Null callbacks are skipped.
 */
class AdvertAdapteruniplayListener implements InterstitialAdListener {

    final AdvertAdapteruniplay adapter;

    AdvertAdapteruniplayListener(AdvertAdapteruniplay adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialAdFailed(String s) {

        d.c("uniplay,  onInterstitialAdFailed ： " + s);

        if (adapter.callback != null) {

            adapter.callback.a(6,
                    0,
                    s,
                    adapter.getAdvertCode());
        }
    }

    @Override
    public void onInterstitialAdReady() {

        // Changes no adapter state. Readiness is asked of the SDK when it is needed.
        if (adapter.callback != null) {

            adapter.callback.a(adapter.getAdvertCode());
        }
    }

    @Override
    public void onInterstitialAdShow() {

        if (adapter.interstitialCallback != null) {

            // The literal "Uniplay" matches what getAdvertCode returns.
            adapter.interstitialCallback.a(4, "Uniplay");
        }
    }

    @Override
    public void onInterstitialAdClick() {

        if (adapter.interstitialCallback != null) {

            adapter.interstitialCallback.a(2, "Uniplay");
        }
    }

    @Override
    public void onInterstitialAdClose() {

        d.b("uniplay,  onInterstitialAdClose  ");

        if (adapter.interstitialCallback != null) {

            adapter.interstitialCallback.a(0, "Uniplay");
        }
    }
}
