package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.AdsTimeManager;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.SettingActivity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;

import stubs.server.ReplacementServer;

/** J6 on the settings screen: Pangle, AdMob and Unity ads with the AdsTimeManager gate. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends ServerTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Fills the ads table and prefs through the app's fetch, from the sample ads document with one value replaced. */
    static void fetchAds(ReplacementServer server, Context app, String from, String to, boolean reward) throws Exception {
        server.put(ReplacementServer.ADS, Files.readString(Path.of("stubs/server/data/ads.json")).replace(from, to));
        new AppUtility().getAdsDataFromServer(app);
        AdsSharePreferenceGetSet prefs = new AdsSharePreferenceGetSet();
        await(() -> prefs.getAdShowInExoSP(app) && prefs.getCanShowRewardedAdSP(app) == reward);
    }

    private static SettingsActivity settings() {
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    private static SettingsActivity backFromSettings() {
        SettingsActivity s = settings();
        s.getOnBackPressedDispatcher().onBackPressed();
        return s;
    }

    static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
    }

    /** Pangle: a banner in bottom_ad_layout; back shows the ready rewarded ad before the interstitial, and only once. */
    @Test
    public void pangleShowsTheRewardedAdFirstAndOnce() throws Exception {
        fetchAds(server, app, "\"show_reward_ad\": \"no\"", "\"show_reward_ad\": \"true\"", true);
        PangleAds.getInstance(app).initializePangle(app, "test-app-id");

        SettingsActivity s = backFromSettings();
        RelativeLayout banner = s.findViewById(R.id.bottom_ad_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals(1, logged("PangleStandIn", "PAGRewardedAd shown"));
        assertEquals(0, logged("PangleStandIn", "PAGInterstitialAd shown"));
        assertTrue(s.isFinishing());

        new AdsTimeManager(app).setLastAdShownTime(System.currentTimeMillis() - 26_000);
        backFromSettings();
        assertEquals(1, logged("PangleStandIn", "PAGRewardedAd shown"));
        assertEquals(1, logged("PangleStandIn", "PAGInterstitialAd shown"));
    }

    /** Pangle time gate: the first interstitial skips the timer, the next waits ad_show_time (25.5 s) from it. */
    @Test
    public void pangleTimeGateHoldsTheNextInterstitial() throws Exception {
        fetchAds(server, app, "", "", false);
        PangleAds.getInstance(app).initializePangle(app, "test-app-id");

        backFromSettings();
        assertEquals(1, logged("PangleStandIn", "PAGInterstitialAd shown"));
        backFromSettings();
        assertEquals(1, logged("PangleStandIn", "PAGInterstitialAd shown"));

        new AdsTimeManager(app).setLastAdShownTime(System.currentTimeMillis() - 26_000);
        backFromSettings();
        assertEquals(2, logged("PangleStandIn", "PAGInterstitialAd shown"));
    }

    /** AdMob: a banner in bottom_ad_layout; back shows the interstitial, the next is held by the gate; back is ignored while an ad shows. */
    @Test
    public void adMobBannerInterstitialGateAndBack() throws Exception {
        fetchAds(server, app, "", "", false);
        new AdsSharePreferenceGetSet().setPangleADSP(app, false);

        SettingsActivity s = settings();
        RelativeLayout banner = s.findViewById(R.id.bottom_ad_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        s.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, logged("GmaStandIn", "InterstitialAd shown test-interstitial-unit"));
        assertTrue(AdsHandler.interAdShowing);
        assertTrue(s.isFinishing());

        s = backFromSettings();
        assertFalse(AdsHandler.interAdShowing);
        assertEquals(1, logged("GmaStandIn", "InterstitialAd shown test-interstitial-unit"));
        assertTrue(s.isFinishing());

        s = settings();
        AdsHandler.interAdShowing = true;
        s.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(s.isFinishing());
    }

    /** Unity: the interstitial loaded on create is shown on back; interAdShowing holds until it completes. */
    @Test
    public void unityShowsItsInterstitialOnBack() throws Exception {
        fetchAds(server, app, "\"unity_ad\": \"false\"", "\"unity_ad\": \"true\"", false);

        SettingsActivity s = backFromSettings();
        assertEquals(1, logged("UnityAdsStandIn", "UnityAds shown Interstitial_Android"));
        assertTrue(AdsHandler.interAdShowing);
        assertTrue(s.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdsHandler.interAdShowing);
    }

    /** Unity chosen but no Unity row stored: back still closes the screen, with no ad. */
    @Test
    public void unityWithoutItsRowStillClosesOnBack() {
        new AdsSharePreferenceGetSet().setUnityADSP(app, true);
        assertTrue(backFromSettings().isFinishing());
        assertEquals(0, logged("UnityAdsStandIn", "UnityAds shown Interstitial_Android"));
    }

    /** Pangle app-open: shown on the screen that asked for it, but not once that screen was closed while it loaded. */
    @Test
    public void pangleAppOpenSkipsAClosedScreen() {
        PangleAds pangle = PangleAds.getInstance(app);
        pangle.initializePangle(app, "test-app-id");
        for (boolean close : new boolean[]{false, true}) {
            Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
            pangle.loadPangleAppOpen(splash, new RelativeLayout(splash), "test-app-open-unit", 3000);
            if (close) splash.finish();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, logged("PangleAdsHandler", "AppOpen ad showed"));
    }
}
