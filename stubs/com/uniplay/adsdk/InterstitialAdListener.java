// Stand-in for the Uniplay ad SDK (com.uniplay.adsdk), not the real SDK: only what this project calls.
package com.uniplay.adsdk;

public interface InterstitialAdListener {

    void onInterstitialAdReady();

    void onInterstitialAdFailed(String error);

    void onInterstitialAdShow();

    void onInterstitialAdClick();

    void onInterstitialAdClose();
}
