/*
 * Looks up one value by advert type, advert code and key, reading the type's JSON object text from
 * the online-config store.
 */
package com.drateno.advert.onlineconfig;

import com.drateno.b.OnlineConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an advert's setting: the store holds, per advert type, advert code to key to value.
 */
public class Yodo1OnlineConfigAgent {

    public enum AdvertType {
        Platform_InterstitialAd, Platform_SplashAd, Platform_VideoAd
    }

    public static String getConfigValue(AdvertType type, String advertCode, String key) {
        try {
            // A missing type gives "{}" and a missing code gives null; both end as an empty
            // string, as does text that fails to parse.
            JSONObject values = new JSONObject(OnlineConfigStore.getInstance().getConfigValue(type.name(), "{}")).optJSONObject(advertCode);
            return values == null ? "" : values.optString(key, "");
        } catch (JSONException e) {
            return "";
        }
    }
}
