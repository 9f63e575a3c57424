/*
 * Exercises the three interstitial channels through Recorder, which lists each callback as a
 * string so a test can compare the whole event order at once. Each test starts an activity with
 * the shipped settings. It loads by calling reloadInterstitialAdvert and then running the due
 * main-looper tasks, and plays the user's part through the listener each SDK class exposes. Timed
 * cases move Robolectric's looper clock by explicit durations to reach delayed Uniplay loads.
 */
package com.drateno.advert;

import static com.drateno.advert.Recorder.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.drateno.advert.interstitial.InterstitialAdapter;
import com.drateno.advert.interstitial.channel.AdvertAdapteroneway;
import com.drateno.advert.interstitial.channel.AdvertAdaptertoutiao;
import com.drateno.advert.interstitial.channel.AdvertAdapteruniplay;
import com.drateno.b.OnlineConfigStore;
import com.uniplay.adsdk.InterstitialAd;

import mobi.oneway.sdk.OWInterstitialAd;
import mobi.oneway.sdk.OnewayAdCloseType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdaptersTest {

    private Activity activity;
    /**
     * JUnit creates a new instance for every test method, so each test starts with an empty
     * Recorder.
     */
    private final Recorder caller = new Recorder();

    @Before
    public void start() {
        activity = Recorder.startedActivity();
    }

    /**
     * The idle runs only tasks already due, so a Uniplay load delayed by 60 seconds is still
     * pending when this returns.
     */
    private InterstitialAdapter load(InterstitialAdapter adapter) {
        adapter.reloadInterstitialAdvert(activity, caller);
        idle();
        return adapter;
    }

    /** Creates, loads, checks and shows, as a caller does; the show is reported as 4. */
    private InterstitialAdapter loadAndShow(InterstitialAdapter adapter) {
        adapter.onCreate(activity);
        load(adapter);
        assertTrue(adapter.interstitialAdvertIsLoaded(activity));
        adapter.showIntersititalAdvert(activity, caller);
        return adapter;
    }

    @Test
    public void onewayLoadsShowsAndRelaysClickAndClose() {
        loadAndShow(new AdvertAdapteroneway());
        OWInterstitialAd.listener().onAdClick("interstitial");
        OWInterstitialAd.listener().onAdClose("interstitial", OnewayAdCloseType.COMPLETED);
        // Oneway relays the click as 2 and the close as 0, after the load and the show's 4.
        caller.assertEvents("loaded Oneway", "4 Oneway", "2 Oneway", "0 Oneway");
    }

    @Test
    public void toutiaoLoadsShowsRelaysClickAndCloseAndNeedsANewLoadAfterAShow() {
        InterstitialAdapter toutiao = loadAndShow(new AdvertAdaptertoutiao());
        TTFullScreenVideoAd.listener().onAdVideoBarClick();
        TTFullScreenVideoAd.listener().onAdClose();
        // After a close Toutiao reports not loaded, and a show without a new load is reported as
        // 2, the same code the click used.
        assertFalse(toutiao.interstitialAdvertIsLoaded(activity));
        toutiao.showIntersititalAdvert(activity, caller);
        caller.assertEvents("loaded Toutiao", "4 Toutiao", "2 Toutiao", "0 Toutiao", "2 Toutiao");
    }

    @Test
    public void uniplayLoadsShowsAndRelaysClickAndClose() {
        loadAndShow(new AdvertAdapteruniplay());
        InterstitialAd.listener().onInterstitialAdClick();
        InterstitialAd.listener().onInterstitialAdClose();
        caller.assertEvents("loaded Uniplay", "4 Uniplay", "2 Uniplay", "0 Uniplay");
    }

    @Test
    public void uniplayRepeatReloadsWaitForAShowAndLaterLoadsWaitAMinute() {
        InterstitialAdapter uniplay = new AdvertAdapteruniplay();
        uniplay.onCreate(activity);
        load(uniplay);
        // A second load before any show adds nothing: even 61 seconds later there is only the one
        // loaded event.
        load(uniplay);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        caller.assertEvents("loaded Uniplay");

        // After a show the next load waits a full 60 seconds: at 59 seconds it is still not
        // loaded, and one second more makes it loaded.
        uniplay.showIntersititalAdvert(activity, caller);
        load(uniplay);
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertFalse(uniplay.interstitialAdvertIsLoaded(activity));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(uniplay.interstitialAdvertIsLoaded(activity));
    }

    @Test
    public void uniplayLoadsAgainAfterAFailedLoad() {
        // With no active network the first load fails with error type 6. Once the network is
        // restored, the next load runs 60 seconds later and succeeds.
        ShadowConnectivityManager network = shadowOf(activity.getSystemService(ConnectivityManager.class));
        // Saved so that the same connected info can be put back after the failure.
        NetworkInfo connected = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        InterstitialAdapter uniplay = new AdvertAdapteruniplay();
        uniplay.onCreate(activity);
        load(uniplay);
        network.setActiveNetworkInfo(connected);
        load(uniplay);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        caller.assertEvents("failed 6 Uniplay", "loaded Uniplay");
    }

    @Test
    public void emptyIdsReportCode5AndOnewaysSdkErrorCode6() throws Exception {
        // An empty settings object leaves every id empty. Each adapter reports type 5, and
        // Oneway's SDK then adds a type 6 failure after the three type 5 reports.
        OnlineConfigStore.getInstance().loadConfig("{}");
        for (InterstitialAdapter adapter : new InterstitialAdapter[]{new AdvertAdapteroneway(), new AdvertAdaptertoutiao(), new AdvertAdapteruniplay()}) {
            adapter.onCreate(activity);
            adapter.reloadInterstitialAdvert(activity, caller);
        }
        idle();
        caller.assertEvents("failed 5 Oneway", "failed 5 Toutiao", "failed 5 Uniplay", "failed 6 Oneway");
    }
}
