// Stand-in for the Toutiao ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: only what this project calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded full-screen video: it shows once. */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private static FullScreenVideoAdInteractionListener last;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
        last = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (!shown) {
            shown = true;
            listener.onAdShow();
        }
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static FullScreenVideoAdInteractionListener listener() {
        return last;
    }
}
