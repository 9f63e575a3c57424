package com.drateno.nohttp;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.d.a.Yodo1Logger;

/**
 * Checks the Uniplay channel's ids.
 */
public class q {

    private static final q instance = new q();

    public static q b() {
        return instance;
    }

    public void a(Activity activity) {
        if (TextUtils.isEmpty(com.drateno.advert.d.e.a_2.a)) {
            Yodo1Logger.error("Uniplay INTERSTITIAL_ID is empty");
        } else {
            Yodo1Logger.debug("Uniplay INTERSTITIAL_ID : " + com.drateno.advert.d.e.a_2.a);
        }
    }
}
