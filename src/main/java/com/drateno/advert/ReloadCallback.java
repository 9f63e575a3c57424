/*
 * Reports back whether an adapter's load worked, naming the adapter's advert code each time.
 */
package com.drateno.advert;

/**
 * Result of a load request, handed in by the caller of an adapter.
 */
public interface ReloadCallback {

    void onLoadSuccess(String advertCode);

    void onLoadFailed(int errorType, int errorCode, String errorMsg, String advertCode);
}
