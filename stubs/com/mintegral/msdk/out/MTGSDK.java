// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.out), not the real SDK: only what this project calls.
package com.mintegral.msdk.out;

import android.content.Context;
import android.text.TextUtils;

public class MTGSDK {

    private static boolean initialised;

    public static void init(Context context, String appId, String appKey) {
        initialised = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
    }

    static boolean isInitialised() {
        return initialised;
    }
}
