// Stand-in for the Oneway ad SDK (mobi.oneway.sdk), not the real SDK: only what this project calls.
package mobi.oneway.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** One placement: loads by itself after init and again after each show. */
class OnewayPlacement {

    final String placementId;
    OnewayAdListener listener;
    boolean ready;

    OnewayPlacement(String placementId) {
        this.placementId = placementId;
    }

    void init(OnewayAdListener listener) {
        this.listener = listener;
        ready = false;
        load();
    }

    private void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(OnewaySdk.publishId)) {
                listener.onSdkError(OnewaySdkError.NOT_CONFIGURED, "publish id is empty");
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    void show() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdShow(placementId);
        load();
    }
}
