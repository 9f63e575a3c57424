// Stand-in for the GDT ad SDK (com.qq.e), not the real SDK: only what this project calls.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

/** A rewarded video: a load answers later on the main looper, and a loaded ad expires after 30 minutes. */
public class RewardVideoAD {

    public static final long VALID_MILLIS = 30 * 60 * 1000L;

    private static RewardVideoADListener last;
    private final String appId;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;
    private long expireTimestamp;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
        last = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(AdError.ERROR_EMPTY_ID, "app id or position id is empty"));
                return;
            }
            loaded = true;
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        if (loaded && !shown) {
            shown = true;
            listener.onADShow();
            listener.onADExpose();
        }
    }

    /** The listener held, through which a person's acts on the ad are fired. */
    public static RewardVideoADListener listener() {
        return last;
    }
}
