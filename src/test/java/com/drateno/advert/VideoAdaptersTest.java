/*
 * Robolectric tests that drive the four video ad adapters against the SDK stubs and check, through
 * a Recorder, the events each adapter reports to its caller. Each event is a word or code followed
 * by the adapter's name. For example, "loaded gdt" is a finished load, "4 gdt" a show, "5" a
 * reward, "0" a close, "2" a refused show and "failed 5" a load that failed for empty ids. Each
 * test first brings an adapter through onCreate and a load, then fires SDK callbacks through the
 * stub's static listener().
 */
package com.drateno.advert;

import static com.drateno.advert.Recorder.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drateno.advert.video.VideoAdapter;
import com.drateno.advert.video.channel.AdvertAdaptergdt;
import com.drateno.advert.video.channel.AdvertAdaptermintegral;
import com.drateno.advert.video.channel.AdvertAdapteroneway;
import com.drateno.advert.video.channel.AdvertAdaptertoutiao;
import com.drateno.b.OnlineConfigStore;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import mobi.oneway.sdk.OWRewardedAd;
import mobi.oneway.sdk.OnewayAdCloseType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoAdaptersTest {

    private Activity activity;
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty Recorder, and
     * its expected list holds only that test's events.
     */
    private final Recorder caller = new Recorder();

    @Before
    public void start() {
        activity = Recorder.startedActivity();
    }

    /**
     * Calls onCreate before the load request. The SDK stubs answer loads by posting to the main
     * looper, so idle() runs before the adapter is returned for checks.
     */
    private VideoAdapter load(VideoAdapter adapter) {
        adapter.onCreate(activity);
        adapter.reloadVideoAdvert(activity, caller);
        idle();
        return adapter;
    }

    /** Loads, checks and shows, as a caller does; the show is reported as 4. */
    private VideoAdapter loadAndShow(VideoAdapter adapter) {
        load(adapter);
        assertTrue(adapter.videoAdvertIsLoaded(activity));
        adapter.showVideoAdvert(activity, caller);
        return adapter;
    }

    @Test
    public void gdtLoadsShowsAndRelaysRewardAndClose() {
        loadAndShow(new AdvertAdaptergdt());
        // listener() returns the listener the adapter last registered with the stub, so these
        // calls stand for the SDK reporting a reward and then a close, which the adapter relays as
        // 5 and then 0.
        RewardVideoAD.listener().onReward();
        RewardVideoAD.listener().onADClose();
        caller.assertEvents("loaded gdt", "4 gdt", "5 gdt", "0 gdt");
    }

    @Test
    public void mintegralLoadsShowsAndRelaysRewardAndClose() {
        loadAndShow(new AdvertAdaptermintegral());
        MTGRewardVideoHandler.listener().onVideoComplete("unit");
        MTGRewardVideoHandler.listener().onAdClose(true, "coin", 1);
        caller.assertEvents("loaded mintegral", "4 mintegral", "5 mintegral", "0 mintegral");
    }

    @Test
    public void onewayLoadsShowsAndRelaysRewardAndClose() {
        loadAndShow(new AdvertAdapteroneway());
        OWRewardedAd.listener().onAdFinish("rewarded", OnewayAdCloseType.COMPLETED, "");
        OWRewardedAd.listener().onAdClose("rewarded", OnewayAdCloseType.COMPLETED);
        caller.assertEvents("loaded Oneway", "4 Oneway", "5 Oneway", "0 Oneway");
    }

    @Test
    public void toutiaoLoadsShowsAndRelaysRewardAndClose() {
        loadAndShow(new AdvertAdaptertoutiao());
        TTRewardVideoAd.listener().onVideoComplete();
        TTRewardVideoAd.listener().onAdClose();
        caller.assertEvents("loaded Toutiao", "4 Toutiao", "5 Toutiao", "0 Toutiao");
    }

    @Test
    public void emptyIdsReportLoadFailedCode5() throws Exception {
        // An empty config leaves every adapter without ids. Each one reports failure 5 in the
        // array's order and stays unloaded, and no idle() runs in the loop.
        OnlineConfigStore.getInstance().loadConfig("{}");
        for (VideoAdapter adapter : new VideoAdapter[]{new AdvertAdaptergdt(), new AdvertAdaptermintegral(),
                new AdvertAdapteroneway(), new AdvertAdaptertoutiao()}) {
            adapter.onCreate(activity);
            adapter.reloadVideoAdvert(activity, caller);
            assertFalse(adapter.videoAdvertIsLoaded(activity));
        }
        caller.assertEvents("failed 5 gdt", "failed 5 mintegral", "failed 5 Oneway", "failed 5 Toutiao");
    }

    @Test
    public void gdtRefusesAShownAdAndOneExpiringWithinASecond() {
        VideoAdapter gdt = loadAndShow(new AdvertAdaptergdt());
        // A second show of an ad already shown is refused and reported as 2.
        gdt.showVideoAdvert(activity, caller);
        load(gdt);
        // VALID_MILLIS is 1,800,000 ms, so idling 1,799,000 ms leaves the newly loaded ad 1000 ms
        // before its expire timestamp. The show is still refused, so exactly one second left
        // counts as expiring.
        ShadowLooper.idleMainLooper(RewardVideoAD.VALID_MILLIS - 1000, TimeUnit.MILLISECONDS);
        gdt.showVideoAdvert(activity, caller);
        caller.assertEvents("loaded gdt", "4 gdt", "2 gdt", "loaded gdt", "2 gdt");
    }

    @Test
    public void onewayRewardsOnlyAVideoWatchedToTheEnd() {
        loadAndShow(new AdvertAdapteroneway());
        // A skipped finish brings no reward event, so only the load and the show are recorded.
        OWRewardedAd.listener().onAdFinish("rewarded", OnewayAdCloseType.SKIPPED, "");
        caller.assertEvents("loaded Oneway", "4 Oneway");
    }

    @Test
    public void toutiaoLoadsAgainAfterAFailedLoad() throws Exception {
        // Only the Toutiao video id is configured, and the load fails with 6 rather than the
        // empty-id 5. The second reload fails again, which shows that a failed load does not leave
        // the adapter stuck as loading.
        OnlineConfigStore.getInstance().loadConfig("{\"Platform_VideoAd\": {\"Toutiao\": {\"ad_toutiao_video_id\": \"900000001\"}}}");
        VideoAdapter toutiao = new AdvertAdaptertoutiao();
        toutiao.onCreate(activity);
        toutiao.reloadVideoAdvert(activity, caller);
        idle();
        toutiao.reloadVideoAdvert(activity, caller);
        idle();
        caller.assertEvents("failed 6 Toutiao", "failed 6 Toutiao");
    }

    @Test
    public void toutiaoIgnoresReloadWhileLoadingOrHoldingAnAd() {
        VideoAdapter toutiao = new AdvertAdaptertoutiao();
        toutiao.onCreate(activity);
        toutiao.reloadVideoAdvert(activity, caller);
        // The second reload comes while the first is still waiting on the looper, and the third
        // comes after an ad is held. Both are ignored, so a single load event is recorded.
        toutiao.reloadVideoAdvert(activity, caller);
        idle();
        toutiao.reloadVideoAdvert(activity, caller);
        idle();
        caller.assertEvents("loaded Toutiao");
    }

    @Test
    public void mintegralAndOnewayClearTheLoadedFlagOnEveryShow() {
        for (VideoAdapter adapter : new VideoAdapter[]{new AdvertAdaptermintegral(), new AdvertAdapteroneway()}) {
            loadAndShow(adapter);
            // No idle() runs after the show, so the reload that the Oneway stub posts on each show
            // has not yet answered.
            assertFalse(adapter.videoAdvertIsLoaded(activity));
        }
    }
}
