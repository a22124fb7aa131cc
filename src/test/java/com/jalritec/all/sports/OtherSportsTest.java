/*
 * Robolectric tests for the other-sports screens: a sport's tournament list, a tournament's links,
 * how each kind of link row routes a tap, and how a rebound row drops the state of the link it
 * showed before. They reuse CricketHubTest's fetch, sample data and view helpers. The h2000dp
 * qualifier makes the screen 2000dp tall, so every row can be laid out as a child, and the tests
 * read rows by child index. Screens are built from Intents carrying a sport name or event id, and
 * each test waits for the list to fill before reading it.
 */
package com.jalritec.all.sports;

import static com.jalritec.all.sports.CricketHubTest.assertPlainAndNotLooping;
import static com.jalritec.all.sports.CricketHubTest.fetch;
import static com.jalritec.all.sports.CricketHubTest.text;
import static com.jalritec.all.sports.CricketHubTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.BrowserScreen.BrowserScreenActivity;
import com.jalritec.all.sports.OtherSportsHandler.CricketOS.OtherCricketActivity;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsMatchesOS.OtherSportsMatchesActivity;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsMatchesOS.OtherSportsMatchesRVAdapter;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS.OtherSportTournamentsActivity;
import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;
import com.jalritec.all.sports.VideoPlayerScreen.VideoPlayerScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ReplacementServer;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OtherSportsTest extends ServerTestBase {

    @Test
    public void sportListsItsVisibleTournamentsAndATournamentItsLinks() {
        fetch();
        Intent sport = new Intent(RuntimeEnvironment.getApplication(), OtherSportTournamentsActivity.class).putExtra("SportName", "🎾 Tennis");
        OtherSportTournamentsActivity tournaments = Robolectric.buildActivity(OtherSportTournamentsActivity.class, sport).setup().get();
        RecyclerView list = tournaments.findViewById(R.id.other_sport_occasions_rv);
        // Rows appear only after the data is loaded, so the test polls until the list has a child.
        await(() -> list.getChildCount() > 0);
        assertEquals("🎾 Tennis", text(tournaments.getWindow().getDecorView(), R.id.other_sport_name_txt));
        assertEquals(Arrays.asList("Wimbledon 2030"), texts(list, R.id.live_tournaments_frag_rv_item_name));
        assertEquals("Player A VS Player B", text(list.getChildAt(0), R.id.live_tournaments_frag_rv_item_teams));
        list.getChildAt(0).findViewById(R.id.live_tournaments_frag_rv_item_layout).performClick();
        Intent open = shadowOf(tournaments).getNextStartedActivity();
        assertEquals(OtherSportsMatchesActivity.class.getName(), open.getComponent().getClassName());

        OtherSportsMatchesActivity links = Robolectric.buildActivity(OtherSportsMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        // Waits for exactly three rows: a timed video link, an app promo and a web link, read by
        // index below.
        await(() -> rows.getChildCount() == 3);
        assertEquals("Wimbledon 2030", text(links.getWindow().getDecorView(), R.id.other_sport_title));
        assertEquals("Centre Court", text(rows.getChildAt(0), R.id.match_name_txt));
        assertEquals("Player A", text(rows.getChildAt(0), R.id.link_rv_item_time_link_left_team_name));
        assertEquals("Companion App", text(rows.getChildAt(1), R.id.link_rv_item_app_layout_name_txt));
        assertEquals("Web", text(rows.getChildAt(2), R.id.link_rv_item_name));

        // Only the time card of row 0 is tapped, and it must start the player with looping on.
        rows.getChildAt(0).findViewById(R.id.link_rv_item_link_time_card).performClick();
        Intent player = shadowOf(links).getNextStartedActivity();
        assertEquals(VideoPlayerScreenActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://stream.example/wim/1.m3u8", player.getStringExtra("videoLink"));
        assertTrue(player.getBooleanExtra("isVideoLoop", false));
        // Row 2 goes to the browser with its own link, and row 1's app layout opens the store
        // page.
        rows.getChildAt(2).findViewById(R.id.link_rv_item_layout).performClick();
        Intent browser = shadowOf(links).getNextStartedActivity();
        assertEquals(BrowserScreenActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://watch.example/wim", browser.getStringExtra("myMatchLink"));
        rows.getChildAt(1).findViewById(R.id.link_rv_item_app_layout).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.companion", shadowOf(links).getNextStartedActivity().getDataString());
    }

    /** J20: a link without extra_two fields, bound after a timed looping link, is a plain link that does not loop. */
    @Test
    public void linkWithoutFieldsTakesNothingFromTheLinkBeforeIt() {
        // withoutFields serves data whose third link has no extra_two; assertPlainAndNotLooping
        // checks that row.
        OtherSportsMatchesActivity links = wimbledonLinks(CricketHubTest.withoutFields());
        assertPlainAndNotLooping(links, ((RecyclerView) links.findViewById(R.id.matches_rv)).getChildAt(2));
    }

    /** J20: a first link whose extra_two holds two of its three fields is listed as a plain link that does not loop. */
    @Test
    public void firstLinkWithTwoFieldsIsAPlainLink() {
        // Drops the last of the three comma-separated values from the first link's extra_two,
        // leaving two fields and the rest of the sample unchanged.
        OtherSportsMatchesActivity links = wimbledonLinks(CricketHubTest.sample().replace("\"extra_two\": \"true, 27 December 2030 - 01:00 PM, false\"",
                "\"extra_two\": \"true, 27 December 2030 - 01:00 PM\""));
        assertPlainAndNotLooping(links, ((RecyclerView) links.findViewById(R.id.matches_rv)).getChildAt(0));
    }

    /** J20: a timed row rebound to another link shows only that link: no timed card on an app row, not the countdown
     * of the link before, and a link without extra_two opens the player. */
    @Test
    public void reboundTimedRowShowsOnlyItsNewLink() {
        OtherSportsMatchesActivity links = wimbledonLinks(CricketHubTest.sample());
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        OtherSportsMatchesRVAdapter adapter = (OtherSportsMatchesRVAdapter) rows.getAdapter();
        // The holder of row 0, a timed link, is reused for other positions by calling
        // onBindViewHolder directly, as recycling would.
        OtherSportsMatchesRVAdapter.MyViewHolder timed = (OtherSportsMatchesRVAdapter.MyViewHolder) rows.getChildViewHolder(rows.getChildAt(0));
        // Rebinding to the app row at position 1 must hide the time card left from the timed link.
        adapter.onBindViewHolder(timed, 1);
        assertEquals(View.GONE, timed.itemView.findViewById(R.id.link_rv_item_link_time_card).getVisibility());

        // The web link model in the adapter's list gets a timed extra_two whose start time is
        // already past, and the same holder is rebound to it.
        OtherSportMatchesModel web = adapter.getCurrentList().get(2);
        web.setExtra_two("false, 1 January 2020 - 01:00 PM, false");
        adapter.onBindViewHolder(timed, 2);
        // Two seconds of main-looper time run any posted timer callbacks, so the countdown text
        // must read Match Started rather than the earlier link's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Match Started", text(timed.itemView, R.id.remaining_timer_txt));

        // With extra_two null the same holder must route a tap on its layout to the player.
        web.setExtra_two(null);
        adapter.onBindViewHolder(timed, 2);
        timed.itemView.findViewById(R.id.link_rv_item_layout).performClick();
        assertEquals(VideoPlayerScreenActivity.class.getName(), shadowOf(links).getNextStartedActivity().getComponent().getClassName());
    }

    /** J6/J20: back with Unity ads on and no Unity keys stored closes each other-sports screen. */
    @Test
    public void backWithUnityOnAndNoUnityKeysClosesEachScreen() {
        // Turns the Unity ads preference on without storing any Unity keys. The test does no fetch
        // of its own.
        new AdsSharePreferenceGetSet().setUnityADSP(RuntimeEnvironment.getApplication(), true);
        Intent sport = new Intent(RuntimeEnvironment.getApplication(), OtherSportTournamentsActivity.class).putExtra("SportName", "🎾 Tennis");
        Intent event = new Intent(RuntimeEnvironment.getApplication(), OtherSportsMatchesActivity.class).putExtra("EventID", "31");
        // All three screens are built before any back press, and each is then checked on its own.
        for (AppCompatActivity screen : Arrays.asList(Robolectric.buildActivity(OtherSportTournamentsActivity.class, sport).setup().get(),
                Robolectric.buildActivity(OtherSportsMatchesActivity.class, event).setup().get(),
                Robolectric.buildActivity(OtherCricketActivity.class).setup().get())) {
            // Back goes through the OnBackPressedDispatcher as a system back would, and the screen
            // must be finishing right after.
            screen.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    /** Wimbledon's links screen once the fetch of the given data has listed its three rows. */
    private OtherSportsMatchesActivity wimbledonLinks(String data) {
        // The data is put before the screen is built, so the screen loads it. The Intent carries
        // both the tournament name and its id 31.
        server.put(ReplacementServer.ALL_DATA, data);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OtherSportsMatchesActivity.class)
                .putExtra("EventName", "Wimbledon 2030").putExtra("EventID", "31");
        OtherSportsMatchesActivity links = Robolectric.buildActivity(OtherSportsMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        await(() -> rows.getChildCount() == 3);
        return links;
    }
}
