/*
 * Holds the one publish id that OnewayHelper writes and later checks.
 */
package com.drateno.advert.d.c;

/**
 * Oneway ids, set by OnewayHelper.init.
 */
public class OnewayConfig {

    public static String publishId;
}
