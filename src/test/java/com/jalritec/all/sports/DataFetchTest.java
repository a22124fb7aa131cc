/*
 * Robolectric tests of the app's data side: the main fetch, the ads fetch, the splash image
 * download, and the football league and match APIs. Each runs against the server and is checked by
 * reading back the SQLite helpers and preference getters it writes. Single App Info values are
 * changed with allDataWith, and results are compared as joined strings built by map. The later
 * tests check the parsing rules behind those writes: block lists, the OutsideLink split and the
 * NewPN dialog forms. A server.put stays in force for the rest of its test, so each later fetch
 * sees the latest document.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.AppUtility.MainSPGetSet;
import com.jalritec.all.sports.AppUtility.SplashImageDownloader;
import com.jalritec.all.sports.MainScreen.MainActivity;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballLeagueScoreAPI;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchScoreAPI;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchScoreSQL;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.DatabaseHelperForLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.FootballLeagueModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportEventSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportsSQLHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import stubs.server.ReplacementServer;

/** J2, J5, J8 and J19's data side against the replacement server, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataFetchTest extends ServerTestBase {
    /**
     * The app's package; it picks this app's App Info entry and is the name block lists are
     * checked against.
     */
    private static final String PKG = "com.jalritec.all.sports";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final MainSPGetSet sp = new MainSPGetSet();

    /** Runs getDataFromServer and gives back what reached the callback: success and response code. */
    private String fetch() {
        String[] got = new String[1];
        // The callback stores success and response code as one string, such as "true 200", and
        // ignores the other four arguments. await waits until the string is set.
        new AppUtility().getDataFromServer(ctx, (success, code, oldCategory, c, f, o) -> got[0] = success + " " + code);
        await(() -> got[0] != null);
        return got[0];
    }

    /** The sample document with one App Info value of this package replaced. */
    private static String allDataWith(String key, String value) throws Exception {
        // Parses the sample document with Gson and sets key to value on every App Info entry whose
        // PackageName equals PKG; other packages are left as they are. Setting PackageName itself
        // leaves the document with no entry for this package.
        JsonObject doc = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/get-all-data.json"))).getAsJsonObject();
        for (JsonElement entry : doc.getAsJsonArray("App Info")) {
            if (entry.getAsJsonObject().get("PackageName").getAsString().equals(PKG)) entry.getAsJsonObject().addProperty(key, value);
        }
        return doc.toString();
    }

    /**
     * Applies f to each row and keeps the results in row order, so the assertions also check the
     * order of the stored rows.
     */
    private static <T> List<String> map(List<T> rows, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        for (T row : rows) out.add(f.apply(row));
        return out;
    }

    /** J2: the ten tables and the app-info prefs hold what the backend sent for this package, blocked rows left out; no entry for this package and 401 reach the callback as failures. */
    @Test
    public void j2_fetchFillsTheTenTablesForThisPackage() throws Exception {
        // A successful fetch with HTTP 200 reports "true 200".
        assertEquals("true 200", fetch());

        assertEquals(List.of(PKG + " Sports 1.2 null"), map(new AppDetailSQLHelper(ctx).getAppDetailModelForPackageName(PKG),
                a -> a.getPackageName() + " " + a.getCategory() + " " + a.getCurrentVersion() + " " + a.getNewPN()));
        assertEquals("Sports true true false", sp.getAppCategory(ctx) + " " + sp.getIsCricketLiveSP(ctx) + " "
                + sp.getIsFootballLiveSP(ctx) + " " + sp.getOtherSportsLiveSP(ctx));
        // The two events and the two-value list comparisons below also show that each table holds
        // only the rows listed.
        assertEquals(List.of("1", "2"), map(new CricEventsSQLHelper(ctx).getAllCricEventsModels(), e -> e.getId()));
        // "true::<list>" keeps the row unless the list names this package, and stores "true".
        assertEquals(List.of("101 true", "102 True", "103 true", "105 false", "106 true"),
                map(new CricMatchesSQLHelper(ctx).getAllCricMatchesModels(), l -> l.getId() + " " + l.getLinkVisible()));
        assertEquals(List.of("201", "202", "203"), map(new CricHighlightEventsSQLHelper(ctx).getAllCricHighlightEventsModels(), e -> e.getId()));
        assertEquals(List.of("301", "302", "303"), map(new CricHighlightMatchesSQLHelper(ctx).getAllCricHighlightsModels(), e -> e.getId()));
        assertEquals(List.of("11", "12"), map(new FootballEventsSQLHelper(ctx).getAllFootballEventsModels(), e -> e.getId()));
        // Link visibility is stored with its case as sent, so "True" and "true" both appear.
        assertEquals(List.of("401 true", "402 True", "403 false", "405 true"),
                map(new FootballMatchesSQLHelper(ctx).getAllFootballMatchModels(), l -> l.getId() + " " + l.getLinkVisible()));
        // Sport names are stored with their emoji kept.
        assertEquals(List.of("21 🎾 Tennis", "22 🏀 Basketball"), map(new OtherSportsSQLHelper(ctx).getAllOtherSportsModels(), s -> s.getId() + " " + s.getSportName()));
        assertEquals(List.of("31", "32"), map(new OtherSportEventSQLHelper(ctx).getAllOtherSportEventModels(), e -> e.getId()));
        assertEquals(List.of("41 true", "42 True", "43 false", "45 true"),
                map(new OtherSportMatchesSQLHelper(ctx).getAllOtherSportMatchesModels(), l -> l.getId() + " " + l.getLink_visible()));

        // With no entry for PKG the fetch reports failure, yet the HTTP code is still 200.
        server.put(ReplacementServer.ALL_DATA, allDataWith("PackageName", "com.example.other"));
        assertEquals("false 200", fetch());
        // The server now refuses the version 1.2 stored above, and the callback receives false
        // with 401.
        server.refuseVersion("1.2");
        assertEquals("false 401", fetch());
        // Neither failed fetch cleared the tables; the two events from the first fetch are still
        // there.
        assertEquals(2, new CricEventsSQLHelper(ctx).getAllCricEventsModels().size());
    }

    /** J5: the ads row and prefs are written for this package, and an entry whose version is already stored is skipped. */
    @Test
    public void j5_adsFetchWritesOnlyANewVersion() {
        AdsSharePreferenceGetSet ads = new AdsSharePreferenceGetSet();
        new AppUtility().getAdsDataFromServer(ctx);
        await(() -> !ads.getCanShowRewardedAdSP(ctx)); // the last value the fetch writes
        // The values are the ads version 5, the show time 25.5 and the five flags, in the order of
        // the getters.
        assertEquals("5 25.5 true false true true false", ads.getAdsVersion(ctx) + " " + ads.getAdShowTime(ctx) + " " + ads.getPangleADSP(ctx)
                + " " + ads.getUnityADSP(ctx) + " " + ads.getAdShowInExoSP(ctx) + " " + ads.getShowBannerAdSP(ctx) + " " + ads.getCanShowRewardedAdSP(ctx));
        assertEquals("test-native-unit test-app-id test-banner-unit test-interstitial-unit test-app-open-unit test-rewarded-unit",
                String.join(" ", new AdsDataSQLHelp(ctx).getAdXData().getAdvanced_ad_keys(), new AdsDataSQLHelp(ctx).getAdXData().getApp_id(),
                        new AdsDataSQLHelp(ctx).getAdXData().getBanner_id(), new AdsDataSQLHelp(ctx).getAdXData().getInterstitial_id(),
                        new AdsDataSQLHelp(ctx).getAdXData().getOpen_ad_keys(), new AdsDataSQLHelp(ctx).getAdXData().getRewarded_key()));
        assertEquals("1234567 Interstitial_Android", new AdsDataSQLHelp(ctx).getUnityData().getApp_id() + " " + new AdsDataSQLHelp(ctx).getUnityData().getInterstitial_id());

        // Version 5 again with other values, then a version-7 entry that stops the fetch with an
        // error: once it is logged, the fetch has passed the version-5 entry.
        server.put(ReplacementServer.ADS, "{\"App_Ads\":[{\"package_name\":\"" + PKG + "\",\"version\":\"5\",\"ad_show_time\":\"99\","
                + "\"ad_x_advanced\":\"x\",\"ad_x_app\":\"x\",\"add_x_banner\":\"x\",\"add_x_interstitial\":\"x\",\"add_x_open_ad_keys\":\"x\","
                + "\"add_x_rewarded\":\"x\",\"unity_app\":\"x\",\"unity_interstitial\":\"x\",\"show_ad_in_exo\":\"false\",\"pangle_ad\":\"true\","
                + "\"unity_ad\":\"true\",\"show_banner_ad\":\"false\",\"show_reward_ad\":\"true\"},"
                + "{\"package_name\":\"" + PKG + "\",\"version\":\"7\"}]}");
        // The second fetch reads the document just put; await waits for the error logged for the
        // version-7 entry.
        new AppUtility().getAdsDataFromServer(ctx);
        await(() -> ShadowLog.getLogsForTag("lsallsportslog").stream().anyMatch(l -> l.msg.equals("Error fetching ads")));
        // Show time and the Unity and rewarded flags keep their values from the first fetch, so
        // the repeated version-5 entry, with 99, true and true, was not written.
        assertEquals("25.5 false false", ads.getAdShowTime(ctx) + " " + ads.getUnityADSP(ctx) + " " + ads.getCanShowRewardedAdSP(ctx));
        // The AdX row also keeps its first values instead of the "x" ones.
        assertEquals("test-interstitial-unit", new AdsDataSQLHelp(ctx).getAdXData().getInterstitial_id());
    }

    /** J8: the backend's splash image is saved as files/splash_image.png; "null" removes it; the same URL again brings it back. */
    @Test
    public void j8_splashImageIsSavedAndNullRemovesIt() throws Exception {
        // The splash image is expected in the app's files directory under this name.
        File splash = new File(ctx.getFilesDir(), "splash_image.png");
        fetch();
        // The file may appear after the fetch callback, so await waits for the file itself.
        await(splash::exists);
        // The server's request log shows the image URL was requested.
        assertTrue(server.requests.contains("GET /images/splash.png"));

        // The text "null" for SplashImage deletes the file by the time the fetch callback runs.
        server.put(ReplacementServer.ALL_DATA, allDataWith("SplashImage", "null"));
        fetch();
        assertFalse(splash.exists());

        // loadDirectory restores the sample data. The file must come back even though its URL
        // matches the one downloaded earlier.
        server.loadDirectory(Path.of("stubs/server/data"));
        fetch();
        await(splash::exists);
    }

    /** J8: a new splash URL that answers 404 or data that is no image is fetched again on the next call. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j8_failedNewSplashUrlIsFetchedAgain() {
        // Native graphics mode makes bitmap decoding run for real, so the non-image bytes fail to
        // decode.
        SplashImageDownloader splash = new SplashImageDownloader();
        server.putImage("bad.png", "not an image".getBytes());
        // For each failing name: a good download first sets the success flag, then the failing URL
        // is requested twice. missing.png was never put on the server, and bad.png holds text, not
        // an image.
        for (String name : new String[]{"missing.png", "bad.png"}) {
            splash.preloadSplashImage(ctx, server.baseUrl() + "/images/splash.png");
            // Waiting for the success flag makes the next call a change to a new URL.
            await(() -> splash.getSplashLastTimeDownloadedSuccessfullySP(ctx));
            String get = "GET /images/" + name;
            splash.preloadSplashImage(ctx, server.baseUrl() + "/images/" + name);
            await(() -> server.requests.contains(get));
            splash.preloadSplashImage(ctx, server.baseUrl() + "/images/" + name);
            // A second request for the same failing URL shows the failure was not recorded as a
            // finished download.
            await(() -> Collections.frequency(server.requests, get) == 2);
        }
    }

    /** J19: the leagues are stored; a league's matches are stored and read back as Today, Upcoming, Past. */
    @Test
    public void j19_leaguesAndALeaguesMatchesAreStored() {
        // Boolean objects start as null, so null means the callback has not run yet.
        Boolean[] done = new Boolean[2];
        new FootballLeagueScoreAPI().fetchFootballScoreDetail(ctx, ok -> done[0] = ok);
        await(() -> done[0] != null);
        assertTrue(done[0]);
        DatabaseHelperForLeagueModel leagues = new DatabaseHelperForLeagueModel(ctx);
        Function<FootballLeagueModel, String> league = l -> l.getId() + " " + l.getName() + " " + l.getArea().getName() + " " + l.getCurrentSeason().getEndDate();
        List<String> all = map(leagues.getAllLeagues(), league);
        // The order of getAllLeagues is not checked, so the results are sorted before comparing.
        all.sort(null);
        assertEquals(List.of("2001 UEFA Champions League Europe 2000-05-31", "2021 Premier League England 2099-05-24"), all);
        // Of the two stored leagues, only the Premier League entry is returned as active.
        assertEquals(List.of("2021 Premier League England 2099-05-24"), map(leagues.getActiveLeagues(), league));

        // Matches are fetched with the league id as the string "2021" and read back with the int
        // 2021.
        new FootballMatchScoreAPI().fetchFootballMatchScoreDetail(ctx, "2021", ok -> done[1] = ok);
        await(() -> done[1] != null);
        assertTrue(done[1]);
        FootballMatchScoreSQL matches = FootballMatchScoreSQL.getInstance(ctx);
        Function<FootballMatchModel, String> match = m -> m.getMatchId() + " " + m.getMatchHomeTeamModel().getName() + " "
                + m.getMatchScoreModel().getMatchScoreFullTime().getHome() + "-" + m.getMatchScoreModel().getMatchScoreFullTime().getAway();
        // Each of the three matches lands in exactly one of today, upcoming and past, and
        // getAllMatches holds all three.
        assertEquals(List.of("500003 Manchester United FC 1-1"), map(matches.getMatchesForToday(2021), match));
        assertEquals(List.of("500002 Liverpool FC 0-0"), map(matches.getUpcomingMatches(2021), match));
        assertEquals(List.of("500001 Arsenal FC 2-1"), map(matches.getPastMatches(2021), match));
        assertEquals(3, matches.getAllMatches().size());
    }

    /** A block list blocks this package when one comma item equals it, trimmed and in any case; "null" blocks nothing. */
    @Test
    public void packageBlocking() {
        assertTrue(AppUtility.isPackageBlocked("com.example.a, com.jalritec.all.sports", PKG));
        // A single item with spaces around it and in upper case still blocks the package.
        assertTrue(AppUtility.isPackageBlocked(" COM.JALRITEC.ALL.SPORTS ", PKG));
        // A prefix of the package name does not block, and neither does a longer name that starts
        // with it.
        assertFalse(AppUtility.isPackageBlocked("com.jalritec.all", PKG));
        assertFalse(AppUtility.isPackageBlocked("com.jalritec.all.sports.pro, com.example.a", PKG));
        assertFalse(AppUtility.isPackageBlocked("null", PKG));
        // Both the text "null" and a null list block nothing.
        assertFalse(AppUtility.isPackageBlocked(null, PKG));
    }

    /** OutsideLink: parts go to outside/Telegram/WhatsApp/more-apps by content; a single link sets only the outside link; "null" clears all four. */
    @Test
    public void outsideLinkSplit() throws Exception {
        // Joins the outside, Telegram, WA community and more-apps values with " | " in that order.
        Function<Context, String> links = c -> String.join(" | ", sp.getOutsideLinkSP(c), sp.getTelegramLinkSP(c), sp.getWACommunitySP(c), sp.getMoreAppsSP(c));
        fetch();
        assertEquals("https://sportsapp.example/download | https://t.me/example_channel | https://chat.whatsapp.com/example | https://apps.example/more", links.apply(ctx));

        // A single plain link replaces only the outside link; the other three keep the values from
        // the earlier fetch.
        server.put(ReplacementServer.ALL_DATA, allDataWith("OutsideLink", "https://sportsapp.example/new"));
        fetch();
        assertEquals("https://sportsapp.example/new | https://t.me/example_channel | https://chat.whatsapp.com/example | https://apps.example/more", links.apply(ctx));

        server.put(ReplacementServer.ALL_DATA, allDataWith("OutsideLink", "null"));
        fetch();
        assertEquals("null | null | null | null", links.apply(ctx));

        // From three parts, the t.me part goes to the Telegram value and the last part to more
        // apps, while the outside and community values become "null". The middle part is stored in
        // none of the four.
        server.put(ReplacementServer.ALL_DATA, allDataWith("OutsideLink", "https://t.me/other,https://a.example/1, https://b.example/2"));
        fetch();
        assertEquals("null | https://t.me/other | null | https://b.example/2", links.apply(ctx));
    }

    /** NewPN forms with a comma beside "pkg'text," (J3's test): without "'" the whole value minus commas is the package and a default text shows; "pkg'," shows no dialog. */
    @Test
    public void newPNForms() throws Exception {
        // The value has no "'", so the trailing comma is dropped and the rest names the package;
        // the dialog then shows its default text.
        server.put(ReplacementServer.ALL_DATA, allDataWith("NewPN", "com.example.other,"));
        MainActivity[] home = new MainActivity[1];
        // The home screen is built inside newPromo's load, so a dialog it shows is counted as new.
        Dialog promo = newPromo(() -> {
            home[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waiting for the new button keeps load running until the home screen has finished its
            // own fetch handling.
            await(() -> home[0].findViewById(R.id.new_anim_btn).getVisibility() == View.VISIBLE);
        });
        assertTrue(((TextView) promo.findViewById(R.id.dialogMessage)).getText().toString().startsWith("Discover more amazing features!"));
        // The positive button opens the store page of the package named in NewPN.
        promo.findViewById(R.id.positiveButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other",
                shadowOf(home[0]).getNextStartedActivity().getDataString());

        // A second fetch into the same screen, as its pull-to-refresh makes.
        sp.setAppOpenCountSP(ctx, 0);
        // "pkg'," gives a package with empty text; the refresh into the same home screen must show
        // no promo dialog.
        server.put(ReplacementServer.ALL_DATA, allDataWith("NewPN", "com.example.broken',"));
        assertNull(newPromo(() -> refresh(home[0])));
    }

    /**
     * Runs a fetch with the home activity as context and hands its result to home.onTaskCompleted,
     * as the screen's own refresh would, then waits for that to finish.
     */
    private void refresh(MainActivity home) {
        boolean[] done = new boolean[1];
        new AppUtility().getDataFromServer(home, (success, code, oldCategory, c, f, o) -> {
            home.onTaskCompleted(success, code, oldCategory, c, f, o);
            done[0] = true;
        });
        await(() -> done[0]);
    }

    /** The "Try Our Other App!" dialog shown while load ran, or null. */
    private static Dialog newPromo(Runnable load) {
        // Counts the dialogs shown before load, so only those shown during load are searched. The
        // last one with the promo title is returned, or null if there is none.
        int shown = ShadowDialog.getShownDialogs().size();
        load.run();
        Dialog promo = null;
        for (Dialog d : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            TextView title = d.findViewById(R.id.dialogTitle);
            if (title != null && title.getText().toString().equals("Try Our Other App!")) promo = d;
        }
        return promo;
    }
}
