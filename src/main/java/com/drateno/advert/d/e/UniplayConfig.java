/*
 * Holds the interstitial id that UniplayHelper.validate checks; null until it is set.
 */
package com.drateno.advert.d.e;

/**
 * Uniplay ids, set by the interstitial adapter.
 */
public class UniplayConfig {

    public static String interstitialId;
}
