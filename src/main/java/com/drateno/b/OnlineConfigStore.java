/*
 * One shared JSON object maps config names to values. loadConfig swaps in a whole new object, so
 * keys missing from the new text disappear.
 */
package com.drateno.b;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The online-config store: config name to value, filled from the JSON settings text.
 */
public class OnlineConfigStore {

    private static final OnlineConfigStore instance = new OnlineConfigStore();

    private JSONObject config = new JSONObject();

    public static OnlineConfigStore getInstance() {
        return instance;
    }

    public void loadConfig(String json) throws JSONException {
        config = new JSONObject(json);
    }

    public String getConfigValue(String key, String defaultValue) {
        // optString returns a nested object as its JSON text, which is how Yodo1OnlineConfigAgent
        // reads a whole advert type.
        return config.optString(key, defaultValue);
    }
}
