/*
 * Shows a horizontal strip of football leagues and, below it, the matches of one selected league
 * in Today, Upcoming and Past tabs. On creation it draws the leagues already stored in the local
 * league database, then asks the league API for fresh data and redraws the strip when the reply
 * arrives. Selecting a league, whether the first one by default or a tapped one, goes through
 * setMatchesRVFromSQL, which wires the tabs, draws any stored matches and starts a match request
 * for that league. Match lists read from SQL are cached per league and tab, and a successful match
 * request clears that league's caches and redraws the open tab. currentLeagueId, selectedMatchTab
 * and the request fields are shared between the click handlers and the network callbacks.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class AllLeaguesFragment extends Fragment {

    NestedHorizontalRecyclerView leaguesRV;
    LinearLayout matchesTabsLayout;
    RelativeLayout todayMatchesTab, upcomingMatchesTab, pastMatchesTab, matchesNoDataLayout;
    RecyclerView matchesRV;

    LottieAnimationView loadingPB;

    DatabaseHelperForLeagueModel databaseHelper;
    FootballMatchScoreSQL footballMatchScoreSQL;

    FootballLeagueRVAdapter footballLeagueRVAdapter;
    FootballMatchScoreRVAdap footballMatchScoreRVAdap;

    /**
     * Holds "Today", "Upcoming" or "Past". The match callback switches on these exact strings to
     * choose which list to redraw, so any other value redraws nothing.
     */
    String selectedMatchTab = "Today";

    /**
     * The league whose matches are on screen. Starting at -1 lets the first selection pass the
     * equality check in setMatchesRVFromSQL, as long as no league has id -1.
     */
    private int currentLeagueId = -1;
    /**
     * Allows only one match request at a time for a league. A request for another league made
     * while one is pending starts at once.
     */
    boolean isNetworkCallInProgress = false;
    /**
     * The league of the last match request started.
     */
    private int fetchingLeagueId = -1;

    // Caches of SQL results per league
    private Map<Integer, ArrayList<FootballMatchModel>> todayMatchesCache = new HashMap<>();
    /**
     * An entry that is present, even an empty list, is reused without a new query until a
     * successful fetch for that league removes it.
     */
    private Map<Integer, ArrayList<FootballMatchModel>> upcomingMatchesCache = new HashMap<>();
    private Map<Integer, ArrayList<FootballMatchModel>> pastMatchesCache = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_all_leagues, container, false);

        leaguesRV = view.findViewById(R.id.all_football_leagues_rv);

        matchesTabsLayout = view.findViewById(R.id.all_football_leagues_matches_tabs);

        todayMatchesTab = view.findViewById(R.id.today_matches_tab);
        upcomingMatchesTab = view.findViewById(R.id.upcoming_matches_tab);
        pastMatchesTab = view.findViewById(R.id.past_matches_tab);

        matchesRV = view.findViewById(R.id.football_score_matches_rv);

        matchesNoDataLayout = view.findViewById(R.id.football_score_matches_nothing_layout);

        loadingPB = view.findViewById(R.id.all_football_leagues_main_pb);

        // Created before setLeaguesRVFromSQL runs, because that method reads from it.
        databaseHelper = new DatabaseHelperForLeagueModel(getActivity());

        // Stored leagues are drawn first so the strip appears without waiting. The API reply then
        // refreshes the strip from the same database through updateLeaguesRV.
        setLeaguesRVFromSQL();
        fetchLeaguesFromApi();
        return view;
    }

    /**
     * Reads every stored league, builds the adapter on the first call, fills it and selects the
     * first league. With no stored leagues it only hides the loader and leaves the matches area
     * for the API reply to fill.
     */
    public void setLeaguesRVFromSQL() {

        loadingPB.setVisibility(View.VISIBLE);
        matchesNoDataLayout.setVisibility(View.GONE);

        ArrayList<FootballLeagueModel> storedLeagues = databaseHelper.getAllLeagues();

        if(storedLeagues.isEmpty())
        {
            loadingPB.setVisibility(View.GONE);
            return;
        }

        // The adapter and layout manager are set up once, and later calls only replace the list. A
        // tap on a league goes through showLeagueMatches.
        if(footballLeagueRVAdapter == null) {

            FootballLeagueRVAdapter.TournamentItemClickListener listener = (league) -> showLeagueMatches(league);

            footballLeagueRVAdapter = new FootballLeagueRVAdapter(getActivity(), listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            leaguesRV.setLayoutManager(layoutManager);
            // With no item animator, replacing the list redraws the rows without change
            // animations.
            leaguesRV.setItemAnimator(null);
            leaguesRV.setAdapter(footballLeagueRVAdapter);
        }

        footballLeagueRVAdapter.updateList(storedLeagues);


        loadingPB.setVisibility(View.GONE);
        matchesNoDataLayout.setVisibility(View.GONE);

        // For example, with stored leagues whose ids are 39 and 140, league 39 is selected and its
        // matches are loaded.
        int firstLeagueId = storedLeagues.get(0).getId();
        setMatchesRVFromSQL(firstLeagueId);
    }

    /**
     * Switches the matches area to leagueId. Stored rows are drawn at once when the league has
     * any, and a network request is started in every case that passes the first check.
     */
    public void setMatchesRVFromSQL(int leagueId)
    {
        Log.e("lsallsportslog", "matches setMatchesRVFromSQL");
        // Selecting the league already shown does nothing, so the tabs, the loader and the request
        // are left as they are. When updateLeaguesRV selects the first league again after the API
        // reply, this check stops a second load.
        if (leagueId == currentLeagueId)
        {
            return;
        }

        loadingPB.setVisibility(View.VISIBLE);

        // Update current league ID
        currentLeagueId = leagueId;

        // The tab handlers are replaced on each league switch and capture this leagueId, so a tab
        // tap always reads the lists of the league last selected.
        todayMatchesTab.setOnClickListener(v -> {

            Log.e("lsallsportslog", "matches setMatchesRVFromSQL todayMatchesTab");
            loadingPB.setVisibility(View.VISIBLE);
            selectedMatchTab = "Today";
            updateRVForTodayMatches(leagueId);
            selectMatchesTab(todayMatchesTab, upcomingMatchesTab, pastMatchesTab);
        });

        upcomingMatchesTab.setOnClickListener(v -> {

            Log.e("lsallsportslog", "matches setMatchesRVFromSQL upcomingMatchesTab");
            loadingPB.setVisibility(View.VISIBLE);
            selectedMatchTab = "Upcoming";
            updateRVForUpcomingMatches(leagueId);
            selectMatchesTab(upcomingMatchesTab, todayMatchesTab, pastMatchesTab);

        });

        pastMatchesTab.setOnClickListener(v -> {

            Log.e("lsallsportslog", "matches setMatchesRVFromSQL pastMatchesTab");
            loadingPB.setVisibility(View.VISIBLE);
            selectedMatchTab = "Past";
            updateRVForPastMatches(leagueId);
            selectMatchesTab(pastMatchesTab, upcomingMatchesTab, todayMatchesTab);

        });

        // footballMatchScoreSQL is first assigned here, so the update methods and the fetch
        // callback depend on a league having been selected first.
        footballMatchScoreSQL = FootballMatchScoreSQL.getInstance(requireContext());


        // Stored rows are shown only if this league already has some. Otherwise the loader stays
        // up until the fetch below finishes, which then shows its rows or the no-data view.
        if(footballMatchScoreSQL.isCompetitionIdExists(leagueId)) {
            // A league switch always reopens the Today tab, whatever tab was open before.
            selectedMatchTab = "Today";
            selectMatchesTab(todayMatchesTab, upcomingMatchesTab, pastMatchesTab);
            updateRVForTodayMatches(leagueId);
        }
        // The request runs even when stored rows were just drawn, so the lists are refreshed after
        // they appear.
        fetchFootballMatches(leagueId);
    }

    public void fetchFootballMatches(int leagueId)
    {
        // The in-flight check is tied to the league, so a pending request blocks only another
        // request for its own league.
        if (isNetworkCallInProgress && leagueId == fetchingLeagueId) {
            return;
        }

        // Both fields are set before the call, so a second request for this league is refused
        // until the callback clears the flag.
        isNetworkCallInProgress = true;
        fetchingLeagueId = leagueId;
        Log.e("lsallsportslog", "matches fetchFootballMatches");


        FootballMatchScoreAPI footballMatchScoreAPI = new FootballMatchScoreAPI();

        // The league id is passed to the API as a string.
        footballMatchScoreAPI.fetchFootballMatchScoreDetail(getActivity(), String.valueOf(leagueId), new FootballMatchScoreAPI.Callback() {
            @Override
            public void onFootballMatchScoreFetched(boolean success) {
                // Cleared on every reply, success or failure, so a later request for this league
                // can start.
                isNetworkCallInProgress = false;

                if (success) {
                    // The caches are cleared before the current-league check. A reply for a league
                    // that is no longer shown still makes a later switch back to it read fresh SQL
                    // rows rather than the old lists.
                    todayMatchesCache.remove(leagueId);
                    upcomingMatchesCache.remove(leagueId);
                    pastMatchesCache.remove(leagueId);
                    // A reply for a league that is no longer selected redraws nothing.
                    if (leagueId != currentLeagueId) {
                        return;
                    }

                    // There is no default branch, so an unknown tab name leaves the view as it is.
                    switch (selectedMatchTab) {

                        case "Today":
                            Log.e("lsallsportslog", "matches fetchFootballMatches Today");
                            updateRVForTodayMatches(leagueId);
                            break;
                        case "Past":
                            Log.e("lsallsportslog", "matches fetchFootballMatches Past");
                            updateRVForPastMatches(leagueId);
                            break;
                        case "Upcoming":
                            Log.e("lsallsportslog", "matches fetchFootballMatches Upcoming");
                            updateRVForUpcomingMatches(leagueId);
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


    /**
     * Shows the loader, then serves the cached list or queries SQL and caches the result.
     * updateMatchesRV then hides the loader. The Today and Past methods follow the same steps with
     * their own cache and query.
     */
    public void updateRVForUpcomingMatches(int leagueId)
    {
        Log.e("lsallsportslog", "matches updateRVForUpcomingMatches");
        loadingPB.setVisibility(View.VISIBLE);

        // Check Cache first.
        if (upcomingMatchesCache.containsKey(leagueId)) {
            updateMatchesRV(upcomingMatchesCache.get(leagueId));
            return;
        }

        ArrayList<FootballMatchModel> upcomingMatches = footballMatchScoreSQL.getUpcomingMatches(leagueId);
        upcomingMatchesCache.put(leagueId, upcomingMatches);

        updateMatchesRV(upcomingMatches);
    }

    /**
     * Same steps as the upcoming method, but uses the today cache and the SQL query for today's
     * matches.
     */
    public void updateRVForTodayMatches(int leagueId)
    {
        Log.e("lsallsportslog", "matches updateRVForTodayMatches");
        loadingPB.setVisibility(View.VISIBLE);

        // Check Cache first.
        if(todayMatchesCache.containsKey(leagueId))
        {
            updateMatchesRV(todayMatchesCache.get(leagueId));
            return;
        }

        ArrayList<FootballMatchModel> todayMatches = footballMatchScoreSQL.getMatchesForToday(leagueId);
        todayMatchesCache.put(leagueId, todayMatches);


        updateMatchesRV(todayMatches);
    }

    /**
     * Same steps as the upcoming method, but uses the past cache and the SQL query for past
     * matches.
     */
    public void updateRVForPastMatches(int leagueId)
    {
        Log.e("lsallsportslog", "matches updateRVForPastMatches");
        loadingPB.setVisibility(View.VISIBLE);

        // Check Cache first.
        if(pastMatchesCache.containsKey(leagueId))
        {
            updateMatchesRV(pastMatchesCache.get(leagueId));
            return;
        }

        ArrayList<FootballMatchModel> pastMatches = footballMatchScoreSQL.getPastMatches(leagueId);
        pastMatchesCache.put(leagueId, pastMatches);

        updateMatchesRV(pastMatches);
    }

    /**
     * An empty list shows the no-data view and leaves the adapter's old rows in place behind it.
     * The first non-empty list creates the adapter, and later lists replace its contents.
     */
    private void updateMatchesRV(ArrayList<FootballMatchModel> list)
    {
        Log.e("lsallsportslog", "matches updateMatchesRV");
        if(list.isEmpty())
        {
            showNoDataView();
        }
        else if(footballMatchScoreRVAdap == null)
        {
            footballMatchScoreRVAdap = new FootballMatchScoreRVAdap(getActivity());

            // A grid with span count 1 lays the matches out as a single column.
            matchesRV.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            matchesRV.setItemAnimator(null);
            matchesRV.setAdapter(footballMatchScoreRVAdap);
            footballMatchScoreRVAdap.updateList(list);


            showDataView();
        }
        else
        {
            footballMatchScoreRVAdap.updateList(list);
            showDataView();
        }
    }

    /**
     * Hides the loader and the list together, so the no-data view is the only thing shown in the
     * matches area.
     */
    private void showNoDataView()
    {
        Log.e("lsallsportslog", "matches showNoDataView");
        loadingPB.setVisibility(View.GONE);
        matchesRV.setVisibility(View.GONE);
        matchesNoDataLayout.setVisibility(View.VISIBLE);
    }
    private void showDataView()
    {
        Log.e("lsallsportslog", "matches showDataView");
        loadingPB.setVisibility(View.GONE);

        matchesNoDataLayout.setVisibility(View.GONE);

        matchesRV.setVisibility(View.VISIBLE);
    }

    /**
     * Expects child 0 of each tab layout to be a TextView and child 1 to be an indicator view. The
     * selected tab gets black text and a visible indicator, and the other two get grey text and a
     * hidden indicator. It also shows the tab row.
     */
    private void selectMatchesTab(RelativeLayout selectedLayout, RelativeLayout unselectedLayout1, RelativeLayout unselectedLayout2)
    {
        matchesTabsLayout.setVisibility(View.VISIBLE);

        TextView selectedTextView = (TextView) selectedLayout.getChildAt(0);
        if (selectedTextView != null) {
            selectedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        selectedLayout.getChildAt(1).setVisibility(View.VISIBLE);

        TextView unselectedTextView1 = (TextView) unselectedLayout1.getChildAt(0);
        Log.e("lsallsportslog", " setTab_Layout unselectedTextView1.getText() " + unselectedTextView1.getText());
        unselectedTextView1.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_grey));
        unselectedLayout1.getChildAt(1).setVisibility(View.GONE);

        TextView unselectedTextView2 = (TextView) unselectedLayout2.getChildAt(0);
        Log.e("lsallsportslog", " setTab_Layout unselectedTextView2.getText() " + unselectedTextView2.getText());
        unselectedTextView2.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_grey));
        unselectedLayout2.getChildAt(1).setVisibility(View.GONE);
    }

    /**
     * Click handler for the strip built from SQL. It shows the loader and hides the no-data view
     * before switching to the tapped league.
     */
    private void showLeagueMatches(FootballLeagueModel league) {

        loadingPB.setVisibility(View.VISIBLE);

        matchesNoDataLayout.setVisibility(View.GONE);

        setMatchesRVFromSQL(league.getId());
    }

    // api
    private void fetchLeaguesFromApi() {
        // The league API writes its results to the league database, and the callback reads the
        // strip back from there.
        Log.e("lsallsportslog foot", "FootballScoreFrag fetchLeagues");
        FootballLeagueScoreAPI footballLeagueScoreAPI = new FootballLeagueScoreAPI();
        footballLeagueScoreAPI.fetchFootballScoreDetail(getContext(), new FootballLeagueScoreAPI.Callback() {
            @Override
            public void onFootballScoreFetched(boolean success) {
                // A fragment the user has left has no context to draw with.
                if (!isAdded()) {
                    return;
                }
                // Redraws on both success and failure, from whatever the database now holds.
                updateLeaguesRV();
            }
        });
    }

    /**
     * Redraws the strip after the API reply. If setLeaguesRVFromSQL already built the adapter,
     * that adapter and its listener are kept and only the list is refreshed. The first league is
     * then selected, which has no effect when it is already current.
     */
    public void updateLeaguesRV()
    {
        if(databaseHelper.getAllLeagues() != null && databaseHelper.getAllLeagues().isEmpty())
        {
            loadingPB.setVisibility(View.GONE);
            return;
        }


        if(footballLeagueRVAdapter == null) {

            // This listener is used only when no leagues were stored at start. It switches leagues
            // without hiding the no-data view first, unlike showLeagueMatches.
            FootballLeagueRVAdapter.TournamentItemClickListener listener = (league) -> {
                loadingPB.setVisibility(View.VISIBLE);
                setMatchesRVFromSQL(league.getId());
            };

            footballLeagueRVAdapter = new FootballLeagueRVAdapter(getActivity(), listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            leaguesRV.setLayoutManager(layoutManager);
            // Unlike the SQL path, this strip keeps the default item animator, so it applies only
            // when the adapter is first built here.
            leaguesRV.setItemAnimator(new DefaultItemAnimator());
            leaguesRV.setAdapter(footballLeagueRVAdapter);
            footballLeagueRVAdapter.updateList(databaseHelper.getAllLeagues());
        }
        else
        {
            footballLeagueRVAdapter.updateList(databaseHelper.getAllLeagues());
        }

        loadingPB.setVisibility(View.GONE);
        matchesNoDataLayout.setVisibility(View.GONE);

        // For example, if the refreshed first league is 39 and league 39 is already shown,
        // setMatchesRVFromSQL returns at once and no new match request starts.
        int firstLeagueId = databaseHelper.getAllLeagues().get(0).getId();
        setMatchesRVFromSQL(firstLeagueId);
    }
}
