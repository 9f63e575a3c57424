// Stand-in for the Oneway ad SDK (mobi.oneway.sdk), not the real SDK: only what this project calls.
package mobi.oneway.sdk;

/** The events that both Oneway placements send. */
public interface OnewayAdListener {

    void onAdReady();

    void onAdShow(String placementId);

    void onAdClick(String placementId);

    void onAdClose(String placementId, OnewayAdCloseType closeType);

    void onAdFinish(String placementId, OnewayAdCloseType closeType, String info);

    void onSdkError(OnewaySdkError error, String info);
}
