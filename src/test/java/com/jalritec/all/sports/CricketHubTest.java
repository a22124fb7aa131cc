/*
 * Robolectric tests for the cricket screens: the hub and its three tabs, an event's links screen,
 * and the match score detail. Each test loads the sample document into storage with fetch(), often
 * after editing one value of the server's copy with String.replace. It then builds a screen and
 * follows the data from the rows to the intents a tap starts. Screens that fetch again read
 * whatever the server holds at that moment, so a server.put placed after fetch() changes only that
 * later fetch. The package-visible helpers (fetch, idle, text, fourInnings and others) are shared
 * with CricketTabsTest.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.BrowserScreen.BrowserScreenActivity;
import com.jalritec.all.sports.CricketMatchScore.CricketMatchScoreActivity;
import com.jalritec.all.sports.CricketMatches.CricketMatchesActivity;
import com.jalritec.all.sports.CricketMatches.CricketMatchesRVAdapter;
import com.jalritec.all.sports.OtherSportsHandler.CricketOS.OtherCricketActivity;
import com.jalritec.all.sports.VideoPlayerScreen.VideoPlayerScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.ReplacementServer;

/**
 * A 2000dp-tall screen leaves room for all rows of each list, which the tests count with
 * getChildCount and read by child index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CricketHubTest extends ServerTestBase {

    /**
     * The tab row reads score, cricket, highlights. With LiveCricket true the score tab is GONE.
     * Clicking highlights moves the pager to page 1 and swaps the black and grey backgrounds.
     * Setting LiveCricket to false and pulling to refresh then shows the score tab and hides the
     * cricket tab.
     */
    @Test
    public void hubShowsCricketTabsWhenLiveElseScoreAndPullRefreshes() throws Exception {
        fetch();
        OtherCricketActivity hub = Robolectric.buildActivity(OtherCricketActivity.class).setup().get();
        ViewPager2 pager = hub.findViewById(R.id.cricket_main_vp);
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE), tabs(hub));
        hub.findViewById(R.id.ll_highlights).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.tab_bg_black, bg(hub, R.id.ll_highlights));
        assertEquals(R.drawable.tab_bg_grey, bg(hub, R.id.ll_cricket));

        // Only the server's copy changes here; storage keeps the old value until the pull's own
        // fetch reads the new one.
        server.put(ReplacementServer.ALL_DATA, sample().replace("\"LiveCricket\": \"true\"", "\"LiveCricket\": \"false\""));
        pull(hub.findViewById(R.id.cricket_main_swipe));
        // The refresh finishes asynchronously, so await polls the score tab's visibility.
        await(() -> hub.findViewById(R.id.ll_score).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.VISIBLE), tabs(hub));
    }

    /**
     * An event row opens CricketMatchesActivity. That screen lists four rows for the event: a
     * timed stream link, an app promo row, a web link and a DASH link. Each row opens its own
     * target.
     */
    @Test
    public void eventOpensItsVisibleLinksWithPromoAndEachRowOpensItsTarget() throws Exception {
        fetch();
        OtherCricketActivity hub = Robolectric.buildActivity(OtherCricketActivity.class).setup().get();
        idle();
        RecyclerView events = hub.findViewById(R.id.links_frag_rv);
        assertEquals(Arrays.asList("Asia Cup 2030"), texts(events, R.id.live_tournaments_frag_rv_item_name));
        assertEquals("India VS Pakistan", text(events.getChildAt(0), R.id.live_tournaments_frag_rv_item_teams));
        events.getChildAt(0).performClick();
        // The intent the hub started is reused below, so the links screen receives whatever extras
        // the hub put in it.
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(CricketMatchesActivity.class.getName(), open.getComponent().getClassName());

        CricketMatchesActivity links = Robolectric.buildActivity(CricketMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        // Links load asynchronously, so await waits for all four rows.
        await(() -> rows.getChildCount() == 4);
        assertEquals("Asia Cup 2030", text(links.getWindow().getDecorView(), R.id.matches_event_title));
        assertEquals("Server 1", text(rows.getChildAt(0), R.id.match_name_txt));
        // The timed row shows a countdown whose text ends in the remaining-seconds suffix.
        assertTrue(text(rows.getChildAt(0), R.id.remaining_timer_txt).endsWith(" sec remaining"));
        assertEquals("Companion App", text(rows.getChildAt(1), R.id.link_rv_item_app_layout_name_txt));
        assertEquals("Server 2 (web)", text(rows.getChildAt(2), R.id.link_rv_item_name));
        assertEquals("Server 3 (DASH)", text(rows.getChildAt(3), R.id.link_rv_item_name));

        // Tapping the timed row's time card opens the video player with the stream link and
        // looping switched on.
        rows.getChildAt(0).findViewById(R.id.link_rv_item_link_time_card).performClick();
        Intent player = shadowOf(links).getNextStartedActivity();
        assertEquals(VideoPlayerScreenActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://stream.example/asia/1.m3u8", player.getStringExtra("videoLink"));
        assertTrue(player.getBooleanExtra("isVideoLoop", false));
        // The DASH row passes its key string to the player as the mpdKey extra.
        rows.getChildAt(3).findViewById(R.id.link_rv_item_layout).performClick();
        assertEquals("00112233445566778899aabbccddeeff:ffeeddccbbaa99887766554433221100",
                shadowOf(links).getNextStartedActivity().getStringExtra("mpdKey"));
        // The web row opens the in-app browser with its URL in myMatchLink.
        rows.getChildAt(2).findViewById(R.id.link_rv_item_layout).performClick();
        Intent browser = shadowOf(links).getNextStartedActivity();
        assertEquals(BrowserScreenActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://watch.example/asia", browser.getStringExtra("myMatchLink"));
        // The promo row opens the companion package's store page through ACTION_VIEW.
        rows.getChildAt(1).findViewById(R.id.link_rv_item_app_layout).performClick();
        Intent promo = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.companion", promo.getDataString());
    }

    /** J13: a link without extraTwo fields, bound after a timed looping link, is a plain link that does not loop. */
    @Test
    public void linkWithoutFieldsTakesNothingFromTheLinkBeforeIt() {
        // The server serves the Browser link with extraTwo set to the text "null" before fetch
        // runs, so storage holds the edited document.
        server.put(ReplacementServer.ALL_DATA, withoutFields());
        fetch();
        // The intent carries only EventName, which is all the links screen uses to choose the
        // event's rows here.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CricketMatchesActivity.class).putExtra("EventName", "Asia Cup 2030");
        CricketMatchesActivity links = Robolectric.buildActivity(CricketMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        await(() -> rows.getChildCount() == 4);
        // Row 2 is bound after the timed, looping row 0. A value left over from that earlier bind
        // would show up here as a time card or as looping.
        assertPlainAndNotLooping(links, rows.getChildAt(2));
    }

    /**
     * Opens the links screen for the sample event directly, without going through the hub.
     */
    private static CricketMatchesActivity openLinks() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CricketMatchesActivity.class).putExtra("EventName", "Asia Cup 2030");
        return Robolectric.buildActivity(CricketMatchesActivity.class, open).setup().get();
    }

    /** J13: a first link with only two extraTwo fields opens, a link without extraTwo plays on tap, and back finishes with Unity set but no Unity data. */
    @Test
    public void linksTakeTwoFieldsANullExtraTwoAndBackWithoutUnityData() {
        // Dropping ", false" leaves the first link with only two comma fields; its time card must
        // still show.
        server.put(ReplacementServer.ALL_DATA, sample().replace("02:30 PM, false\"", "02:30 PM\""));
        fetch();
        server.put(ReplacementServer.ALL_DATA, "{"); // the screen's own fetch fails, so the list stays as loaded
        // The Unity flag is switched on, but no Unity data is stored, so back runs with the flag
        // set and nothing behind it.
        new AdsSharePreferenceGetSet().setUnityADSP(RuntimeEnvironment.getApplication(), true);
        CricketMatchesActivity links = openLinks();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        await(() -> rows.getChildCount() == 4);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.link_rv_item_link_time_card).getVisibility());
        ((CricketMatchesRVAdapter) rows.getAdapter()).getCurrentList().get(2).setExtraTwo(null);
        rows.getAdapter().notifyItemChanged(2);
        idle();
        // After idle() the rebound row is found by adapter position rather than by child index.
        assertPlainAndNotLooping(links, rows.findViewHolderForAdapterPosition(2).itemView);
        links.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(links.isFinishing());
    }

    /** J13: a refresh that changes a link's URL rebinds its row, so a tap opens the new URL. */
    @Test
    public void refreshRebindsALinkWhoseUrlChanged() {
        // Storage gets the original URL; the changed URL on the server is read only by the links
        // screen's own fetch.
        fetch();
        server.put(ReplacementServer.ALL_DATA, sample().replace("https://watch.example/asia\"", "https://watch.example/asia-2\""));
        CricketMatchesActivity links = openLinks();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        // Waits until the adapter's list holds the new URL, then idles so the row is rebound
        // before the tap.
        await(() -> ((CricketMatchesRVAdapter) rows.getAdapter()).getCurrentList().get(2).getLinkURL().endsWith("asia-2"));
        idle();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.link_rv_item_layout).performClick();
        assertEquals("https://watch.example/asia-2", shadowOf(links).getNextStartedActivity().getStringExtra("myMatchLink"));
    }

    /** J13: a timed row rebound to another timed link counts down only the new link's time. */
    @Test
    public void reboundTimedRowCountsDownOnlyItsNewLink() {
        // Gives the link whose fields read "false, null, true" a time of its own, so that a second
        // timed row exists for row 0's holder to be rebound to.
        server.put(ReplacementServer.ALL_DATA, sample().replace("\"false, null, true\"", "\"false, 25 December 2031 - 02:30 PM, false\""));
        fetch();
        CricketMatchesActivity links = openLinks();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        await(() -> rows.getChildCount() == 4);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // Half a second lets row 0's countdown start for its first link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Rebinds row 0's holder to position 3 in place, as recycling does.
        rows.getAdapter().bindViewHolder(row, 3);
        Set<String> hours = new HashSet<>();
        // Samples the first word of the timer text over twenty 100 ms steps. A countdown still
        // running for the old link would write a second distinct value, so exactly one value may
        // appear.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            hours.add(text(row.itemView, R.id.remaining_timer_txt).split(" ")[0]);
        }
        assertEquals(1, hours.size());
    }

    /** The sample data with each "Browser" link's extraTwo set to "null". */
    static String withoutFields() {
        // The search and replacement strings both include their surrounding quotes, so the JSON
        // stays valid. String.replace changes every occurrence, not just the first.
        return sample().replace("\"false, null, false, Browser\"", "\"null\"");
    }

    static void assertPlainAndNotLooping(Activity links, View row) {
        // The default of true passed to getBooleanExtra means a missing isVideoLoop extra also
        // fails the check.
        assertEquals(View.GONE, row.findViewById(R.id.link_rv_item_link_time_card).getVisibility());
        row.findViewById(R.id.link_rv_item_layout).performClick();
        assertFalse(shadowOf(links).getNextStartedActivity().getBooleanExtra("isVideoLoop", true));
    }

    /**
     * With LiveCricket false, the score tab lists three matches, with scores shown as
     * runs/wickets(overs). The detail screen stays silent for three seconds while nothing changes.
     * After the server's runs go from 145 to 151 and a pull, the score updates and the vibrator
     * runs.
     */
    @Test
    public void scoresListMatchesAndDetailVibratesWhenAScoreChanges() throws Exception {
        server.put(ReplacementServer.ALL_DATA, sample().replace("\"LiveCricket\": \"true\"", "\"LiveCricket\": \"false\""));
        fetch();
        OtherCricketActivity hub = Robolectric.buildActivity(OtherCricketActivity.class).setup().get();
        // The score fragment's list may not exist yet, so the lambda looks it up on each poll and
        // checks it for null.
        await(() -> {
            RecyclerView rv = hub.findViewById(R.id.live_score_frag_rv);
            return rv != null && rv.getChildCount() == 3;
        });
        RecyclerView scores = hub.findViewById(R.id.live_score_frag_rv);
        assertEquals(Arrays.asList("India VS Pakistan, 3rd ODI", "Australia vs England", "New Zealand VS South Africa, 1st Test"),
                texts(scores, R.id.idTVMatchTitle));
        assertEquals("250/8(50.0)", text(scores.getChildAt(0), R.id.idTvScore1));
        assertEquals("251/5(48.3)", text(scores.getChildAt(0), R.id.idTvScore2));
        scores.getChildAt(1).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        // The second row's match id reaches the detail screen as the matchID extra.
        assertEquals("m-2", open.getStringExtra("matchID"));

        CricketMatchScoreActivity detail = Robolectric.buildActivity(CricketMatchScoreActivity.class, open).setup().get();
        await(() -> "145/3(18.4)".contentEquals(((TextView) detail.findViewById(R.id.idTvScore1)).getText()));
        assertEquals("Australia vs England", text(detail.getWindow().getDecorView(), R.id.idTVMatchTitle));
        Vibrator vibrator = (Vibrator) detail.getSystemService(Context.VIBRATOR_SERVICE);
        // Three idle seconds with an unchanged score must leave the vibrator off, so the later
        // vibration can only come from the score change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shadowOf(vibrator).isVibrating());

        // Reads the match file fresh and changes the runs from 145 to 151; the pull that follows
        // makes the detail screen fetch it.
        server.put(ReplacementServer.CRICKET_MATCHES, Files.readString(Path.of("stubs/server/data/cricket-matches.json")).replace("\"r\": 145", "\"r\": 151"));
        pull(detail.findViewById(R.id.swipelayout));
        await(() -> "151/3(18.4)".contentEquals(((TextView) detail.findViewById(R.id.idTvScore1)).getText()));
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    /** The sample's current matches with the Australia vs England match in four innings. */
    static String fourInnings() throws Exception {
        // Turns that match's single innings into four. The detail and list then show the first
        // innings as score 1 and England's first innings as score 2, not the last innings.
        return Files.readString(Path.of("stubs/server/data/cricket-matches.json")).replace(
                "{\"r\": 145, \"w\": 3, \"o\": 18.4, \"inning\": \"Australia Inning 1\"}",
                "{\"r\": 145, \"w\": 10, \"o\": 50.2, \"inning\": \"Australia Inning 1\"}, {\"r\": 201, \"w\": 10, \"o\": 61, \"inning\": \"England Inning 1\"},"
                        + " {\"r\": 99, \"w\": 2, \"o\": 30, \"inning\": \"Australia Inning 2\"}, {\"r\": 12, \"w\": 0, \"o\": 4, \"inning\": \"England Inning 2\"}");
    }

    /**
     * Opens the score detail straight from an intent that carries only matchID.
     */
    private static CricketMatchScoreActivity detail(String matchID) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CricketMatchScoreActivity.class).putExtra("matchID", matchID);
        return Robolectric.buildActivity(CricketMatchScoreActivity.class, open).setup().get();
    }

    /** J14 detail: a four-innings match shows the second team's score; a match without scores or an unknown id hides the loader and asks for a refresh. */
    @Test
    public void detailShowsSecondScoreOfLongMatchesAndReportsFailedLoads() throws Exception {
        // The four-innings data is in place before the screen opens, so its first load reads it.
        server.put(ReplacementServer.CRICKET_MATCHES, fourInnings());
        CricketMatchScoreActivity four = detail("m-2");
        await(() -> "145/10(50.2)".contentEquals(((TextView) four.findViewById(R.id.idTvScore1)).getText()));
        // An overs value of 61 is shown as 61.0.
        assertEquals("201/10(61.0)", text(four.getWindow().getDecorView(), R.id.idTvScore2));
        // The toast record is reset for each id, so the check sees only this screen's toast. Each
        // failed load must hide the spinner and show the refresh toast.
        for (String id : new String[]{"m-3", "m-9"}) {
            ShadowToast.reset();
            CricketMatchScoreActivity failed = detail(id);
            await(() -> failed.findViewById(R.id.idPBLoading).getVisibility() == View.GONE
                    && "Data Loading Failed, Please Refresh!".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /**
     * A holder bound first to match 0 and then to match 1 must show only match 1's values. Match 1
     * has one innings, so its second score field must be empty rather than keep match 0's value.
     */
    @Test
    public void recycledScoreRowShowsNoScoreOfAnotherMatch() {
        server.put(ReplacementServer.ALL_DATA, sample().replace("\"LiveCricket\": \"true\"", "\"LiveCricket\": \"false\""));
        fetch();
        OtherCricketActivity hub = Robolectric.buildActivity(OtherCricketActivity.class).setup().get();
        await(() -> {
            RecyclerView rv = hub.findViewById(R.id.live_score_frag_rv);
            return rv != null && rv.getChildCount() == 3;
        });
        RecyclerView scores = hub.findViewById(R.id.live_score_frag_rv);
        RecyclerView.Adapter adapter = scores.getAdapter();
        // The holder is created outside the list's layout and bound twice, just as a recycled row
        // would be.
        RecyclerView.ViewHolder row = adapter.createViewHolder(scores, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("145/3(18.4)", text(row.itemView, R.id.idTvScore1));
        assertEquals("", text(row.itemView, R.id.idTvScore2));
    }

    /**
     * Runs the app's main data fetch against the server and waits for its callback, so storage is
     * filled before a screen is built. The callback's arguments are ignored, so a failed fetch
     * returns too.
     */
    static void fetch() {
        boolean[] done = {false};
        new AppUtility().getDataFromServer(RuntimeEnvironment.getApplication(), (ok, code, c, l1, l2, l3) -> done[0] = true);
        await(() -> done[0]);
    }

    /**
     * Reads the sample document file that tests edit and put on the server. An IOException is
     * wrapped as unchecked, so callers and lambdas need no throws clause.
     */
    static String sample() {
        try {
            return Files.readString(Path.of("stubs/server/data/get-all-data.json"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs every task queued on the main looper without moving the clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls the listener stored in SwipeRefreshLayout's private mListener field, as a pull gesture
     * would, with no touch events or spinner animation involved. This depends on the library
     * keeping that field name.
     */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    /**
     * Visibilities of the score, cricket and highlights tabs, in that order.
     */
    private static List<Integer> tabs(OtherCricketActivity hub) {
        return Arrays.asList(hub.findViewById(R.id.ll_score).getVisibility(),
                hub.findViewById(R.id.ll_cricket).getVisibility(), hub.findViewById(R.id.ll_highlights).getVisibility());
    }

    /**
     * The resource id the tab's background was created from, which tells the selected style from
     * the unselected one.
     */
    private static int bg(OtherCricketActivity hub, int id) {
        return shadowOf(hub.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads one text view from each laid-out child, in child order. That order matches adapter
     * order only while every row is on screen.
     */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), id));
        return out;
    }
}
