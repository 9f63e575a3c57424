/*
 * Collects callbacks as plain strings in arrival order, and gives tests a started activity and a
 * looper step, so every adapter test checks its results with one list comparison.
 */
package com.drateno.advert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.drateno.advert.open.Yodo1Advert;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A caller's callbacks, recording each result as "loaded CODE", "failed TYPE CODE" or "RESULT CODE". */
public class Recorder implements ReloadCallback, VideoCallback {

    public final List<String> events = new ArrayList<>();

    public void onLoadSuccess(String advertCode) {
        events.add("loaded " + advertCode);
    }

    public void onLoadFailed(int errorType, int errorCode, String errorMsg, String advertCode) {
        // The error code and message are left out, so expectations hold whatever code the SDK
        // returned.
        events.add("failed " + errorType + " " + advertCode);
    }

    public void onResult(int resultCode, String advertCode) {
        events.add(resultCode + " " + advertCode);
    }

    public void onResult(int resultCode, String msg, String advertCode) {
        // The message is dropped, so both onResult overloads record the same way.
        events.add(resultCode + " " + advertCode);
    }

    public void assertEvents(String... expected) {
        // Compares the whole list, so an extra, missing or reordered event fails the test.
        assertEquals(List.of(expected), events);
    }

    /** An activity with the shipped settings loaded, as an app starts the library. */
    public static Activity startedActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Yodo1Advert.initSDK(activity, "test-app-key");
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
