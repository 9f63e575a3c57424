package com.drateno.advert.d.e;

/**
 * Uniplay ids: a the interstitial id.
 */
public class a_2 {

    public static String a;
}
