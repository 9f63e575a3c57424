// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.out), not the real SDK: only what this project calls.
package com.mintegral.msdk.out;

public interface RewardVideoListener {

    void onLoadSuccess(String placementId);

    void onVideoLoadSuccess(String placementId);

    void onVideoLoadFail(String errorMsg);

    void onAdShow();

    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);

    void onVideoAdClicked(String placementId);

    void onVideoComplete(String placementId);

    void onEndcardShow(String placementId);

    void onShowFail(String errorMsg);
}
