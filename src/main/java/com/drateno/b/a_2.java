package com.drateno.b;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The online-config store: config name to value, filled from the JSON settings text.
 */
public class a_2 {

    private static final a_2 instance = new a_2();

    private JSONObject config = new JSONObject();

    public static a_2 a() {
        return instance;
    }

    public void loadConfig(String json) throws JSONException {
        config = new JSONObject(json);
    }

    public String a(String key, String defaultValue) {
        return config.optString(key, defaultValue);
    }
}
