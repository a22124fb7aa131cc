/*
 * Shows the football leagues marked active in a local database as a horizontal list, and shows the
 * chosen league's matches under Today, Upcoming and Past tabs. Stored leagues are drawn first. A
 * leagues API request then runs, and when it reports back the list is redrawn from the database
 * and the first league is selected. Choosing a league starts a match request for it, and if
 * matches for it are already stored, the Today tab is drawn at once. When a match request
 * succeeds, that league's per-tab caches are dropped and the visible tab is reread from storage.
 * currentLeagueId, selectedMatchTab and the three caches are shared by the click listeners and the
 * network callbacks.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Frags;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.AppUtility.NestedHorizontalRecyclerView;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballLeagueScoreAPI;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchScoreAPI;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchScoreSQL;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.DatabaseHelperForLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.FootballLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Adaps.FootballLeagueRVAdapter;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Adaps.FootballMatchScoreRVAdap;
import com.jalritec.all.sports.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

public class ActiveLeaguesFragment extends Fragment {
    NestedHorizontalRecyclerView leaguesRV;
    FootballLeagueRVAdapter footballLeagueRVAdapter;
    LinearLayout matchesTabsLayout;
    RelativeLayout todayMatchesTab,upcomingMatchesTab,pastMatchesTab,matchesNoDataLayout;
    RecyclerView matchesRV;
    FootballMatchScoreRVAdap footballMatchScoreRVAdap;
    LottieAnimationView loadingPB;
    /**
     * Holds "Today", "Upcoming" or "Past". The match-request callback switches on these exact
     * strings to pick the tab to redraw, so any other value leaves the list as it is.
     */
    String selectedMatchTab = "Today";
    /**
     * The league whose matches are on screen, or -1 until the first league is chosen.
     * setMatchesRVFromSQL does nothing when asked for this same league again.
     */
    private int currentLeagueId = -1;
    /**
     * Set while a match request is pending and cleared by its callback. Together with
     * fetchingLeagueId it stops a second request for the same league.
     */
    boolean isNetworkCallInProgress = false;
    /**
     * The league of the last match request started.
     */
    private int fetchingLeagueId = -1;
    DatabaseHelperForLeagueModel databaseHelper;
    FootballMatchScoreSQL footballMatchScoreSQL;
    /**
     * Per-league lists read from storage, one map per tab, keyed by league id. A league's key is
     * dropped when a match request for that league succeeds, so the next read goes back to
     * storage.
     */
    private Map<Integer, ArrayList<FootballMatchModel>> todayMatchesCache = new HashMap<>();
    private Map<Integer, ArrayList<FootballMatchModel>> upcomingMatchesCache = new HashMap<>();
    private Map<Integer, ArrayList<FootballMatchModel>> pastMatchesCache = new HashMap<>();
    public ActiveLeaguesFragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_leagues, container, false);
        leaguesRV = view.findViewById(R.id.active_football_leagues_rv);
        matchesTabsLayout = view.findViewById(R.id.active_football_leagues_matches_tabs);
        todayMatchesTab = view.findViewById(R.id.today_matches_tab);
        upcomingMatchesTab = view.findViewById(R.id.upcoming_matches_tab);
        pastMatchesTab = view.findViewById(R.id.past_matches_tab);
        matchesRV = view.findViewById(R.id.football_score_matches_rv);
        matchesNoDataLayout = view.findViewById(R.id.football_score_matches_nothing_layout);
        loadingPB = view.findViewById(R.id.active_football_leagues_main_pb);
        // The helper is created before setLeaguesRVFromSQL because that method reads the active
        // leagues from it straight away.
        databaseHelper = new DatabaseHelperForLeagueModel(getActivity());
        // Stored leagues are drawn first so the list is usable before the network answers. The API
        // callback then redraws the list from the refreshed database.
        setLeaguesRVFromSQL();
        fetchLeaguesFromApi();
        return view;
    }

    public void setLeaguesRVFromSQL() {
        // The loader stays up until the list is filled or it turns out nothing is stored.
        loadingPB.setVisibility(View.VISIBLE);
        matchesNoDataLayout.setVisibility(View.GONE);
        ArrayList<FootballLeagueModel> activeLeagues = databaseHelper.getActiveLeagues();
        if (!activeLeagues.isEmpty()) {
            // The adapter and its click listener are made once and reused; later calls only swap
            // its list.
            if (footballLeagueRVAdapter == null) {
                FootballLeagueRVAdapter.TournamentItemClickListener listener = new FootballLeagueRVAdapter.TournamentItemClickListener() {
                    @Override
                    public void onTournamentItemClick(FootballLeagueModel league) {
                        // A tap shows the loader and passes the league's id to
                        // setMatchesRVFromSQL, which starts work only when the id differs from the
                        // one shown.
                        loadingPB.setVisibility(View.VISIBLE);
                        setMatchesRVFromSQL(league.getId());
                    }
                };
                footballLeagueRVAdapter = new FootballLeagueRVAdapter(getActivity(), listener);
                leaguesRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                leaguesRV.setItemAnimator(null);
                leaguesRV.setAdapter(footballLeagueRVAdapter);
            }
            footballLeagueRVAdapter.updateList(activeLeagues);
            loadingPB.setVisibility(View.GONE);
            // The first active league is selected automatically, so its matches load on first open
            // without a tap.
            setMatchesRVFromSQL(activeLeagues.get(0).getId());
        }else{
            loadingPB.setVisibility(View.GONE);
        }
    }
    private void fetchLeaguesFromApi() {
        Log.e("lsallsportslog foot", "FootballScoreFrag fetchLeagues");
        FootballLeagueScoreAPI footballLeagueScoreAPI = new FootballLeagueScoreAPI();
        footballLeagueScoreAPI.fetchFootballScoreDetail(getContext(), new FootballLeagueScoreAPI.Callback() {
            @Override
            public void onFootballScoreFetched(boolean success) {
                // updateLeaguesRV runs whether or not the fetch succeeded, since it redraws from
                // the database either way. Any exception it throws is logged here instead of
                // leaving the callback.
                try {
                    updateLeaguesRV();
                } catch (Exception e) {
                    Log.e("lasallsports", "ActiveLeaguesFragment onFootballScoreFetched Exception " + e.getMessage());
                }
            }
        });
    }

    public void setMatchesRVFromSQL(int leagueId) {
        if (leagueId!= currentLeagueId) {
            currentLeagueId = leagueId;
            Log.e("lsallsportslog", "setMatchesRVFromSQL");
            loadingPB.setVisibility(View.VISIBLE);
            // The request starts after currentLeagueId is updated, because its callback compares
            // against that field to decide whether to draw.
            fetchFootballMatches(leagueId);
            // Each tab listener captures this leagueId, so all three listeners are replaced on
            // every league change to point at the new league.
            todayMatchesTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("lsallsportslog", "setMatchesRVFromSQL todayMatchesTab");
                    loadingPB.setVisibility(View.VISIBLE);
                    selectedMatchTab = "Today";
                    updateRVForTodayMatches(leagueId);
                    selectMatchesTab(todayMatchesTab,upcomingMatchesTab,pastMatchesTab);
                }
            });
            upcomingMatchesTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("lsallsportslog", "setMatchesRVFromSQL upcomingMatchesTab");
                    loadingPB.setVisibility(View.VISIBLE);
                    selectedMatchTab = "Upcoming";
                    updateRVForUpcomingMatches(leagueId);
                    selectMatchesTab(upcomingMatchesTab,todayMatchesTab,pastMatchesTab);
                }
            });
            pastMatchesTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("lsallsportslog", "setMatchesRVFromSQL pastMatchesTab");
                    loadingPB.setVisibility(View.VISIBLE);
                    selectedMatchTab = "Past";
                    updateRVForPastMatches(leagueId);
                    selectMatchesTab(pastMatchesTab,upcomingMatchesTab,todayMatchesTab);
                }
            });
            // The updateRVFor methods and the request callback read this field, and it is assigned
            // here each time a new league is chosen.
            footballMatchScoreSQL = FootballMatchScoreSQL.getInstance(requireContext());
            // With stored matches, the Today tab is drawn now from storage. Without them, the
            // loader stays up and the request callback is left to draw the selected tab or the
            // no-data view.
            if (footballMatchScoreSQL.isCompetitionIdExists(leagueId)) {
                selectedMatchTab = "Today";
                selectMatchesTab(todayMatchesTab, upcomingMatchesTab, pastMatchesTab);
                updateRVForTodayMatches(leagueId);
            }
        }

    }

    /**
     * Expects each tab to hold a TextView as its first child and an underline view as its second.
     * The selected tab gets black text and a visible underline, and the other two get grey text
     * with their underline removed. The tab row is made visible here, so it stays hidden until a
     * tab is first selected.
     */
    private void selectMatchesTab(RelativeLayout selectedTab,RelativeLayout unselectedTab1, RelativeLayout unselectedTab2){
        matchesTabsLayout.setVisibility(View.VISIBLE);
        // Selected tab layout setup
        TextView selectedTextView = (TextView) selectedTab.getChildAt(0);
        if (selectedTextView != null) {
            selectedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        View selectedLine = selectedTab.getChildAt(1);
        selectedLine.setVisibility(View.VISIBLE);

        // Unselected tab 1 layout setup
        TextView unselectedTextView1 = (TextView) unselectedTab1.getChildAt(0);
        Log.e("lsallsportslog","setTab_Layout unselectedTextView1.getText() "+unselectedTextView1.getText());
        unselectedTextView1.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_grey));
        View unselectedLine1 = unselectedTab1.getChildAt(1);
        unselectedLine1.setVisibility(View.GONE);

        // Unselected tab 2 layout setup
        TextView unselectedTextView2 = (TextView) unselectedTab2.getChildAt(0);
        Log.e("lsallsportslog","setTab_Layout unselectedTextView2.getText() "+unselectedTextView2.getText());
        unselectedTextView2.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_grey));
        View unselectedLine2 = unselectedTab2.getChildAt(1);
        unselectedLine2.setVisibility(View.GONE);
    }

    private void showDataView() {
        loadingPB.setVisibility(View.GONE);
        matchesNoDataLayout.setVisibility(View.GONE);
        matchesRV.setVisibility(View.VISIBLE);
    }
    private void showNoDataView() {
        loadingPB.setVisibility(View.GONE);
        matchesRV.setVisibility(View.GONE);
        matchesNoDataLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Both branches end by hiding the loader, through showNoDataView or showDataView. An empty
     * list shows the no-data layout and leaves the adapter's current list untouched.
     */
    private void updateMatchesRV(ArrayList<FootballMatchModel> data) {
        if (data.isEmpty()) {
            showNoDataView();
        } else {
            if (footballMatchScoreRVAdap == null) {
                // Initialize the adapter the first time
                footballMatchScoreRVAdap = new FootballMatchScoreRVAdap(getActivity());
                // A one-column grid lays the matches out one per row.
                matchesRV.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                matchesRV.setItemAnimator(null);
                matchesRV.setAdapter(footballMatchScoreRVAdap);
            }
            footballMatchScoreRVAdap.updateList(data);
            showDataView();
        }
    }


    /**
     * Only one match request runs at a time for a league. A call made while one for the same league
     * is pending returns at once; a call for another league starts its own request.
     */
    public void fetchFootballMatches(int leagueId) {
        // Example: a request for league 39 is pending and 39 is asked for again, so this returns.
        // Asking for 140 instead passes, and 140 becomes the league being fetched.
        if (isNetworkCallInProgress && leagueId == fetchingLeagueId) {
            return;
        }
        isNetworkCallInProgress = true;
        fetchingLeagueId = leagueId;
        FootballMatchScoreAPI footballMatchScoreAPI = new FootballMatchScoreAPI();
        footballMatchScoreAPI.fetchFootballMatchScoreDetail(getActivity(),String.valueOf(leagueId), new FootballMatchScoreAPI.Callback() {
            @Override
            public void onFootballMatchScoreFetched(boolean success) {
                isNetworkCallInProgress = false;
                if (success) {
                    // All three tabs of this league are dropped, though only one is redrawn, so
                    // switching tabs later reads fresh rows from storage instead of an older list.
                    todayMatchesCache.remove(leagueId);
                    upcomingMatchesCache.remove(leagueId);
                    pastMatchesCache.remove(leagueId);
                    // Only the visible tab is redrawn, and it is drawn for the league this request
                    // was made for while that league is still the selected one.
                    if (leagueId != currentLeagueId) {
                        return;
                    }
                    // Example: league 140 is current with the Upcoming tab open. A successful
                    // answer for 140 clears its caches, and updateRVForUpcomingMatches(140) reads
                    // it again from storage.
                    switch (selectedMatchTab) {
                        case "Today":
                            updateRVForTodayMatches(leagueId);
                            break;
                        case "Upcoming":
                            updateRVForUpcomingMatches(leagueId);
                            break;
                        case "Past":
                            updateRVForPastMatches(leagueId);
                            break;
                    }
                }
                // A failed request for the selected league with nothing stored shows the no-data
                // view in place of the loader.
                if (!success && leagueId == currentLeagueId && !footballMatchScoreSQL.isCompetitionIdExists(leagueId)) {
                    showNoDataView();
                }
            }
        });
    }

    public void updateLeaguesRV(){
        // With no active leagues, only the loader is hidden and the match area is left as it was.
        if (databaseHelper.getActiveLeagues()!=null && databaseHelper.getActiveLeagues().isEmpty()){
            loadingPB.setVisibility(View.GONE);
        }else{
            if (footballLeagueRVAdapter == null) {
                FootballLeagueRVAdapter.TournamentItemClickListener listener = new FootballLeagueRVAdapter.TournamentItemClickListener() {
                    @Override
                    public void onTournamentItemClick(FootballLeagueModel league) {
                        loadingPB.setVisibility(View.VISIBLE);
                        setMatchesRVFromSQL(league.getId());
                    }
                };
                footballLeagueRVAdapter = new FootballLeagueRVAdapter(getActivity(), listener);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                leaguesRV.setLayoutManager(linearLayoutManager);
                leaguesRV.setItemAnimator(new DefaultItemAnimator());
                leaguesRV.setAdapter(footballLeagueRVAdapter);
                footballLeagueRVAdapter.updateList(databaseHelper.getActiveLeagues());
            } else {
                footballLeagueRVAdapter.updateList(databaseHelper.getActiveLeagues());
            }
            loadingPB.setVisibility(View.GONE);
            matchesNoDataLayout.setVisibility(View.GONE);
            // Reselects the first league after a refresh. If that league is already
            // currentLeagueId, setMatchesRVFromSQL skips it and no new match request is made.
            setMatchesRVFromSQL(databaseHelper.getActiveLeagues().get(0).getId());
        }
    }

    public void updateRVForPastMatches(int selectedLeagueId) {
        Log.e("lsallsportslog", "updateRVForPastMatches");
        // A cache hit skips storage. A miss reads from storage and caches the result even when it
        // is empty, so an empty tab keeps showing no data until a successful request for this
        // league clears it. updateMatchesRV then hides the loader.
        loadingPB.setVisibility(View.VISIBLE);
        if (pastMatchesCache.containsKey(selectedLeagueId)) {
            updateMatchesRV(pastMatchesCache.get(selectedLeagueId));
        } else {
            ArrayList<FootballMatchModel> pastMatches = footballMatchScoreSQL.getPastMatches(selectedLeagueId);
            pastMatchesCache.put(selectedLeagueId, pastMatches);
            updateMatchesRV(pastMatches);
        }
    }

    public void updateRVForTodayMatches(int selectedLeagueId) {
        Log.e("lsallsportslog", "updateRVForTodayMatches");
        // Same caching as the past tab, here reading today's matches for the league.
        loadingPB.setVisibility(View.VISIBLE);
        if (todayMatchesCache.containsKey(selectedLeagueId)) {
            updateMatchesRV(todayMatchesCache.get(selectedLeagueId));
        } else {
            ArrayList<FootballMatchModel> todayMatches = footballMatchScoreSQL.getMatchesForToday(selectedLeagueId);
            todayMatchesCache.put(selectedLeagueId, todayMatches);
            updateMatchesRV(todayMatches);
        }
    }

    public void updateRVForUpcomingMatches(int selectedLeagueId) {
        Log.e("lsallsportslog", "updateRVForUpcomingMatches");
        // Same caching as the past tab, here reading the league's upcoming matches.
        loadingPB.setVisibility(View.VISIBLE);
        if (upcomingMatchesCache.containsKey(selectedLeagueId)) {
            updateMatchesRV(upcomingMatchesCache.get(selectedLeagueId));
        } else {
            ArrayList<FootballMatchModel> upcomingMatches = footballMatchScoreSQL.getUpcomingMatches(selectedLeagueId);
            upcomingMatchesCache.put(selectedLeagueId, upcomingMatches);
            updateMatchesRV(upcomingMatches);
        }
    }
}
