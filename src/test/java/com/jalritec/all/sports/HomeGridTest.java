/*
 * Tests the home screen's sport grid and sport tabs built from the replacement server's data. Each
 * test opens MainActivity, waits until the grid shows its three cards, then checks card and tab
 * labels and which activity a tap starts, using Robolectric's record of started intents. Other
 * tests change the stored sample first: they empty the football events, turn Unity ads on, or give
 * Tennis its own extra fields. Recorded intents are cleared after setup so that only the intents
 * started by taps are read.
 */
package com.jalritec.all.sports;

import static com.jalritec.all.sports.CricketHubTest.fetch;
import static com.jalritec.all.sports.CricketHubTest.text;
import static com.jalritec.all.sports.CricketHubTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.MainScreen.MainActivity;
import com.jalritec.all.sports.OtherSportsHandler.CricketOS.OtherCricketActivity;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Main.FootballFragmentsActivity;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS.OtherSportTournamentsActivity;
import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportsSQLHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubs.server.ReplacementServer;

/**
 * A 2000dp-tall screen lets the RecyclerViews lay out rows further down, so getChildAt can reach
 * every card and tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeGridTest extends ServerTestBase {

    @Test
    public void gridAndTabsShowTheSportsAndOpenEachSportsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = threeCards(home);
        RecyclerView tabs = home.findViewById(R.id.other_sports_tabs_rv);
        // Intents started during setup are dropped, so each assertOpens reads only the one started
        // by its own tap.
        shadowOf(home).clearNextStartedActivities();
        assertEquals(Arrays.asList("⚽ Football", "🏏 Cricket", "🎾 Tennis"), texts(grid, R.id.other_sport_item_name));
        // The tabs carry an extra leading Trending entry, so tab index i+1 matches grid card i.
        assertEquals(Arrays.asList("🔥 Trending", "⚽ Football", "🏏 Cricket", "🎾 Tennis"), texts(tabs, R.id.sport_name_txt));
        assertEquals("Wimbledon 2030", text(grid.getChildAt(2), R.id.other_sport_item_event_name));
        assertEquals("India VS Pakistan", text(grid.getChildAt(1), R.id.other_sport_item_teams));

        // Football and cricket open their own screens with no SportName extra; Tennis opens the
        // shared tournaments screen, which is told the sport through that extra.
        assertOpens(home, grid.getChildAt(0), FootballFragmentsActivity.class, null);
        assertOpens(home, grid.getChildAt(1), OtherCricketActivity.class, null);
        assertOpens(home, grid.getChildAt(2), OtherSportTournamentsActivity.class, "🎾 Tennis");
        // Tapping the Trending tab starts no activity, as the null check on the next intent shows.
        tabs.getChildAt(0).findViewById(R.id.main_layout).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertOpens(home, tabs.getChildAt(1).findViewById(R.id.main_layout), FootballFragmentsActivity.class, null);
        assertOpens(home, tabs.getChildAt(2).findViewById(R.id.main_layout), OtherCricketActivity.class, null);
        assertOpens(home, tabs.getChildAt(3).findViewById(R.id.main_layout), OtherSportTournamentsActivity.class, "🎾 Tennis");
    }

    /** J11: with no football event stored, the football card shows placeholder teams. */
    @Test
    public void footballCardWithoutStoredEventsShowsPlaceholderTeams() {
        // (?s) lets . match line breaks, and the lazy .*? stops at the first ]. So "\"Football
        // Events\": [ {...} ]" becomes "\"Football Events\": []" and no football event is stored.
        server.put(ReplacementServer.ALL_DATA, CricketHubTest.sample().replaceAll("(?s)\"Football Events\": \\[.*?]", "\"Football Events\": []"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no event to read from, the football card still shows team text, a fixed placeholder
        // pair.
        assertEquals("Team1 VS Team2", text(threeCards(home).getChildAt(0), R.id.other_sport_item_teams));
    }

    /** J6/J11: with Unity ads on and no Unity keys stored, a sport's card and its tab still open its screen. */
    @Test
    public void unityOnWithoutUnityKeysCardAndTabOpenTheSport() {
        // The flag is stored before the activity is built, so the screen reads it from the start.
        new AdsSharePreferenceGetSet().setUnityADSP(RuntimeEnvironment.getApplication(), true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = threeCards(home);
        RecyclerView tabs = home.findViewById(R.id.other_sports_tabs_rv);
        shadowOf(home).clearNextStartedActivities();
        assertOpens(home, grid.getChildAt(2), OtherSportTournamentsActivity.class, "🎾 Tennis");
        assertOpens(home, tabs.getChildAt(3).findViewById(R.id.main_layout), OtherSportTournamentsActivity.class, "🎾 Tennis");
    }

    /** The home grid once it shows its three sport cards. */
    private static RecyclerView threeCards(MainActivity home) {
        // The grid is looked up again on each poll because it may not exist yet when polling
        // starts; exactly three children means every card is bound.
        await(() -> {
            RecyclerView grid = home.findViewById(R.id.other_sport_frag_rv);
            return grid != null && grid.getChildCount() == 3;
        });
        return home.findViewById(R.id.other_sport_frag_rv);
    }

    @Test
    public void storedSportKeepsItsOwnExtraFields() {
        // Only the "null" extras after Tennis's entry are replaced by real values, and they must
        // survive storage.
        server.put(ReplacementServer.ALL_DATA, CricketHubTest.sample().replace("\"Extra One\": \"null\", \"Extra Two\": \"null\"}",
                "\"Extra One\": \"one\", \"Extra Two\": \"com.example.a\"}"));
        fetch();
        // The helper returns a list of matches for the name; the first entry is the stored Tennis
        // row.
        OtherSportsModel tennis = new OtherSportsSQLHelper(RuntimeEnvironment.getApplication()).getOtherSportsModelForName("🎾 Tennis").get(0);
        assertEquals("true", tennis.getVisible());
        assertEquals("one", tennis.getExtraOne());
        assertEquals("com.example.a", tennis.getExtraTwo());
    }

    private static void assertOpens(Activity from, View tap, Class<?> screen, String sportName) {
        tap.performClick();
        // getNextStartedActivity returns null when the tap started nothing, and the next line then
        // fails the test. A null sportName asserts the extra is absent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(sportName, next.getStringExtra("SportName"));
    }
}
