/*
 * Robolectric tests drive the football hub activity, its events, highlights and score pages, and
 * the match links activity against a replacement server. Each test may override a server response
 * with server.put before calling fetch, then builds activities, advances the main looper, clicks
 * views and checks what is shown or which intent was started. Later changes are made by putting
 * new server data and then pulling a swipe layout or fetching again. The helpers at the bottom
 * find a page's fragment once its view exists, and most of them advance the main looper by 20 ms
 * so that await conditions can make progress between polls.
 */
package com.jalritec.all.sports;

import static com.jalritec.all.sports.CricketHubTest.fetch;
import static com.jalritec.all.sports.CricketHubTest.idle;
import static com.jalritec.all.sports.CricketHubTest.pull;
import static com.jalritec.all.sports.CricketHubTest.sample;
import static com.jalritec.all.sports.CricketHubTest.text;
import static com.jalritec.all.sports.CricketHubTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.BrowserScreen.BrowserScreenActivity;
import com.jalritec.all.sports.FootballMatches.FootballMatchesActivity;
import com.jalritec.all.sports.FootballMatches.FootballMatchesAdapter;
import com.jalritec.all.sports.MainFragments.FootballEventsFragment.FootballEventsFrag;
import com.jalritec.all.sports.MainFragments.FootballHighlightEventsFragment.FootballHighlightEventsFrag;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Adapters.FootballEventsFragAdap;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Frags.ActiveLeaguesFragment;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Frags.AllLeaguesFragment;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Main.FootballFragmentsActivity;
import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ReplacementServer;

