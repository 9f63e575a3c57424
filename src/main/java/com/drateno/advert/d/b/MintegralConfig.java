/*
 * Process-wide Mintegral reward unit id; null until the video adapter assigns it.
 */
package com.drateno.advert.d.b;

/**
 * Mintegral ids, set by the video adapter.
 */
public class MintegralConfig {

    public static String rewardUnitId;
}
