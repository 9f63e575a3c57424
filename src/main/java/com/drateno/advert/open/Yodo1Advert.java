/*
 * Reads advert_config.json from the class path as UTF-8 and replaces the whole online-config store
 * with it; also passes log switching on to Yodo1Logger.
 */
package com.drateno.advert.open;

import android.app.Activity;

import com.drateno.b.OnlineConfigStore;
import com.drateno.d.a.Yodo1Logger;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Entry of the library: loads the settings file into the online-config store.
 */
public class Yodo1Advert {

    static final String CONFIG_FILE = "advert_config.json";

    static boolean loadAdForMobile;

    public static void initSDK(Activity activity, String appKey) {
        // If reading or parsing fails, the error is logged and the store keeps its earlier
        // content, because loadConfig swaps only after the JSON has parsed. The log line appears
        // only if logging was turned on before this call.
        try (InputStream in = Yodo1Advert.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            OnlineConfigStore.getInstance().loadConfig(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Yodo1Logger.error("initSDK, " + CONFIG_FILE + " not loaded: " + e.getMessage());
        }
    }

    public static void setOnLog(boolean isLog) {
        Yodo1Logger.setOn(isLog);
    }

    public static void setLoadAdForMobile(boolean isMobile) {
        loadAdForMobile = isMobile;
    }
}
