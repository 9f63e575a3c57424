/*
 * Process-wide GDT ids; both are null until the splash adapter assigns them.
 */
package com.drateno.advert.d.a;

/**
 * GDT ids, set by the splash adapter.
 */
public class GdtConfig {

    public static String appId;

    public static String splashId;
}
