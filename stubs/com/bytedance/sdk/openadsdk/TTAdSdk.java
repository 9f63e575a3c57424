// Stand-in for the Toutiao ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: only what this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static String appId;

    public static void init(Context context, String appId) {
        TTAdSdk.appId = appId;
    }

    public static TTAdNative createAdNative(Context context) {
        return new TTAdNative(context, appId);
    }
}
