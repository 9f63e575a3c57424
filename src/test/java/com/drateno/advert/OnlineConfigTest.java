/*
 * Checks how Yodo1OnlineConfigAgent picks a value by advert type, advert code and key out of
 * nested settings, and that the flat store returns its own default only for absent names.
 */
package com.drateno.advert;

import static org.junit.Assert.assertEquals;

import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent.AdvertType;
import com.drateno.b.OnlineConfigStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigTest {

    @Before
    public void load() throws Exception {
        // Two types hold a gdt entry with the same key but different values, so a correct hit
        // proves the type is part of the lookup; the Toutiao entry does the same for the code.
        OnlineConfigStore.getInstance().loadConfig("{\"Platform_SplashAdShowTime\": \"5\","
                + " \"Platform_SplashAd\": {\"gdt\": {\"ad_gdt_app_id\": \"splash-app\", \"ad_gdt_splash_id\": \"splash-id\"}},"
                + " \"Platform_VideoAd\": {\"gdt\": {\"ad_gdt_app_id\": \"video-app\"}, \"Toutiao\": {\"ad_gdt_app_id\": \"other\"}}}");
    }

    @Test
    public void getConfigValuePicksTypeCodeAndKey() {
        assertEquals("splash-app", Yodo1OnlineConfigAgent.getConfigValue(AdvertType.Platform_SplashAd, "gdt", "ad_gdt_app_id"));
        assertEquals("splash-id", Yodo1OnlineConfigAgent.getConfigValue(AdvertType.Platform_SplashAd, "gdt", "ad_gdt_splash_id"));
        assertEquals("video-app", Yodo1OnlineConfigAgent.getConfigValue(AdvertType.Platform_VideoAd, "gdt", "ad_gdt_app_id"));
    }

    @Test
    public void absentValuesGiveEmptyAndTheStoreItsDefault() {
        // Each line misses at one level: first the type, then the advert code, then the key; all
        // three give an empty string.
        assertEquals("", Yodo1OnlineConfigAgent.getConfigValue(AdvertType.Platform_InterstitialAd, "gdt", "ad_gdt_app_id"));
        assertEquals("", Yodo1OnlineConfigAgent.getConfigValue(AdvertType.Platform_VideoAd, "mintegral", "ad_gdt_app_id"));
        assertEquals("", Yodo1OnlineConfigAgent.getConfigValue(AdvertType.Platform_SplashAd, "gdt", "ad_gdt_video_id"));
        // Unlike the agent, the store hands back the caller's default, here 3, for an absent name.
        assertEquals("5", OnlineConfigStore.getInstance().getConfigValue("Platform_SplashAdShowTime", "3"));
        assertEquals("3", OnlineConfigStore.getInstance().getConfigValue("Platform_AbsentKey", "3"));
    }
}
