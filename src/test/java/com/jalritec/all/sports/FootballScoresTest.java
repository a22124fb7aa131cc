/*
 * Tests the football hub against the local replacement server, whose replies are read from
 * stubs/server/data and changed with server.put, and whose recorded request lines let tests count
 * calls. Each test stores data through the league or match score APIs or opens the hub's score
 * page, then taps league rows and checks which matches, scores or empty states appear. The shared
 * helpers run in a fixed order: store, open the page, change the replies, tap, then wait on the
 * request count or on the first match row. Because network replies come back off the main thread,
 * helpers pair await, a short sleep and explicit main-looper idling before any view is read.
 */
package com.jalritec.all.sports;

import static com.jalritec.all.sports.CricketHubTest.fetch;
import static com.jalritec.all.sports.CricketHubTest.idle;
import static com.jalritec.all.sports.CricketHubTest.sample;
import static com.jalritec.all.sports.CricketHubTest.text;
import static com.jalritec.all.sports.CricketHubTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballLeagueScoreAPI;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchScoreAPI;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.DatabaseHelperForLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Adapters.FootballEventsFragAdap;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Frags.ActiveLeaguesFragment;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Frags.AllLeaguesFragment;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Main.FootballFragmentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import stubs.server.ReplacementServer;

/** J19: league scores, and the football hub they sit in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FootballScoresTest extends ServerTestBase {
    /**
     * replace swaps every occurrence, so each date of 2000-05-31 in the competitions reply becomes
     * 2099-05-31; the name says both leagues then count as active and appear in the active-leagues
     * list.
     */
    private static final String BOTH_ACTIVE = doc(ReplacementServer.FOOTBALL_COMPETITIONS).replace("2000-05-31", "2099-05-31");
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void leagueWithoutMatchdayIsStoredAndActiveLeaguesReadUnderArabicDigits() {
        // Only the matchday changes: the league reply now carries a null currentMatchday where it
        // held 5, and the league must still be stored.
        server.put(ReplacementServer.FOOTBALL_COMPETITIONS, doc(ReplacementServer.FOOTBALL_COMPETITIONS).replace("\"currentMatchday\": 5", "\"currentMatchday\": null"));
        // A one-element array lets the callback lambda record its result, since a captured local
        // must be effectively final.
        boolean[] stored = {false};
        new FootballLeagueScoreAPI().fetchFootballScoreDetail(app, success -> stored[0] = success);
        await(() -> stored[0]);
        DatabaseHelperForLeagueModel leagues = new DatabaseHelperForLeagueModel(app);
        assertEquals(2, leagues.getAllLeagues().size());
        // Under ar-EG the default locale may format numbers with non-Latin digits, so reading the
        // active leagues is checked with that default in force.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            assertEquals("Premier League", leagues.getActiveLeagues().get(0).getName());
        } finally {
            // The default locale is JVM-wide, so it is put back even when the assertion fails;
            // otherwise later tests would run under Arabic formatting.
            Locale.setDefault(Locale.US);
        }
    }

    /** All leagues: a league tapped back while another loads is fetched, keeps its matches, shows new scores and alone stays highlighted. */
    @Test
    public void allLeaguesFetchTheLeagueTappedWhileAnotherLoads() throws Exception {
        String competitions = doc(ReplacementServer.FOOTBALL_COMPETITIONS);
        AllLeaguesFragment all = (AllLeaguesFragment) tapBackWhileAnotherLoads(AllLeaguesFragment.class, R.id.all_football_leagues_rv, competitions);
        RecyclerView leagues = all.getView().findViewById(R.id.all_football_leagues_rv);

        // tapBackWhileAnotherLoads left the competitions reply with id 2099, so the unchanged
        // reply goes back before the next taps, and the match reply now scores 2-1 where it held
        // 1-1.
        server.put(ReplacementServer.FOOTBALL_COMPETITIONS, competitions);
        server.put(ReplacementServer.FOOTBALL_MATCHES, doc(ReplacementServer.FOOTBALL_MATCHES).replace("\"fullTime\": {\"home\": 1, \"away\": 1}", "\"fullTime\": {\"home\": 2, \"away\": 1}"));
        // The first league is tapped, then the second (Premier League), so its matches must be
        // loaded afresh with the new reply.
        leagues.getChildAt(0).performClick();
        leagues.getChildAt(1).performClick();
        // firstRow returns "" while the list is hidden or empty, so this keeps polling until the
        // refreshed score is bound.
        await(() -> firstRow(all.getView(), R.id.football_match_score_item_full_time_score).equals("Full-Time: 2_1"));

        // The league list is refreshed, and then the tapped second row must still have its outline
        // background built from grey_rect_outline.
        all.updateLeaguesRV();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.grey_rect_outline, shadowOf(leagues.getChildAt(1).findViewById(R.id.football_league_item_league_img_layout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void activeLeaguesFetchTheLeagueTappedWhileAnotherLoads() throws Exception {
        // BOTH_ACTIVE makes both leagues active, so the active list has the second row that the
        // helper taps.
        tapBackWhileAnotherLoads(ActiveLeaguesFragment.class, R.id.active_football_leagues_rv, BOTH_ACTIVE);
    }

    @Test
    public void failedMatchRequestWithNothingStoredShowsNoData() throws Exception {
        server.put(ReplacementServer.FOOTBALL_COMPETITIONS, BOTH_ACTIVE);
        // No matches were stored beforehand and the match reply cannot be parsed, so neither page
        // has anything to show.
        server.put(ReplacementServer.FOOTBALL_MATCHES, "not json");
        FootballFragmentsActivity hub = scorePage();
        ((RecyclerView) page(hub, AllLeaguesFragment.class).getView().findViewById(R.id.all_football_leagues_rv)).getChildAt(1).performClick();
        ((RecyclerView) page(hub, ActiveLeaguesFragment.class).getView().findViewById(R.id.active_football_leagues_rv)).getChildAt(1).performClick();
        // Both pages are looked up again on each poll; noData treats a missing page as not ready
        // yet.
        await(() -> noData(page(hub, AllLeaguesFragment.class)) && noData(page(hub, ActiveLeaguesFragment.class)));
    }

    @Test
    public void leagueReplyAfterTheHubIsLeftIsIgnored() throws Exception {
        fetch();
        ActivityController<FootballFragmentsActivity> hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup();
        // Opening the score page starts the league request before the hub is torn down.
        hub.get().findViewById(R.id.ll_score).performClick();
        while (page(hub.get(), AllLeaguesFragment.class) == null) shadowOf(Looper.getMainLooper()).runOneTask();
        hub.pause().stop().destroy();
        // The request must have reached the server; the sleep lets the reply come back, and idle
        // then runs the posted callbacks against the destroyed hub. The test passes if nothing
        // throws.
        await(() -> requests("/v4/competitions") > 0);
        Thread.sleep(500);
        idle();
    }

    @Test
    public void hubRefreshAfterRecreateUpdatesTheShownEvents() {
        fetch();
        ActivityController<FootballFragmentsActivity> hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup();
        // The recreate comes before the data changes, so the refresh must reach the fragments
        // restored by the pager, not those made before.
        hub.recreate();
        idle();
        // Only the Cup Final event switches from hidden to visible, so after the refresh the list
        // should gain exactly that name after Premier League.
        server.put(ReplacementServer.ALL_DATA, sample().replace("\"Cup Final\", \"EVENT_THUMB_URL\": \"{base}/images/event.png\", \"EVENT_VISIBLE\": \"false\"",
                "\"Cup Final\", \"EVENT_THUMB_URL\": \"{base}/images/event.png\", \"EVENT_VISIBLE\": \"true\""));
        fetch();
        ((FootballEventsFragAdap) ((ViewPager2) hub.get().findViewById(R.id.football_main_vp)).getAdapter()).updateFragments();
        RecyclerView events = hub.get().findViewById(R.id.tournaments_frag_rv);
        await(() -> texts(events, R.id.live_tournaments_frag_rv_item_name).equals(Arrays.asList("Premier League", "Cup Final")));
    }

    @Test
    public void hubBackWithUnityOnAndNoUnityAdStoredFinishes() {
        // Unity ads are switched on, but no Unity ad has been stored, so back must still finish
        // the hub.
        new AdsSharePreferenceGetSet().setUnityADSP(app, true);
        fetch();
        FootballFragmentsActivity hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        hub.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(hub.isFinishing());
    }

    /**
     * With Premier League's matches stored, opens the score page, then taps Premier League (the second league), the
     * first league, and Premier League again, each before the last one's matches arrive; Premier League's own requests
     * fail. Premier League's matches are requested again and stay shown.
     */
    private Fragment tapBackWhileAnotherLoads(Class<?> type, int leaguesId, String competitions) throws Exception {
        server.put(ReplacementServer.FOOTBALL_COMPETITIONS, competitions);
        boolean[] stored = {false};
        // This stores Premier League's matches under competition id "2021", so its rows can show
        // Manchester United FC before any tap.
        new FootballMatchScoreAPI().fetchFootballMatchScoreDetail(app, "2021", success -> stored[0] = success);
        await(() -> stored[0]);
        Fragment page = page(scorePage(), type);
        RecyclerView leagues = page.getView().findViewById(leaguesId);
        // Only replies served from here on carry id 2099 in place of 2021; the league rows already
        // bound were built from the earlier reply.
        server.put(ReplacementServer.FOOTBALL_COMPETITIONS, competitions.replace("\"id\": 2021,", "\"id\": 2099,"));
        // A baseline is taken so the wait below counts only the requests made by these taps.
        long before = requests("/v4/competitions/2021/matches");
        // The three taps run back to back with no idling, so each lands before the previous
        // league's reply is handled.
        leagues.getChildAt(1).performClick();
        leagues.getChildAt(0).performClick();
        leagues.getChildAt(1).performClick();
        // Two more requests are expected: the first tap asks for Premier League's matches and the
        // third asks again. The tap on the first league in between asks for a different path.
        await(() -> requests("/v4/competitions/2021/matches") == before + 2);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Premier League's stored matches are still the ones shown, even though its requests
        // brought nothing new.
        assertEquals("Manchester United FC", firstRow(page.getView(), R.id.football_match_score_item_left_team_name));
        return page;
    }

    /** The football hub on its score page, once both league pages have listed the leagues and loaded the first one. */
    private FootballFragmentsActivity scorePage() throws Exception {
        fetch();
        FootballFragmentsActivity hub = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        hub.findViewById(R.id.ll_score).performClick();
        // Two competitions requests are awaited, one per league page, before the sleep and idle
        // let both replies finish binding.
        await(() -> requests("/v4/competitions") == 2);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return hub;
    }

    private long requests(String path) {
        // Matching uses endsWith, so the counts stay separate. A line such as "GET
        // /v4/competitions" counts for "/v4/competitions", while "GET
        // /v4/competitions/2021/matches" does not.
        return server.requests.stream().filter(r -> r.endsWith(path)).count();
    }

    private static Fragment page(FootballFragmentsActivity hub, Class<?> type) {
        // Fragments without a view are skipped, so a page not yet created or already torn down
        // yields null. The loop at 107 and noData rely on this.
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    private static boolean noData(Fragment page) {
        return page != null && page.getView().findViewById(R.id.football_score_matches_nothing_layout).getVisibility() == View.VISIBLE;
    }

    private static String firstRow(View page, int id) {
        // Pending main-looper work is run for 20 ms first, so rows posted by a reply are laid out
        // before being read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView rows = page.findViewById(R.id.football_score_matches_rv);
        return rows.isShown() && rows.getChildCount() > 0 ? text(rows.getChildAt(0), id) : "";
    }

    private static String doc(String name) {
        try {
            // The path is relative to the working directory. Checked exceptions are wrapped so doc
            // can be called from the static initializer of BOTH_ACTIVE.
            return Files.readString(Path.of("stubs/server/data", name));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
