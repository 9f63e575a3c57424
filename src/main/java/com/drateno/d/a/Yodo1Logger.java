/*
 * Both levels share one tag and one static switch, so turning the switch off silences errors as
 * well as debug lines.
 */
package com.drateno.d.a;

import android.util.Log;

/**
 * The library's log, silent until turned on.
 */
public class Yodo1Logger {

    public static final String TAG = "drateno_advert";

    private static boolean on;

    public static void setOn(boolean isOn) {
        on = isOn;
    }

    public static void debug(String msg) {
        if (on) {
            Log.d(TAG, msg);
        }
    }

    public static void error(String msg) {
        if (on) {
            Log.e(TAG, msg);
        }
    }
}
