/*
 * Loads the current cricket matches over HTTP and shows them as a two-column grid of score cards.
 * onCreateView finds the list, the progress animation and the empty-state layout, then queues a
 * JSON request through the shared Volley queue while the progress animation shows. The listener
 * routes a reply to parseScores, which turns each entry of the "data" array into a match model and
 * installs a new adapter. It routes a failure to showErrorState, which hides the list and the
 * progress animation and shows the empty-state layout.
 */
package com.jalritec.all.sports.MainFragments.CricketScoreFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.Utility.ServerBase;

import java.util.ArrayList;
import java.util.List;

import network.VolleySingleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CricScoreFragment extends Fragment {
    /**
     * Bound to the main looper, so tasks posted to it run on the UI thread.
     */
    private final Handler handler;
    RecyclerView liveScoreFragRV;
    private String apiURL;
    CricScoreFragRVAdapter matchRVAdapter;
    LottieAnimationView progressBar;
    RelativeLayout nothingLayout;

    public CricScoreFragment() {
        // Required empty public constructor
        this.apiURL = "https://api.cricapi.com/v1/currentMatches?apiKey=YOUR_API_KEY&offset=0";
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * These static methods are the entry points the listener class uses to reach the fragment's
     * private handlers.
     */
    public static void onScoreError(CricScoreFragment fragment, VolleyError error) {
        fragment.showErrorState(error);
    }

    public static void showScoreList(CricScoreFragment fragment) {
        fragment.updateListVisibility();
    }

    private void getLiveScoreData() {
        progressBar.setVisibility(View.VISIBLE);
        // Separate listener objects serve as the success and error callbacks; each one holds this
        // fragment, so the reply reaches this instance.
        VolleySingleton.getInstance(getContext()).addToRequestQueue(new JsonObjectRequest(ServerBase.resolve(apiURL), new CricScoreFragListener(this), new CricScoreFragListener(this)));
    }

    public static void handleScoresResponse(CricScoreFragment fragment, JSONObject response) {
        fragment.parseScores(response);
    }

    private void updateListVisibility() {
        progressBar.setVisibility(View.GONE);
        liveScoreFragRV.setVisibility(View.VISIBLE);
    }


    private void parseScores(JSONObject respObj) {

        try {
            // A reply without a "data" array throws JSONException here and goes straight to the
            // empty state in the outer catch.
            JSONArray matchDetails = respObj.getJSONArray("data");
            // When this method runs on the main thread, the posted task runs after it returns, so
            // the list ends up visible even if a per-match failure below hid it.
            handler.post(() -> showScoreList(this));
            Log.e("CheckMatchDetails", "" + matchDetails);
            ArrayList<CricScoreFragRVModal> matchesScoresRVList = new ArrayList<>();
            // Each match is parsed inside its own try, so a missing field or a team name that is
            // not a string skips only that match; for example, three entries with the second
            // lacking "venue" give a list of two.
            for (int x = 0; x < matchDetails.length(); x++) {
                try {
                    JSONObject matchObj = matchDetails.getJSONObject(x);

                    String matchName = matchObj.getString("name");
                    String matchType = matchObj.getString("matchType");
                    String matchStatus = matchObj.getString("status");
                    String matchVenue = matchObj.getString("venue");
                    String matchDate = matchObj.getString("date");
                    String matchID = matchObj.getString("id");

                    Boolean isStarted = matchObj.getBoolean("matchStarted");
                    Boolean isEnded = matchObj.getBoolean("matchEnded");
                    Log.e("CheckMatchDetails", matchID + "-" + matchDate + "-" + matchName + "-" + matchStatus + "--");
                    List<String> teams = new ArrayList<>();
                    List<GetSetScore> scores = new ArrayList<>();
                    JSONArray teamsArrayRes = matchObj.getJSONArray("teams");
                    if (teamsArrayRes.length() > 0) {
                        for (int i = 0; i < teamsArrayRes.length(); i++) {
                            teams.add((String) teamsArrayRes.get(i));
                            //Adding both the teams into Array List
                        }
                    }
                    try {
                        // A match not yet started has no "score" array and is listed without
                        // scores; a malformed score entry throws here and the match is not listed.
                        JSONArray scoreArray = matchObj.has("score") ? matchObj.getJSONArray("score") : new JSONArray();
                        if (scoreArray.length() > 0) {
                            for (int j = 0; j < scoreArray.length(); j++) {
                                JSONObject scoreObj = scoreArray.getJSONObject(j);
                                int runs = scoreObj.getInt("r");
                                // Overs are read as a double so that fractional values such as
                                // 45.3 are kept.
                                Double overs = scoreObj.getDouble("o");
                                int wickets = scoreObj.getInt("w");
                                String inning = scoreObj.getString("inning");
                                scores.add(new GetSetScore(runs, wickets, overs, inning));
                            }
                        }
                        //adding matches into the RV list
                        matchesScoresRVList.add(new CricScoreFragRVModal(
                                matchID, matchName, matchType, matchStatus, matchVenue, matchDate, isStarted, isEnded, teams, scores));
                    } catch (Exception e) {
                        Log.e("CheckMatchDetailsExcep", "" + e.getMessage());
                        liveScoreFragRV.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        nothingLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("CheckMatchDetailsExcep", "" + e.getMessage());
                    liveScoreFragRV.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    nothingLayout.setVisibility(View.VISIBLE);
                }
            }

            Log.e("CheckMatchDetails", "matchesScoresRVList.size() " + matchesScoresRVList.size() + "");

            // A new adapter is built for each reply and replaces the old one in a two-column grid,
            // so the grid reflects only the latest list.
            matchRVAdapter = new CricScoreFragRVAdapter(matchesScoresRVList, getContext());
            liveScoreFragRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
            liveScoreFragRV.setAdapter(matchRVAdapter);

            // Hiding the empty-state layout here undoes any that a per-match failure showed, so a
            // bad entry only drops itself from the list; an empty "data" array also hides it and
            // leaves the list empty.
            progressBar.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.GONE);
        } catch (JSONException e) {
            Log.e("CheckMatchDetailsExcep", "" + e.getMessage());
            liveScoreFragRV.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every request failure, whatever its cause, leads to the same empty state.
     */
    private void showErrorState(VolleyError error) {
        liveScoreFragRV.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        nothingLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cric_score, container, false);
        // The three views must be found before getLiveScoreData, which shows the progress
        // animation at once and whose callbacks use all three.
        liveScoreFragRV = view.findViewById(R.id.live_score_frag_rv);
        progressBar = view.findViewById(R.id.live_score_frag_pb);
        nothingLayout = view.findViewById(R.id.nothing_layout);
        getLiveScoreData();
        return view;
    }
}
