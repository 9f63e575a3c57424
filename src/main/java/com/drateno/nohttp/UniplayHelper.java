/*
 * Logs, through a shared instance, whether UniplayConfig.interstitialId is empty; it only tells
 * anything once the interstitial adapter has set the id and logging is on.
 */
package com.drateno.nohttp;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.advert.d.e.UniplayConfig;
import com.drateno.d.a.Yodo1Logger;

/**
 * Checks the Uniplay channel's ids.
 */
public class UniplayHelper {

    private static final UniplayHelper instance = new UniplayHelper();

    public static UniplayHelper getInstance() {
        return instance;
    }

    public void validate(Activity activity) {
        if (TextUtils.isEmpty(UniplayConfig.interstitialId)) {
            Yodo1Logger.error("Uniplay INTERSTITIAL_ID is empty");
        } else {
            Yodo1Logger.debug("Uniplay INTERSTITIAL_ID : " + UniplayConfig.interstitialId);
        }
    }
}
