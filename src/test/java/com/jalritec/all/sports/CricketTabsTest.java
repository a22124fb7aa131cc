/*
 * Hosts the cricket hub's fragments on their own in a plain FragmentActivity and checks their
 * lists directly. The events and highlights tabs are refreshed after data arrives, an events row
 * is reused for another event, and the scores list's special cases are checked. Data comes from
 * CricketHubTest's fetch and fourInnings. names() reads the adapter's submitted list rather than
 * laid-out views, so results do not depend on how many rows fit on screen.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment.CricHighlightEventsFrag;
import com.jalritec.all.sports.MainFragments.CricketEventsFragment.CricEventsFragRVAdapter;
import com.jalritec.all.sports.MainFragments.CricketEventsFragment.CricEventsFragment;
import com.jalritec.all.sports.MainFragments.CricketScoreFragment.CricScoreFragment;
import com.jalritec.all.sports.ServerDataModels.CricEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ReplacementServer;

/** The cricket hub's tabs (J13, J15) as fragments on their own. */
@RunWith(RobolectricTestRunner.class)
public class CricketTabsTest extends ServerTestBase {

    /** Adds the fragments to a plain host activity and creates their views. */
    private static FragmentActivity host(Fragment... fragments) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds each fragment synchronously, so its view exists when host returns. Every
        // fragment goes into the same android.R.id.content container.
        for (Fragment f : fragments) host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // The list holds either event models or highlight models; anything that is not a
        // CricEventModel is cast to CricHighlightEventModel.
        for (Object m : ((ListAdapter<?, ?>) rv.getAdapter()).getCurrentList())
            out.add(m instanceof CricEventModel ? ((CricEventModel) m).getEventName() : ((CricHighlightEventModel) m).getEventName());
        return out;
    }

    /** J13, J15: tabs created while nothing is stored list the events fetched later once refreshed. */
    @Test
    public void tabsCreatedBeforeAnyDataListTheEventsOnRefresh() {
        // Both fragments are created and shown before fetch, so their first bind sees empty
        // storage. The update calls after fetch must load again from storage.
        CricEventsFragment events = new CricEventsFragment();
        CricHighlightEventsFrag highlights = new CricHighlightEventsFrag();
        host(events, highlights);
        CricketHubTest.fetch();
        events.updateCricEventsRV();
        highlights.updateRV();
        // Runs queued main-looper work so the lists submitted by the updates have reached the
        // adapters and views.
        CricketHubTest.idle();
        assertEquals(List.of("Asia Cup 2030"), names(events.requireView().findViewById(R.id.links_frag_rv)));
        // Once an event is listed, the empty-state layout is GONE.
        assertEquals(View.GONE, events.requireView().findViewById(R.id.nothing_layout).getVisibility());
        assertEquals(List.of("Asia Cup 2030 Highlights"), names(highlights.requireView().findViewById(R.id.highlights_frag_rv)));
        assertEquals(View.GONE, highlights.requireView().findViewById(R.id.nothing_layout).getVisibility());
    }

    /** J13: an event with no stored links, bound into a row that showed another event, shows no teams of that event. */
    @Test
    public void eventWithoutLinksShowsNoTeamsOfTheRowBefore() {
        CricketHubTest.fetch();
        FragmentActivity host = host();
        // After fetch, "Asia Cup 2030" has stored links and the added "New Cup" event has none.
        CricEventsFragRVAdapter adapter = new CricEventsFragRVAdapter(host, null, null);
        adapter.submitList(List.of(new CricEventModel("1", "Asia Cup 2030", "a.png", "true", "null", "null"),
                new CricEventModel("9", "New Cup", "n.png", "true", "null", "null")));
        // The same holder is bound twice, the way recycling reuses a row.
        CricEventsFragRVAdapter.MyViewHolder row = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("India VS Pakistan", row.teamNames.getText().toString());
        adapter.bindViewHolder(row, 1);
        // A row whose event has no links shows the placeholder teams rather than the previous
        // event's teams.
        assertEquals("Team1 VS Team2", row.teamNames.getText().toString());
    }

    /** J14: the scores list shows a match not yet started, without scores, and a four-innings match's second score. */
    @Test
    public void scoresListMatchesNotStartedAndSecondScoreOfLongMatches() throws Exception {
        // The four-innings data is served before the fragment is created, because the fragment
        // loads when it starts.
        server.put(ReplacementServer.CRICKET_MATCHES, CricketHubTest.fourInnings());
        CricScoreFragment scores = new CricScoreFragment();
        host(scores);
        RecyclerView rv = scores.requireView().findViewById(R.id.live_score_frag_rv);
        // The adapter is set only when loading ends, so its presence marks the load as done.
        await(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, 0);
        // Position 1 is the four-innings match. Position 2 is the match that has not started, and
        // its first score field must be empty.
        rv.getAdapter().bindViewHolder(row, 1);
        assertEquals("201/10(61.0)", CricketHubTest.text(row.itemView, R.id.idTvScore2));
        rv.getAdapter().bindViewHolder(row, 2);
        assertEquals("New Zealand VS South Africa, 1st Test", CricketHubTest.text(row.itemView, R.id.idTVMatchTitle));
        assertEquals("", CricketHubTest.text(row.itemView, R.id.idTvScore1));
    }
}
