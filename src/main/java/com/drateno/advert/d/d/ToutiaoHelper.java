/*
 * Starts the Toutiao SDK with the app id from the online-config store and creates ad loaders for
 * adapters through a shared instance.
 */
package com.drateno.advert.d.d;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drateno.b.OnlineConfigStore;

/**
 * Initialises the Toutiao SDK with the app id of the settings and hands out its ad loaders.
 */
public class ToutiaoHelper {

    private static final ToutiaoHelper instance = new ToutiaoHelper();

    public static void init(Activity activity) {
        // Static, unlike createAdNative; a missing key passes an empty app id to the SDK.
        TTAdSdk.init(activity, OnlineConfigStore.getInstance().getConfigValue("ad_toutiao_app_id", ""));
    }

    public static ToutiaoHelper getInstance() {
        return instance;
    }

    public TTAdNative createAdNative(Activity activity) {
        return TTAdSdk.createAdNative(activity);
    }
}
