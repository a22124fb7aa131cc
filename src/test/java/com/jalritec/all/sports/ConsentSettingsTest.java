/*
 * Robolectric tests for the ad-consent flow and the settings screen, run against the server that
 * ServerTestBase provides. Each test first seeds stored state: the ads config comes from
 * AdsTest.fetchAds, and the consent and ad-network flags are set through AdsSharePreferenceGetSet
 * and AppUtility. It then builds an activity, drives it by clicks or by direct calls, and checks
 * log lines counted with AdsTest.logged, view visibility, the stored consent flag and the intents
 * Robolectric records as started. settings() builds a settled SettingsActivity, and click()
 * unwraps chooser intents, so every row's intent can be compared the same way.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.MainScreen.MainActivity;
import com.jalritec.all.sports.SettingActivity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** J7 (consent) and J21 (settings screen). */
@RunWith(RobolectricTestRunner.class)
public class ConsentSettingsTest extends ServerTestBase {
    /**
     * AdMob start line logged under the AdsHandler tag; tests count it to learn whether, and how
     * often, AdMob was started. The app id matches the one passed straight to
     * handleConsentFormResult in consentResultRules.
     */
    private static final String INIT_ADMOB = "initializeAdMob appId test-app-id";
    /**
     * Application context through which the flags are written and read in each test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start, resume and visible, and idle() then runs
     * the tasks still queued on the main looper, so the caller reads views after posted work has
     * run. Every call builds a new instance; settingsConsentRowRunsTheFlow relies on this to see a
     * flag that changed after the first build.
     */
    private static SettingsActivity settings() {
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    /** J7: home on the AdMob path requests consent info, runs the form path, starts AdMob, requests the banner only then and stores PrivacyOptionRequired. */
    @Test
    public void homeGathersConsentThenStartsAdMob() throws Exception {
        // The ads config must be stored before the home screen is built, because that screen picks
        // its ad path from what is stored.
        AdsTest.fetchAds(server, app, "", "", false);
        // Turning Pangle off leaves AdMob as the ad path that the home screen takes.
        new AdsSharePreferenceGetSet().setPangleADSP(app, false);
        // The flag starts as true, so reading false at the end shows the flow stored a new status.
        AppUtility.setIsAdMobConsentRequired(app, true);

        // Only create() runs at this point, not setup(), so the banner container can be checked
        // before the consent answer posted to the main looper has run.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).create();
        ViewGroup banner = home.get().findViewById(R.id.bottom_ad_layout);
        assertEquals(0, banner.getChildCount()); // consent answers on the main looper, after create
        // The remaining lifecycle steps let the looper deliver the consent answer. await then
        // waits for exactly one AdMob start, and the banner is checked only after that, which
        // shows it is requested after AdMob starts.
        home.start().postCreate(null).resume().visible();
        await(() -> AdsTest.logged("AdsHandler", INIT_ADMOB) == 1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Each consent log line appears exactly once, so the info update and the form each ran a
        // single time.
        assertEquals(1, AdsTest.logged("Consent", "Consent info update successful."));
        assertEquals(1, AdsTest.logged("Consent", "Consent form loaded and shown successfully."));
        assertFalse(AppUtility.isAdMobConsentRequired(app));
    }

    /** J7 from Settings: the "Ad consent" row shows only when privacy options are required, and runs the same flow. */
    @Test
    public void settingsConsentRowRunsTheFlow() throws Exception {
        // Consent is not marked required yet, so the row starts out GONE.
        AdsTest.fetchAds(server, app, "", "", false);
        assertEquals(View.GONE, settings().findViewById(R.id.rl_ad_consent).getVisibility());

        // The second settings() call builds a new screen that reads the flag set here.
        AppUtility.setIsAdMobConsentRequired(app, true);
        View row = settings().findViewById(R.id.rl_ad_consent);
        assertEquals(View.VISIBLE, row.getVisibility());
        // Clicking the row runs the same flow as the home screen. Its end state is one AdMob start
        // and a cleared flag.
        row.performClick();
        await(() -> AdsTest.logged("AdsHandler", INIT_ADMOB) == 1);
        assertFalse(AppUtility.isAdMobConsentRequired(app));
    }

    /** J7 rules: no AdMob start when ads may not be requested, REQUIRED is stored, a form error stores nothing. */
    @Test
    public void consentResultRules() {
        SettingsActivity s = settings();
        // requestConsentInfoUpdate in this implementation does nothing, canRequestAds always
        // returns false, and the privacy status is always REQUIRED. handleConsentFormResult is
        // called on it directly, so the outcome depends only on these answers and on the form
        // error passed in.
        ConsentInformation denied = new ConsentInformation() {
            public void requestConsentInfoUpdate(Activity a, ConsentRequestParameters p, OnConsentInfoUpdateSuccessListener ok, OnConsentInfoUpdateFailureListener fail) {
            }
            public boolean canRequestAds() {
                return false;
            }
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                return PrivacyOptionsRequirementStatus.REQUIRED;
            }
        };
        AdsHandler handler = AdsHandler.getInstance(s);
        // With a null form error and a REQUIRED status, the flag is stored as true. canRequestAds
        // returning false keeps AdMob from starting.
        SettingsActivity.handleConsentFormResult(s, denied, handler, "test-app-id", s, null);
        assertTrue(AppUtility.isAdMobConsentRequired(app));

        // The flag is reset so that a true value after the next call could only come from that
        // call.
        AppUtility.setIsAdMobConsentRequired(app, false);
        // When a FormError is passed, nothing is stored, so the flag stays false.
        SettingsActivity.handleConsentFormResult(s, denied, handler, "test-app-id", s, new FormError(1, "no form"));
        assertFalse(AppUtility.isAdMobConsentRequired(app));
        // The AdMob start line was logged by neither call, because ads may not be requested.
        assertEquals(0, AdsTest.logged("AdsHandler", INIT_ADMOB));
    }

    /**
     * Checks that the row is visible, clicks it and returns the next intent the activity started.
     * For a chooser it returns the wrapped EXTRA_INTENT, so share rows and direct-launch rows are
     * compared alike. getNextStartedActivity consumes the intent, so each click reads its own.
     */
    private static Intent click(SettingsActivity s, int row) {
        assertEquals(View.VISIBLE, s.findViewById(row).getVisibility());
        s.findViewById(row).performClick();
        Intent started = shadowOf(s).getNextStartedActivity();
        return Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    /** J21: each row starts its intent, the link rows carrying the links fetched from the backend; back finishes. */
    @Test
    public void settingsRowsStartTheirIntents() {
        // Runs the main data fetch first so the stored link values hold the server's links. The
        // callback only flips done[0], and await waits on it.
        boolean[] done = {false};
        new AppUtility().getDataFromServer(app, (ok, code, category, cricket, football, other) -> done[0] = true);
        await(() -> done[0]);
        // Registers an activity with a DEFAULT-category https VIEW filter in the package manager,
        // so the https link rows resolve to a handler.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        SettingsActivity s = settings();
        // Store URL built from the app's own package name; both the share text and the rate row
        // must carry it.
        String store = "http://play.google.com/store/apps/details?id=" + app.getPackageName();

        Intent share = click(s, R.id.rl_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(store, click(s, R.id.rl_rate).getDataString());
        Intent mail = click(s, R.id.rl_contact_us);
        // The contact row uses a bare mailto: URI and puts the recipient in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("contact@sportsdev.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("https://policy-docs.example/sports-app-privacy-policy/privacy", click(s, R.id.rl_pp).getDataString());
        assertEquals("https://t.me/example_channel", click(s, R.id.rl_telegram).getDataString());
        Intent wa = click(s, R.id.rl_wa);
        assertEquals("https://chat.whatsapp.com/example", wa.getDataString());
        // The community row's intent names no package, so any matching handler may open it.
        assertNull(wa.getPackage());
        assertEquals("https://sportsapp.example/download", click(s, R.id.rl_download_from_site).getDataString());
        assertEquals("https://apps.example/more", click(s, R.id.rl_more_apps).getDataString());

        // With no interstitial ready, back logs that fact once and the activity still finishes.
        s.findViewById(R.id.bck_btn).performClick();
        assertEquals(1, AdsTest.logged("AdsHandler", "interstitial not ready"));
        assertTrue(s.isFinishing());
    }

    /** J21: with no links stored (the text "null"), the four link rows are hidden. */
    @Test
    public void linkRowsHiddenWhenNull() {
        // No fetch runs in this test, so nothing has written the link values before the screen is
        // built.
        SettingsActivity s = settings();
        for (int row : new int[]{R.id.rl_download_from_site, R.id.rl_telegram, R.id.rl_wa, R.id.rl_more_apps}) {
            assertEquals(View.GONE, s.findViewById(row).getVisibility());
        }
    }
}
