/*
 * One shared instance reads the Mintegral app id and key from the online-config store, starts the
 * SDK with them, and can later log whether a needed id is missing. init must run before validate,
 * because validate checks the fields init fills plus MintegralConfig.rewardUnitId, which the video
 * adapter sets.
 */
package com.drateno.advert.d.b;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.b.OnlineConfigStore;
import com.drateno.d.a.Yodo1Logger;
import com.mintegral.msdk.out.MTGSDK;

/**
 * Initialises the Mintegral SDK with the app id and key of the settings.
 */
public class MintegralHelper {

    private static final MintegralHelper instance = new MintegralHelper();

    private String appId;
    private String appKey;

    public static MintegralHelper getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        // Missing keys give empty strings, so the SDK is still started without settings; only
        // validate reports the gap.
        appId = OnlineConfigStore.getInstance().getConfigValue("ad_mintegral_app_id", "");
        appKey = OnlineConfigStore.getInstance().getConfigValue("ad_mintegral_app_key", "");
        MTGSDK.init(activity, appId, appKey);
    }

    public void validate(Activity activity) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(MintegralConfig.rewardUnitId)) {
            Yodo1Logger.error("Mintegral appId, appKey or rewardUnitId is empty");
        } else {
            Yodo1Logger.debug("Mintegral appId : " + appId + "  rewardUnitId : " + MintegralConfig.rewardUnitId);
        }
    }
}
