// Stand-in for the Toutiao ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: only what this project calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded rewarded video: it shows once. */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name);
    }

    private static RewardAdInteractionListener last;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
        last = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (!shown) {
            shown = true;
            listener.onAdShow();
        }
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static RewardAdInteractionListener listener() {
        return last;
    }
}
