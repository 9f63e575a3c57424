// Stand-in for the Oneway ad SDK (mobi.oneway.sdk), not the real SDK: only what this project calls.
package mobi.oneway.sdk;

import android.content.Context;

public class OnewaySdk {

    static String publishId;

    public static void configure(Context context, String publishId) {
        OnewaySdk.publishId = publishId;
    }
}
