// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.out), not the real SDK: only what this project calls.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Loads a unit's rewarded video later on the main looper; a loaded video shows once. */
public class MTGRewardVideoHandler {

    private static RewardVideoListener last;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
        last = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!MTGSDK.isInitialised() || TextUtils.isEmpty(unitId)) {
                listener.onVideoLoadFail("sdk not initialised or unit id empty");
                return;
            }
            ready = true;
            listener.onLoadSuccess(unitId);
            listener.onVideoLoadSuccess(unitId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String rewardId) {
        if (ready) {
            ready = false;
            listener.onAdShow();
        }
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static RewardVideoListener listener() {
        return last;
    }
}
