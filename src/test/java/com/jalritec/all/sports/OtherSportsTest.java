package com.jalritec.all.sports;

import static com.jalritec.all.sports.CricketHubTest.assertPlainAndNotLooping;
import static com.jalritec.all.sports.CricketHubTest.fetch;
import static com.jalritec.all.sports.CricketHubTest.text;
import static com.jalritec.all.sports.CricketHubTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.all.sports.BrowserScreen.BrowserScreenActivity;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsMatchesOS.OtherSportsMatchesActivity;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS.OtherSportTournamentsActivity;
import com.jalritec.all.sports.VideoPlayerScreen.VideoPlayerScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ReplacementServer;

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
        await(() -> list.getChildCount() > 0);
        assertEquals("🎾 Tennis", text(tournaments.getWindow().getDecorView(), R.id.other_sport_name_txt));
        assertEquals(Arrays.asList("Wimbledon 2030"), texts(list, R.id.live_tournaments_frag_rv_item_name));
        assertEquals("Player A VS Player B", text(list.getChildAt(0), R.id.live_tournaments_frag_rv_item_teams));
        list.getChildAt(0).findViewById(R.id.live_tournaments_frag_rv_item_layout).performClick();
        Intent open = shadowOf(tournaments).getNextStartedActivity();
        assertEquals(OtherSportsMatchesActivity.class.getName(), open.getComponent().getClassName());

        OtherSportsMatchesActivity links = Robolectric.buildActivity(OtherSportsMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        await(() -> rows.getChildCount() == 3);
        assertEquals("Wimbledon 2030", text(links.getWindow().getDecorView(), R.id.other_sport_title));
        assertEquals("Centre Court", text(rows.getChildAt(0), R.id.match_name_txt));
        assertEquals("Player A", text(rows.getChildAt(0), R.id.link_rv_item_time_link_left_team_name));
        assertEquals("Companion App", text(rows.getChildAt(1), R.id.link_rv_item_app_layout_name_txt));
        assertEquals("Web", text(rows.getChildAt(2), R.id.link_rv_item_name));

        rows.getChildAt(0).findViewById(R.id.link_rv_item_link_time_card).performClick();
        Intent player = shadowOf(links).getNextStartedActivity();
        assertEquals(VideoPlayerScreenActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://stream.example/wim/1.m3u8", player.getStringExtra("videoLink"));
        assertTrue(player.getBooleanExtra("isVideoLoop", false));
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
        server.put(ReplacementServer.ALL_DATA, CricketHubTest.withoutFields());
        fetch();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OtherSportsMatchesActivity.class)
                .putExtra("EventName", "Wimbledon 2030").putExtra("EventID", "31");
        OtherSportsMatchesActivity links = Robolectric.buildActivity(OtherSportsMatchesActivity.class, open).setup().get();
        RecyclerView rows = links.findViewById(R.id.matches_rv);
        await(() -> rows.getChildCount() == 3);
        assertPlainAndNotLooping(links, rows.getChildAt(2));
    }
}
