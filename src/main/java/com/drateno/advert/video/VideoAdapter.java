/*
 * Defines a rewarded video channel in the order callers use it: onCreate, reloadVideoAdvert with a
 * ReloadCallback, videoAdvertIsLoaded, then showVideoAdvert with a VideoCallback for playback
 * results.
 */
package com.drateno.advert.video;

import android.app.Activity;
import android.app.Application;

import com.drateno.advert.ReloadCallback;
import com.drateno.advert.VideoCallback;

/**
 * Base of the rewarded video adapters.
 */
public abstract class VideoAdapter {

    public abstract void onCreateApplication(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract String getAdvertCode();

    /**
     * Empty unless overridden, so a channel without checks needs no code for it.
     */
    public void validateAdsAdapter(Activity activity) {
    }

    public abstract void reloadVideoAdvert(Activity activity, ReloadCallback callback);

    public abstract boolean videoAdvertIsLoaded(Activity activity);

    public abstract void showVideoAdvert(Activity activity, VideoCallback callback);
}
