/*
 * Receives result codes of a shown advert, with or without a message, tagged by advert code.
 */
package com.drateno.advert;

/**
 * Events of a shown advert, handed in by the caller of an adapter.
 */
public interface VideoCallback {

    void onResult(int resultCode, String advertCode);

    void onResult(int resultCode, String msg, String advertCode);
}
