// Stand-in for the Toutiao ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: only what this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A loaded splash: its view, once placed in a container, shows. */
public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private static AdInteractionListener last;
    private final View splashView;

    TTSplashAd(Context context) {
        splashView = new View(context);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        last = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (splashView.getParent() != null) {
                listener.onAdShow(splashView, 0);
            }
        });
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static AdInteractionListener listener() {
        return last;
    }
}
