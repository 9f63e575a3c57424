/*
 * Defines the lifecycle and advert calls that every interstitial channel implements. A caller
 * creates the adapter, reloads it with a ReloadCallback, asks interstitialAdvertIsLoaded, then
 * shows it with a VideoCallback that receives the advert's results.
 */
package com.drateno.advert.interstitial;

import android.app.Activity;
import android.app.Application;

import com.drateno.advert.ReloadCallback;
import com.drateno.advert.VideoCallback;

/**
 * Base of the interstitial adapters.
 */
public abstract class InterstitialAdapter {

    public abstract void onCreateApplication(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract String getAdvertCode();

    /**
     * Does nothing unless a channel overrides it, so a channel without checks needs no code here.
     */
    public void validateAdsAdapter(Activity activity) {
    }

    public abstract void reloadInterstitialAdvert(Activity activity, ReloadCallback callback);

    public abstract boolean interstitialAdvertIsLoaded(Activity activity);

    public abstract void showIntersititalAdvert(Activity activity, VideoCallback callback);
}