/**
 * The 2000dp screen height leaves room for every row of the lists to be laid out, so the tests can
 * reach rows through getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FootballHubTest extends ServerTestBase {

    @Test
    public void hubShowsThreeTabsWhenLiveElseScoreOnlyAndEventOpensItsLinks() throws Exception {
        // Data is fetched before the hub is built, because the number of pages asserted below
        // depends on it and changes once the live flag is turned off.
        fetch();
        FootballFragmentsActivity hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        idle();
        ViewPager2 pager = hub.findViewById(R.id.football_main_vp);
        // With the sample's LiveFootball set to "True" the pager has three pages; the end of the
        // test shows that it drops to one page when the flag is false.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.football_tabs_layout).getVisibility());
        RecyclerView events = hub.findViewById(R.id.tournaments_frag_rv);
        assertEquals(Arrays.asList("Premier League"), texts(events, R.id.live_tournaments_frag_rv_item_name));
        assertEquals("Arsenal VS Chelsea", text(events.getChildAt(0), R.id.live_tournaments_frag_rv_item_teams));
        // Tapping the first event row starts an activity whose intent carries EventID "11", and
        // that intent is checked next.
        events.getChildAt(0).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals("11", open.getStringExtra("EventID"));

        // The captured intent is passed unchanged into a new links activity, so that screen reads
        // the same extras the hub put there.
        FootballMatchesActivity links = Robolectric.buildActivity(FootballMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        // The rows arrive asynchronously, so the test waits for all three before reading them.
        await(() -> rows.getChildCount() == 3);
        assertEquals(View.VISIBLE, links.findViewById(R.id.match_info_layout).getVisibility());
        assertTrue(text(links.findViewById(R.id.match_info_layout), R.id.remaining_timer_txt).endsWith(" sec remaining"));
        assertEquals("HD 1", text(rows.getChildAt(0), R.id.link_rv_item_name));
        assertEquals("Arsenal VS Chelsea", text(rows.getChildAt(0), R.id.link_rv_item_desc));
        assertEquals("Companion App", text(rows.getChildAt(1), R.id.link_rv_item_app_layout_name_txt));
        // Row 0 is a stream that starts the player with isVideoLoop true, row 1 shows a companion
        // app name, and row 2 opens the in-app browser with its page link.
        rows.getChildAt(0).findViewById(R.id.link_rv_item_layout).performClick();
        assertTrue(shadowOf(links).getNextStartedActivity().getBooleanExtra("isVideoLoop", false));
        rows.getChildAt(2).findViewById(R.id.link_rv_item_layout).performClick();
        Intent browser = shadowOf(links).getNextStartedActivity();
        assertEquals(BrowserScreenActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://watch.example/pl", browser.getStringExtra("myMatchLink"));

        // Replacing "True" with "false" for LiveFootball and pulling the hub's swipe layout must
        // shrink the pager to one page and hide the tab bar.
        server.put(ReplacementServer.ALL_DATA, sample().replace("\"LiveFootball\": \"True\"", "\"LiveFootball\": \"false\""));
        pull(hub.findViewById(R.id.football_main_swipe));
        await(() -> pager.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, hub.findViewById(R.id.football_tabs_layout).getVisibility());
    }

    /** J18: a link without extraTwo fields, bound after a timed looping link, is a plain link that does not loop. */
    @Test
    public void linkWithoutFieldsTakesNothingFromTheLinkBeforeIt() {
        // In the data without fields, this switches the trailing flag after the time from true to
        // false; the third row must still come out as a plain link that does not loop.
        server.put(ReplacementServer.ALL_DATA, CricketHubTest.withoutFields().replace("08:00 PM, true", "08:00 PM, false"));
        fetch();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FootballMatchesActivity.class)
                .putExtra("EventName", "Premier League").putExtra("EventID", "11");
        FootballMatchesActivity links = Robolectric.buildActivity(FootballMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        await(() -> rows.getChildCount() == 3);
        CricketHubTest.assertPlainAndNotLooping(links, rows.getChildAt(2));
    }

    @Test
    public void refreshKeepsOneTabListAndOnePageCallback() throws Exception {
        fetch();
        FootballFragmentsActivity hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        // The current adapter is kept so the wait below can detect that the refresh installed a
        // new adapter instance.
        Object before = ((ViewPager2) hub.findViewById(R.id.football_main_vp)).getAdapter();
        pull(hub.findViewById(R.id.football_main_swipe));
        await(() -> ((ViewPager2) hub.findViewById(R.id.football_main_vp)).getAdapter() != before);
        idle();
        // Logs are cleared after the refresh so that only output from the highlights click is
        // counted.
        ShadowLog.clear();
        hub.findViewById(R.id.ll_highlights).performClick();
        idle();
        assertEquals(3, FootballFragmentsActivity.getSelectedFragments(hub).size());
        // Exactly one "onPageSelected position 1" line is expected; a second page callback left
        // over from the refresh would log it twice.
        assertEquals(1, ShadowLog.getLogsForTag("lsallsportslog").stream().filter(l -> l.msg.equals("onPageSelected position 1")).count());
    }

    @Test
    public void backButtonIsIgnoredWhileAnInterstitialShows() {
        fetch();
        Intent open = new Intent().putExtra("EventID", "11").putExtra("EventName", "Premier League");
        FootballMatchesActivity links = Robolectric.buildActivity(FootballMatchesActivity.class,
                open.setClassName(RuntimeEnvironment.getApplication(), FootballMatchesActivity.class.getName())).setup().get();
        // The flag is static, so it is reset in finally so that a failed assertion cannot leave it
        // set for later tests.
        AdsHandler.interAdShowing = true;
        try {
            links.findViewById(R.id.bck_btn).performClick();
            assertFalse(links.isFinishing());
        } finally {
            AdsHandler.interAdShowing = false;
        }
        // Once the flag is cleared, the same back button finishes the activity.
        links.findViewById(R.id.bck_btn).performClick();
        assertTrue(links.isFinishing());
    }

    @Test
    public void scoreTabListsLeaguesAndALeaguesMatchesByDay() {
        fetch();
        FootballFragmentsActivity hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        hub.findViewById(R.id.ll_score).performClick();
        // Each count call advances the looper by 20 ms, so this wait polls until the active list
        // holds one league and the full list holds two.
        await(() -> count(hub, ActiveLeaguesFragment.class, R.id.active_football_leagues_rv) == 1
                && count(hub, AllLeaguesFragment.class, R.id.all_football_leagues_rv) == 2);
        // A further second of main-looper time lets delayed work settle before the names are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Premier League"), leagues(hub, ActiveLeaguesFragment.class, R.id.active_football_leagues_rv));
        assertEquals(Arrays.asList("UEFA Champions League", "Premier League"), leagues(hub, AllLeaguesFragment.class, R.id.all_football_leagues_rv));
        View all = league(hub, AllLeaguesFragment.class).getView();
        assertTrue(all.findViewById(R.id.all_football_leagues_matches_tabs).isShown());
        assertEquals(View.VISIBLE, all.findViewById(R.id.today_matches_tab_bottom).getVisibility());
        // The sequence checks that the day tab and the chosen league combine. The past tab shows
        // Example FC first, choosing the second league shows Manchester United FC, upcoming shows
        // Liverpool FC, and past again keeps that league and shows Arsenal FC.
        all.findViewById(R.id.past_matches_tab).performClick();
        await(() -> firstHome(all).equals("Example FC"));
        ((RecyclerView) all.findViewById(R.id.all_football_leagues_rv)).getChildAt(1).performClick();
        await(() -> firstHome(all).equals("Manchester United FC"));
        all.findViewById(R.id.upcoming_matches_tab).performClick();
        await(() -> firstHome(all).equals("Liverpool FC"));
        all.findViewById(R.id.past_matches_tab).performClick();
        await(() -> firstHome(all).equals("Arsenal FC"));
    }

    @Test
    public void storedLeaguesKeepTheirListWhenTheLeaguesArrive() throws Exception {
        // An empty matches list keeps this test about the leagues only.
        server.put(ReplacementServer.FOOTBALL_MATCHES, "{\"matches\":[]}");
        fetch();
        // The first hub loads and stores the leagues before the second hub is built.
        FootballFragmentsActivity first = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        first.findViewById(R.id.ll_score).performClick();
        await(() -> count(first, AllLeaguesFragment.class, R.id.all_football_leagues_rv) == 2);

        FootballFragmentsActivity second = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        second.findViewById(R.id.ll_score).performClick();
        RecyclerView.Adapter<?> stored = null;
        // Single main-looper tasks are run so the adapter is captured as soon as the stored
        // leagues are shown, before the network reply can arrive.
        while (stored == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Fragment all = league(second, AllLeaguesFragment.class);
            if (all != null) stored = ((RecyclerView) all.getView().findViewById(R.id.all_football_leagues_rv)).getAdapter();
        }
        // The test waits for the fourth competitions request, sleeps so the reply can come back
        // off the main thread, and then idles so the reply is delivered.
        await(() -> server.requests.stream().filter(r -> r.endsWith("/v4/competitions")).count() == 4);
        Thread.sleep(500);
        idle();
        // The adapter built from stored leagues must stay the same instance after the fresh
        // leagues arrive.
        assertSame(stored, ((RecyclerView) league(second, AllLeaguesFragment.class).getView().findViewById(R.id.all_football_leagues_rv)).getAdapter());
    }

    /** J18: event pages built while their tables were empty show the events and highlights stored later. */
    @Test
    public void eventPagesBuiltEmptyShowWhatIsStoredLater() {
        // The regex empties the football events and cricket highlight events arrays. The (?s) flag
        // lets the lazy .*? cross lines up to the first newline followed by two spaces and "]",
        // and "$1]" keeps only the opening part, so a key followed by its array of entries becomes
        // the key with [].
        server.put(ReplacementServer.ALL_DATA, eventsAndHighlights().replaceAll("(?s)(\"(Football|Cricket Highlight) Events\": \\[).*?\n  ]", "$1]"));
        fetch();
        FootballFragmentsActivity hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        idle();
        // The full data is stored after the pages were built empty, and updateFragments is called
        // directly so those pages pick up what is stored now.
        server.put(ReplacementServer.ALL_DATA, eventsAndHighlights());
        fetch();
        ((FootballEventsFragAdap) ((ViewPager2) hub.findViewById(R.id.football_main_vp)).getAdapter()).updateFragments();
        idle();
        View events = league(hub, FootballEventsFrag.class).getView();
        View highlights = league(hub, FootballHighlightEventsFrag.class).getView();
        assertEquals(Arrays.asList("Premier League", "Blocked League"), texts(events.findViewById(R.id.tournaments_frag_rv), R.id.live_tournaments_frag_rv_item_name));
        assertEquals(Arrays.asList("Blocked Highlights", "Asia Cup 2030 Highlights"), texts(highlights.findViewById(R.id.highlights_frag_rv), R.id.live_tournaments_frag_rv_item_name));
        // Both empty-state layouts must be hidden once the lists have entries.
        assertEquals(View.GONE, events.findViewById(R.id.nothing_layout).getVisibility());
        assertEquals(View.GONE, highlights.findViewById(R.id.nothing_layout).getVisibility());
    }

    /** J18/J15: an event without stored links, bound into the row of one with teams, shows the placeholder teams. */
    @Test
    public void eventWithoutLinksTakesNoTeamsFromTheRowBefore() {
        server.put(ReplacementServer.ALL_DATA, eventsAndHighlights());
        fetch();
        FootballFragmentsActivity hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        idle();
        // list, position of an event with teams, their names, position of an event without links
        Object[][] cases = {{R.id.tournaments_frag_rv, 0, "Arsenal VS Chelsea", 1}, {R.id.highlights_frag_rv, 1, "India VS Pakistan", 0}};
        for (Object[] c : cases) {
            RecyclerView list = hub.findViewById((int) c[0]);
            // The holder is created and bound by hand, so no layout pass can hand back a fresh
            // view between the two binds.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, (int) c[1]);
            assertEquals(c[2], text(row.itemView, R.id.live_tournaments_frag_rv_item_teams));
            list.getAdapter().bindViewHolder(row, (int) c[3]);
            assertEquals("Team1 VS Team2", text(row.itemView, R.id.live_tournaments_frag_rv_item_teams));
        }
    }

    /** The sample data with "Blocked League" and "Blocked Highlights" shown here, neither with links, and the Asia Cup highlights under football. */
    private static String eventsAndHighlights() {
        // String.replace changes every match, so each entry whose EXTRA_TWO is that package name
        // gets "null", and every "Cricket" EXTRA_ONE becomes "Football".
        return sample().replace(", \"EXTRA_TWO\": \"com.jalritec.all.sports\"}", ", \"EXTRA_TWO\": \"null\"}")
                .replace("\"EXTRA_ONE\": \"Cricket\"", "\"EXTRA_ONE\": \"Football\"");
    }

    /** J18: a refresh that changes a link's details under the same name redraws its row. */
    @Test
    public void refreshRedrawsALinkWhoseDetailsChanged() throws Exception {
        fetch();
        FootballMatchesActivity links = links();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        // Only the team name changes while the link name stays the same, and the pull must still
        // redraw row 0's description.
        server.put(ReplacementServer.ALL_DATA, sample().replace("Arsenal '", "Arsenal FC '"));
        pull(links.findViewById(R.id.swipelayout));
        await(() -> text(rows.getChildAt(0), R.id.link_rv_item_desc).equals("Arsenal FC VS Chelsea"));
    }

    /** J18: a countdown row bound again to another match counts down only to that match. */
    @Test
    public void reboundCountdownRowCountsDownOnlyToItsNewMatch() {
        // The first replace turns the first link's trailing flag to false, and the second gives
        // the third link a match time in place of null, so rows 0 and 2 both count down.
        server.put(ReplacementServer.ALL_DATA, sample().replace("08:00 PM, true", "08:00 PM, false")
                .replace("false, null, false, Browser", "false, 29 December 2030 - 08:00 PM, false, Browser"));
        fetch();
        FootballMatchesActivity links = links();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Row 0's holder is rebound to position 2 after half a second of running, so any countdown
        // still tied to its old match would keep writing that match's time.
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(rows.getChildAt(0)), 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        String rebound = text(rows.getChildAt(0), R.id.remaining_timer_txt), own = text(rows.getChildAt(2), R.id.remaining_timer_txt);
        // Only the part before " hr" is compared, so small differences in the lower units between
        // the two rows cannot fail the test.
        assertEquals(own.substring(0, own.indexOf(" hr")), rebound.substring(0, rebound.indexOf(" hr")));
    }

    /** J18: a first link with two of its three extraTwo fields is listed with its own countdown card. */
    @Test
    public void firstLinkWithTwoFieldsIsListed() {
        // Dropping ", true" leaves the first link with two fields after its time, and its time
        // card must still be shown.
        server.put(ReplacementServer.ALL_DATA, sample().replace("08:00 PM, true\"", "08:00 PM\""));
        fetch();
        RecyclerView rows = links().findViewById(R.id.matches_rv);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.link_rv_item_link_time_card).getVisibility());
    }

    /** J18: a plain link with no extraTwo at all opens the player when tapped. */
    @Test
    public void linkWithoutExtraTwoOpensThePlayer() {
        fetch();
        FootballMatchesActivity links = links();
        // The adapter is built by hand with null for its last two arguments and given a single
        // model whose extraTwo is Java null rather than the string "null".
        FootballMatchesAdapter adapter = new FootballMatchesAdapter(links, null, null);
        adapter.updateList(new ArrayList<>(Arrays.asList(new FootballMatchesModel("9", "11", "Premier League", "HD 9",
                "https://stream.example/pl/9.m3u8", "null", "null", "null", "true", "null", "null", null))));
        FootballMatchesAdapter.MyViewHolder row = adapter.createViewHolder(links.findViewById(R.id.matches_rv), 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.link_rv_item_layout).performClick();
        assertEquals("https://stream.example/pl/9.m3u8", shadowOf(links).getNextStartedActivity().getStringExtra("videoLink"));
    }

    /**
     * Opens the links screen for event "11" and waits for three rows, the count the sample data
     * gives that event.
     */
    private static FootballMatchesActivity links() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FootballMatchesActivity.class)
                .putExtra("EventName", "Premier League").putExtra("EventID", "11");
        FootballMatchesActivity links = Robolectric.buildActivity(FootballMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        await(() -> rows.getChildCount() == 3);
        return links;
    }

    /**
     * Returns the first fragment of the given type whose view exists, or null, so pages that have
     * not created their view are skipped.
     */
    private static Fragment league(FootballFragmentsActivity hub, Class<?> type) {
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    /**
     * An empty list when the fragment is missing lets comparisons fail plainly instead of
     * throwing.
     */
    private static List<String> leagues(FootballFragmentsActivity hub, Class<?> type, int id) {
        Fragment f = league(hub, type);
        return f == null ? Arrays.asList() : texts(f.getView().findViewById(id), R.id.league_name);
    }

    /**
     * Advances the looper by 20 ms on each call and reports 0 while the fragment or its adapter is
     * missing, so it works as a polling condition.
     */
    private static int count(FootballFragmentsActivity hub, Class<?> type, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Fragment f = league(hub, type);
        RecyclerView.Adapter<?> a = f == null ? null : ((RecyclerView) f.getView().findViewById(id)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /**
     * Returns "" while the matches list is hidden or empty, so a wait on a team name keeps polling
     * until rows appear.
     */
    private static String firstHome(View leagues) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView rows = leagues.findViewById(R.id.football_score_matches_rv);
        return rows.isShown() && rows.getChildCount() > 0 ? text(rows.getChildAt(0), R.id.football_match_score_item_left_team_name) : "";
    }
}
