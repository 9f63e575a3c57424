// Stand-in for the Uniplay ad SDK (com.uniplay.adsdk), not the real SDK: only what this project calls.
package com.uniplay.adsdk;

public interface SplashAdListener {

    void onSplashAdShow();

    void onSplashAdFailed(String error);

    void onSplashAdClick();

    void onSplashAdDismiss();
}
