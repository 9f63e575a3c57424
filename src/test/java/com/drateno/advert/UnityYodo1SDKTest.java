/*
 * Checks the Unity bridge: initSDK loads the settings that adapters read their ids from, the
 * onCreate listener receives messages until it is replaced with null, getList converts JSON
 * arrays, and setLogEnable gates the log line each message writes.
 */
package com.drateno.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.advert.interstitial.channel.AdvertAdapteruniplay;
import com.drateno.advert.unity.UnityYodo1SDK;
import com.drateno.d.a.Yodo1Logger;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityYodo1SDKTest {

    /**
     * Built per test instance, so each test gets a fresh resumed activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void afterInitSdkAnAdapterGetsItsIdFromTheSettingsFile() {
        UnityYodo1SDK.initSDK(activity, "test-app-key");
        new AdvertAdapteruniplay().onCreate(activity);
        // The id comes from the settings file on the class path, so this value must match that
        // file's Uniplay interstitial entry.
        assertEquals("sample-uniplay-interstitial-id", com.drateno.advert.d.e.UniplayConfig.interstitialId);
    }

    @Test
    public void messagesReachTheListenerSetByOnCreateAndNoneWithout() {
        List<String> received = new ArrayList<>();
        UnityYodo1SDK.onCreate(activity, (objName, callName, sendMsg) -> received.add(objName + "." + callName + ":" + sendMsg));
        UnityYodo1SDK.unitySendMessage("Ads", "VideoResult", "gdt 4");
        // Passing null removes the listener; the later message is dropped without an exception.
        UnityYodo1SDK.onCreate(activity, null);
        UnityYodo1SDK.unitySendMessage("Ads", "VideoResult", "gdt 0");
        assertEquals(List.of("Ads.VideoResult:gdt 4"), received);
    }

    @Test
    public void getListConvertsAnArrayAndGivesAnEmptyListForNull() throws Exception {
        assertEquals(List.of("a", "b"), UnityYodo1SDK.getList(new JSONArray("[\"a\", \"b\"]")));
        // null gives an empty list rather than an exception.
        assertEquals(List.of(), UnityYodo1SDK.getList(null));
    }

    @Test
    public void setLogEnableTurnsTheLogOnAndOff() {
        UnityYodo1SDK.setLogEnable(true);
        UnityYodo1SDK.unitySendMessage("Ads", "On", "");
        UnityYodo1SDK.setLogEnable(false);
        UnityYodo1SDK.unitySendMessage("Ads", "Off", "");
        // Only the message sent while logging was on reaches the tag, so exactly one line is
        // expected.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Yodo1Logger.TAG);
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.contains("On"));
    }
}
