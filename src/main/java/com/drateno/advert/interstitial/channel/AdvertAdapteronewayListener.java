/*
 * Receives Oneway SDK interstitial events and forwards them to the adapter that created it,
 * reading the adapter's package-visible fields directly. Load events go to the stored
 * ReloadCallback and display events to the stored VideoCallback, each only when that callback is
 * non-null. Events that arrive before reload or show has stored a callback are therefore dropped,
 * except that onAdReady still sets isLoaded.
 */
package com.drateno.advert.interstitial.channel;

import com.drateno.d.a.Yodo1Logger;

import mobi.oneway.sdk.OWInterstitialAdListener;
import mobi.oneway.sdk.OnewayAdCloseType;
import mobi.oneway.sdk.OnewaySdkError;

class AdvertAdapteronewayListener implements OWInterstitialAdListener {

    final AdvertAdapteroneway adapter;

    AdvertAdapteronewayListener(AdvertAdapteroneway adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdReady() {
        // Set before the callback check so readiness is recorded even when no reload callback has
        // been stored yet.
        adapter.isLoaded = true;
        if (adapter.callback != null) {
            adapter.callback.onLoadSuccess(adapter.getAdvertCode());
        }
    }

    @Override
    public void onAdClick(String s) {

        if (adapter.intersititalCallback != null) {

            // Click is forwarded as result code 2, show as 4 and close as 0.
            adapter.intersititalCallback.onResult(2, adapter.getAdvertCode());
        }
    }

    @Override
    public void onAdShow(String s) {

        if (adapter.intersititalCallback != null) {

            adapter.intersititalCallback.onResult(4, adapter.getAdvertCode());
        }
    }

    @Override
    public void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {

        if (adapter.intersititalCallback != null) {

            adapter.intersititalCallback.onResult(0, adapter.getAdvertCode());
        }
    }

    /**
     * Finish is not forwarded; only close reaches the caller.
     */
    @Override
    public void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String s1) {

    }

    @Override
    public void onSdkError(OnewaySdkError onewaySdkError, String s) {

        // Logged before the null check, so the error is recorded even without a reload callback;
        // the failure message joins the error name and the SDK text.
        Yodo1Logger.error("oneway onSdkError : " + onewaySdkError.name() + "  " + s);

        if (adapter.callback != null) {

            adapter.callback.onLoadFailed(6,
                    0,
                    "SDKError： " + onewaySdkError.name() + "  " + s,
                    adapter.getAdvertCode());
        }
    }
}
