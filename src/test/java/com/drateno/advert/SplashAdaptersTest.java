/*
 * Shows each splash channel in a Robolectric activity and checks both the recorded events and what
 * the advert leaves in the view tree. gdt and Uniplay leave one child in the content frame even
 * after dismissal. Toutiao instead adds a view above the content in the decor and removes it on
 * skip. Tests that need empty or sample ids replace the settings first.
 */
package com.drateno.advert;

import static com.drateno.advert.Recorder.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.drateno.advert.splash.SplashAdapter;
import com.drateno.advert.splash.channel.AdvertAdaptergdt;
import com.drateno.advert.splash.channel.AdvertAdaptertoutiao;
import com.drateno.advert.splash.channel.AdvertAdapteruniplay;
import com.drateno.b.OnlineConfigStore;
import com.qq.e.ads.splash.SplashAD;
import com.uniplay.adsdk.SplashAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class SplashAdaptersTest {

    private Activity activity;
    private final Recorder caller = new Recorder();

    @Before
    public void start() {
        activity = Recorder.startedActivity();
    }

    private void show(SplashAdapter adapter) {
        adapter.onCreate(activity);
        adapter.showSplashAdvert(activity, caller);
        idle();
    }

    /**
     * A plain Activity's content frame has no children until an advert adds its container, so this
     * count shows whether one was added.
     */
    private int contentChildren() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void gdtShowsAndReportsDismissal() {
        show(new AdvertAdaptergdt());
        SplashAD.listener().onADDismissed();
        assertEquals(1, contentChildren());
        caller.assertEvents("4 gdt", "0 gdt");
    }

    @Test
    public void toutiaoShowsOverTheContentAndTellsSkipFromTimeOver() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        show(new AdvertAdaptertoutiao());
        // Toutiao adds exactly one view to the decor, and the content frame stays in place beneath
        // it.
        assertEquals(children + 1, decor.getChildCount());
        assertNotNull(activity.findViewById(android.R.id.content));
        TTSplashAd.listener().onAdSkip();
        assertEquals(children, decor.getChildCount());
        TTSplashAd.listener().onAdTimeOver();
        // A skip is reported as 1 and removes the view; the later time-over still reports 0.
        caller.assertEvents("4 Toutiao", "1 Toutiao", "0 Toutiao");
    }

    @Test
    public void uniplayShowsAndReportsDismissal() {
        show(new AdvertAdapteruniplay());
        SplashAdView.listener().onSplashAdDismiss();
        assertEquals(1, contentChildren());
        caller.assertEvents("4 Uniplay", "0 Uniplay");
    }

    @Test
    public void gdtWithBothIdsEmptyReports0WithoutAnAd() throws Exception {
        // With no settings gdt adds nothing and reports 0 at once, without the show's 4.
        OnlineConfigStore.getInstance().loadConfig("{}");
        show(new AdvertAdaptergdt());
        assertEquals(0, contentChildren());
        caller.assertEvents("0 gdt");
    }

    @Test
    public void sdkErrorsReport3AndUniplaysFailure0() throws Exception {
        // With these ids Toutiao's show ends in 3 with no 4 before it. Uniplay shows (4), and a
        // failure called afterwards is reported as 0, like a dismissal.
        OnlineConfigStore.getInstance().loadConfig("{\"Platform_SplashAd\": {"
                + " \"Toutiao\": {\"ad_toutiao_splash_id\": \"900000003\"}, \"Uniplay\": {\"ad_uniplay_splash_id\": \"sample\"}}}");
        show(new AdvertAdaptertoutiao());
        show(new AdvertAdapteruniplay());
        SplashAdView.listener().onSplashAdFailed("no fill");
        caller.assertEvents("3 Toutiao", "4 Uniplay", "0 Uniplay");
    }
}
