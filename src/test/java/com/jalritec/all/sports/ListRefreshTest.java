/*
 * Checks that each list diff callback treats a row whose identity is unchanged but whose shown
 * field differs as the same item with changed contents. For DiffUtil that means a change is
 * reported and the row is bound again, rather than skipped or removed and inserted. One helper
 * applies both checks to a before and after pair for every callback.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.CricketHighlightMatches.DiffUtilForCricketHighActivity;
import com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment.DiffUtilForCricHighlightEvents;
import com.jalritec.all.sports.MainFragments.CricketEventsFragment.DiffUtilForCricEvents;
import com.jalritec.all.sports.MainFragments.FootballEventsFragment.DiffUtilForFootballEvents;
import com.jalritec.all.sports.MainFragments.FootballHighlightEventsFragment.DiffUtilForFootballHighlightEvents;
import com.jalritec.all.sports.MainFragments.OtherSportFragment.DiffUtilForOtherSports;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.FootballLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Utility.DiffUtilForFootballLeague;
import com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS.DiffUtilForOtherSportTournament;
import com.jalritec.all.sports.ServerDataModels.CricEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;
import com.jalritec.all.sports.ServerDataModels.FootballEventModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A refreshed row that keeps its name but changes a shown field is bound again. */
@RunWith(RobolectricTestRunner.class)
public class ListRefreshTest {

    /**
     * Both conditions are needed: items must match, so the row is kept in place, and contents must
     * differ, so DiffUtil reports a change and the row is bound again.
     */
    private static <T> void assertRebinds(DiffUtil.ItemCallback<T> callback, T before, T after) {
        assertTrue(callback.areItemsTheSame(before, after));
        assertFalse(callback.areContentsTheSame(before, after));
    }

    /**
     * Only the emblem varies; id 2021 and the name stay fixed, so any difference comes from the
     * emblem alone.
     */
    private static FootballLeagueModel league(String emblem) {
        FootballLeagueModel league = new FootballLeagueModel();
        league.setId(2021);
        league.setName("Premier League");
        league.setEmblem(emblem);
        return league;
    }

    @Test
    public void sameNamedRowWithChangedShownFieldIsRebound() {
        // Only the video address changes, from v.m3u8 to v2.m3u8; every other field is the same.
        assertRebinds(new DiffUtilForCricketHighActivity(),
                new CricHighlightMatchesModel("1", "Cup", "Final", "v.m3u8", "a.png", "null", "null", "null"),
                new CricHighlightMatchesModel("1", "Cup", "Final", "v2.m3u8", "a.png", "null", "null", "null"));
        // In this and the next four pairs only the image changes, from a.png to b.png.
        assertRebinds(new DiffUtilForCricHighlightEvents(),
                new CricHighlightEventModel("1", "Cup", "a.png", "null", "null"),
                new CricHighlightEventModel("1", "Cup", "b.png", "null", "null"));
        // Football highlight events use the cricket highlight model, so the same pair serves both
        // callbacks.
        assertRebinds(new DiffUtilForFootballHighlightEvents(),
                new CricHighlightEventModel("1", "Cup", "a.png", "null", "null"),
                new CricHighlightEventModel("1", "Cup", "b.png", "null", "null"));
        assertRebinds(new DiffUtilForCricEvents(),
                new CricEventModel("1", "Cup", "a.png", "true", "null", "null"),
                new CricEventModel("1", "Cup", "b.png", "true", "null", "null"));
        assertRebinds(new DiffUtilForFootballEvents(),
                new FootballEventModel("1", "Cup", "a.png", "true", "null", "null"),
                new FootballEventModel("1", "Cup", "b.png", "true", "null", "null"));
        assertRebinds(new DiffUtilForOtherSports(),
                new OtherSportsModel("1", "Tennis", "a.png", "true", "null", "null"),
                new OtherSportsModel("1", "Tennis", "b.png", "true", "null", "null"));
        // Here the fourth argument is the one that changes, again from a.png to b.png.
        assertRebinds(new DiffUtilForOtherSportTournament(),
                new OtherSportEventModel("1", "Tennis", "Open", "a.png", "true", "t.png", "null", "null", "null"),
                new OtherSportEventModel("1", "Tennis", "Open", "b.png", "true", "t.png", "null", "null", "null"));
        assertRebinds(new DiffUtilForFootballLeague(), league("a.png"), league("b.png"));
    }
}
