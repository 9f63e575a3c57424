/*
 * Runs the Uniplay load on the adapter's interstitialAd when the delayed post comes due;
 * InterstitialAdaptersTest shows that delay as 60 seconds.
 */
package com.drateno.advert.interstitial.channel;

/**
 * The delayed Uniplay load that the adapter posts for every load after its first.
 */
class AdvertAdapteruniplayRetryTask implements Runnable {

    final AdvertAdapteruniplay adapter;

    AdvertAdapteruniplayRetryTask(AdvertAdapteruniplay adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.interstitialAd.loadInterstitialAd();
    }
}
