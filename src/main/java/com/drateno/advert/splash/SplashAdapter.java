/*
 * Defines a splash channel. It has no reload or loaded check, so showSplashAdvert both fetches and
 * displays, and every outcome goes through one VideoCallback.
 */
package com.drateno.advert.splash;

import android.app.Activity;
import android.app.Application;

import com.drateno.advert.VideoCallback;

/**
 * Base of the splash adapters.
 */
public abstract class SplashAdapter {

    public abstract void onCreateApplication(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract String getAdvertCode();

    public abstract void showSplashAdvert(Activity activity, VideoCallback callback);
}
