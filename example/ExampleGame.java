/*
 * Runs one scripted session over all channel adapters and turns every callback into a Unity
 * message. Each advert kind has an adapter array and a user-action array matched by index, so both
 * must keep the same order and length. Inside a loop the steps keep a fixed order: onCreate, load,
 * a main-looper idle so posted work lands, a loaded-state message, show, another idle, then the
 * user's action through the listener() of the SDK class. Splash adapters skip the load and loaded
 * steps.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.drateno.advert.ReloadCallback;
import com.drateno.advert.VideoCallback;
import com.drateno.advert.interstitial.InterstitialAdapter;
import com.drateno.advert.splash.SplashAdapter;
import com.drateno.advert.unity.UnityYodo1SDK;
import com.drateno.advert.video.VideoAdapter;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.uniplay.adsdk.InterstitialAd;
import com.uniplay.adsdk.SplashAdView;

import mobi.oneway.sdk.OWInterstitialAd;
import mobi.oneway.sdk.OWRewardedAd;
import mobi.oneway.sdk.OnewayAdCloseType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A Unity game's part, run under Robolectric: every adapter is created, loaded, checked and shown,
 * and each result goes to the game through UnityYodo1SDK.unitySendMessage. The person's part (watch,
 * close, skip) is played through the listeners that the stand-ins of stubs/ hold.
 * Run with: mvn -B test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    /** Hands each adapter result on to the game. */
    static class ToUnity implements ReloadCallback, VideoCallback {
        /**
         * Prefix of every call name, so kind "Video" sends VideoLoaded, VideoLoadFailed and
         * VideoResult.
         */
        final String kind;

        ToUnity(String kind) {
            this.kind = kind;
        }

        public void onLoadSuccess(String advertCode) {
            UnityYodo1SDK.unitySendMessage("Yodo1Ads", kind + "Loaded", advertCode);
        }

        public void onLoadFailed(int errorType, int errorCode, String errorMsg, String advertCode) {
            // unitySendMessage carries a single string, so advert code, error type, error code and
            // message are joined with spaces.
            UnityYodo1SDK.unitySendMessage("Yodo1Ads", kind + "LoadFailed", advertCode + " " + errorType + " " + errorCode + " " + errorMsg);
        }

        public void onResult(int resultCode, String advertCode) {
            UnityYodo1SDK.unitySendMessage("Yodo1Ads", kind + "Result", advertCode + " " + resultCode);
        }

        /**
         * Uses the same call name as the two-argument overload and only appends msg, so the game
         * tells the two apart by field count.
         */
        public void onResult(int resultCode, String msg, String advertCode) {
            UnityYodo1SDK.unitySendMessage("Yodo1Ads", kind + "Result", advertCode + " " + resultCode + " " + msg);
        }
    }

    /**
     * Runs only tasks already due on the main looper; delayed ones, such as a later Uniplay load,
     * stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void play() {
        // setup() takes the activity through create, start and resume, which gives the adverts a
        // window to attach views to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Must come before every adapter's onCreate, since UnityYodo1SDKTest shows adapters
        // reading their ids from the settings this loads.
        UnityYodo1SDK.initSDK(activity, "example-app-key");
        // This listener receives every message meant for the game; here it only prints it.
        UnityYodo1SDK.onCreate(activity, (objName, callName, sendMsg) ->
                System.out.println("to Unity " + objName + "." + callName + ": " + sendMsg));
        UnityYodo1SDK.setLogEnable(true);

        ToUnity video = new ToUnity("Video");
        VideoAdapter[] videos = {new com.drateno.advert.video.channel.AdvertAdaptergdt(),
                new com.drateno.advert.video.channel.AdvertAdaptermintegral(),
                new com.drateno.advert.video.channel.AdvertAdapteroneway(),
                new com.drateno.advert.video.channel.AdvertAdaptertoutiao()};
        // Entry i is the full watch for videos[i]: the completion or reward event first, then the
        // close.
        Runnable[] watchAndClose = {
                () -> { RewardVideoAD.listener().onReward(); RewardVideoAD.listener().onADClose(); },
                () -> { MTGRewardVideoHandler.listener().onVideoComplete("unit"); MTGRewardVideoHandler.listener().onAdClose(true, "coin", 1); },
                () -> { OWRewardedAd.listener().onAdFinish("rewarded", OnewayAdCloseType.COMPLETED, ""); OWRewardedAd.listener().onAdClose("rewarded", OnewayAdCloseType.COMPLETED); },
                () -> { TTRewardVideoAd.listener().onVideoComplete(); TTRewardVideoAd.listener().onAdClose(); }};
        for (int i = 0; i < videos.length; i++) {
            videos[i].onCreate(activity);
            videos[i].reloadVideoAdvert(activity, video);
            idle();
            // The loaded state comes back as a return value, not a callback, so it is sent as its
            // own message: advert code, a space, then true or false.
            UnityYodo1SDK.unitySendMessage("Yodo1Ads", "VideoIsLoaded", videos[i].getAdvertCode() + " " + videos[i].videoAdvertIsLoaded(activity));
            videos[i].showVideoAdvert(activity, video);
            idle();
            // Runs only after the show and its idle, so the advert is up when the user acts.
            watchAndClose[i].run();
        }

        ToUnity interstitial = new ToUnity("Interstitial");
        InterstitialAdapter[] interstitials = {new com.drateno.advert.interstitial.channel.AdvertAdapteroneway(),
                new com.drateno.advert.interstitial.channel.AdvertAdaptertoutiao(),
                new com.drateno.advert.interstitial.channel.AdvertAdapteruniplay()};
        // Only closes, with no click, so each interstitial ends with 0 after its show's 4.
        Runnable[] close = {
                () -> OWInterstitialAd.listener().onAdClose("interstitial", OnewayAdCloseType.COMPLETED),
                () -> TTFullScreenVideoAd.listener().onAdClose(),
                () -> InterstitialAd.listener().onInterstitialAdClose()};
        for (int i = 0; i < interstitials.length; i++) {
            interstitials[i].onCreate(activity);
            interstitials[i].reloadInterstitialAdvert(activity, interstitial);
            idle();
            UnityYodo1SDK.unitySendMessage("Yodo1Ads", "InterstitialIsLoaded", interstitials[i].getAdvertCode() + " " + interstitials[i].interstitialAdvertIsLoaded(activity));
            interstitials[i].showIntersititalAdvert(activity, interstitial);
            idle();
            close[i].run();
        }

        ToUnity splash = new ToUnity("Splash");
        SplashAdapter[] splashes = {new com.drateno.advert.splash.channel.AdvertAdaptergdt(),
                new com.drateno.advert.splash.channel.AdvertAdapteruniplay(),
                new com.drateno.advert.splash.channel.AdvertAdaptertoutiao()};
        // gdt and Uniplay end by dismissal, reported as 0; Toutiao ends by a skip, which
        // SplashAdaptersTest shows reported as 1.
        Runnable[] dismiss = {
                () -> SplashAD.listener().onADDismissed(),
                () -> SplashAdView.listener().onSplashAdDismiss(),
                () -> TTSplashAd.listener().onAdSkip()};
        // There is no load or loaded step because showSplashAdvert does both; the idle lets any
        // posted work run before the dismissal.
        for (int i = 0; i < splashes.length; i++) {
            splashes[i].onCreate(activity);
            splashes[i].showSplashAdvert(activity, splash);
            idle();
            dismiss[i].run();
        }
    }
}
