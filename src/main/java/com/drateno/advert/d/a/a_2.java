package com.drateno.advert.d.a;

/**
 * GDT ids: c the app id, d the splash id.
 */
public class a_2 {

    public static String c;

    public static String d;
}
