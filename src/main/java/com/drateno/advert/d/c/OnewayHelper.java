/*
 * One shared instance reads the Oneway publish id from the online-config store into OnewayConfig,
 * configures the SDK with it, and can afterwards log whether the id is empty.
 */
package com.drateno.advert.d.c;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.b.OnlineConfigStore;
import com.drateno.d.a.Yodo1Logger;

import mobi.oneway.sdk.OnewaySdk;

/**
 * Initialises the Oneway SDK with the publish id of the settings.
 */
public class OnewayHelper {

    private static final OnewayHelper instance = new OnewayHelper();

    public static OnewayHelper getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        // Kept in OnewayConfig rather than in a field, so validate reads the same value; a missing
        // key gives an empty id.
        OnewayConfig.publishId = OnlineConfigStore.getInstance().getConfigValue("ad_oneway_publish_id", "");
        OnewaySdk.configure(activity, OnewayConfig.publishId);
    }

    public void validate(Activity activity) {
        if (TextUtils.isEmpty(OnewayConfig.publishId)) {
            Yodo1Logger.error("Oneway publishId is empty");
        } else {
            Yodo1Logger.debug("Oneway publishId : " + OnewayConfig.publishId);
        }
    }
}
