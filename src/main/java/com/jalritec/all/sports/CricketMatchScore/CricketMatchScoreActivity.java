/*
 * Shows a live scorecard for one cricket match whose id arrives as the "matchID" intent extra.
 * onCreate inflates the layout and calls init, which binds the views, loads a banner ad when ad
 * settings exist and fires the first request; each swipe-to-refresh repeats that request with the
 * same id. getScoreData queues a Volley JSON request, parses the "data" object into text fields,
 * team names and per-innings scores, and posts the view updates to a main-looper handler. The last
 * shown score strings are kept in fields, so the device vibrates only when a score text changes
 * between fetches.
 */
package com.jalritec.all.sports.CricketMatchScore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.MainFragments.CricketScoreFragment.GetSetScore;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.Utility.ServerBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.VolleySingleton;

public class CricketMatchScoreActivity extends AppCompatActivity {

    private final long period=6*1000;

    private TextView matchTitleTV, matchNameTV, matchStatusTV, matchTypeTV, matchVenueTV, matchDateTV, matchTossTV,team1TV,team2TV,team1ScoreTV,team2ScoreTV;
    private LottieAnimationView loadingPB;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView iv_back;
    /**
     * getScoreData appends the match id directly after the trailing id= parameter, with no
     * encoding of its own.
     */
    private String apiURL="https://api.cricapi.com/v1/match_info?apikey=YOUR_API_KEY&id=";
    /**
     * Bound to the main looper, so every runnable posted to it touches views on the UI thread,
     * whichever thread the response listener runs on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * They start empty, so the first non-empty score for each side always counts as a change: it
     * updates its view and vibrates.
     */
    private String lastTeam1Score="",lastTeam2Score="";


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and shows it blank on
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_cric_match_score);
        // init must come after setContentView, because findViewByIds looks its views up in the
        // inflated layout.
        init();
    }

    private void init() {
        findViewByIds();
        // Read once and captured by the refresh lambda below, so every refresh queries the same
        // match.
        String matchID=getIntent().getStringExtra("matchID");
        getScoreData(matchID);

        iv_back.setOnClickListener(view -> {
            onBackPressed();
        });
        mSwipeRefreshLayout.setOnRefreshListener(
                () -> {
                    getScoreData(matchID);
                    // The refresh spinner is cleared after a fixed two seconds, whether or not the
                    // request has finished by then.
                    new Handler().postDelayed(() -> mSwipeRefreshLayout.setRefreshing(false), 2000);
                }
        );

    }

    private void findViewByIds() {
        matchTitleTV = findViewById(R.id.idTVMatchTitle);
        matchNameTV = findViewById(R.id.idTVMatchName);
        team1TV = findViewById(R.id.idTvTeam1);
        team2TV = findViewById(R.id.idTvTeam2);
        team1ScoreTV = findViewById(R.id.idTvScore1);
        team2ScoreTV = findViewById(R.id.idTvScore2);
        matchStatusTV = findViewById(R.id.idTVMatchStatus);
        matchDateTV = findViewById(R.id.idTVMatchDate);
        matchTypeTV = findViewById(R.id.idTVMatchType);
        matchVenueTV = findViewById(R.id.idTVMatchVenue);
        matchTossTV=findViewById(R.id.idTVToss);
        loadingPB=findViewById(R.id.idPBLoading);
        iv_back=findViewById(R.id.iv_bck);
        mSwipeRefreshLayout = findViewById(R.id.swipelayout);
        AdsHandler adsHandler=AdsHandler.getInstance(this);
        AdsDataSQLHelp adsDataSQLHelp=new AdsDataSQLHelp(this);
        // The banner is loaded only when the ad table returns a non-null record; its banner id and
        // the bottom_ad_layout container are handed to AdsHandler.
        if (adsDataSQLHelp.getAdXData()!=null){
            String bannerAdID=adsDataSQLHelp.getAdXData().getBanner_id();
            RelativeLayout parentLayout=findViewById(R.id.bottom_ad_layout);
            adsHandler.loadAdaptiveADMOB_X_Banner(this,parentLayout,bannerAdID);
        }
    }

    /**
     * Builds and queues one request. The success listener fills the views, and the error listener
     * only hides the loader and shows a retry toast. Nothing here cancels an earlier request, so
     * overlapping refreshes each deliver their own result.
     */
    private void getScoreData(String matchID) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(ServerBase.resolve(apiURL + matchID), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // If "data" is absent, the catch below handles it: it hides the loading
                    // animation and asks for a refresh.
                    JSONObject matchData = response.getJSONObject("data");

                    // Posted as soon as "data" is found, so the loader is hidden even if a later
                    // field is missing and the catch fires.
                    handler.post(() -> {
                        loadingPB.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    });

                    ArrayList<String> teamNames=new ArrayList<>();
                    ArrayList<GetSetScore> scoreCardList=new ArrayList<>();
                    // on below line retrieving data from json object.
                    String matchName = matchData.getString("name");
                    String matchType = matchData.getString("matchType");
                    String matchStatus = matchData.getString("status");
                    String matchVenue = matchData.getString("venue");
                    String matchDate = matchData.getString("date");
                    JSONArray teamsArray = matchData.getJSONArray("teams");
                    // The array's order decides which name goes to team1TV and which to team2TV.
                    for (int i = 0; i < teamsArray.length(); i++) {
                        teamNames.add((String) teamsArray.get(i));
                    }

                    JSONArray scoreArray = matchData.getJSONArray("score");
                    // Each element is one innings: r is runs, w is wickets, o is overs read as a
                    // double, and inning is a label. They are kept in array order.
                    for (int i = 0; i < scoreArray.length(); i++) {
                        JSONObject scoreObject = scoreArray.getJSONObject(i);
                        int runs = scoreObject.getInt("r");
                        int wickets = scoreObject.getInt("w");
                        Double overs = scoreObject.getDouble("o");
                        String inning = scoreObject.getString("inning");
                        scoreCardList.add(new GetSetScore(runs, wickets, overs, inning));
                    }


                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            matchTitleTV.setText(matchName);
                            matchNameTV.setText(matchName);
                            matchTypeTV.setText(matchType);
                            matchStatusTV.setText(matchStatus);
                            matchVenueTV.setText(matchVenue);
                            matchDateTV.setText(matchDate);
                            team1TV.setText(teamNames.get(0));
                            team2TV.setText(teamNames.get(1));
                            if (scoreCardList.size()>0){
                                // The text takes the form runs/wickets(overs); if the getters
                                // return 145, 3 and 18.4, it reads 145/3(18.4).
                                String newScore=scoreCardList.get(0).getRuns()+"/"+scoreCardList.get(0).getWickets()+"("+scoreCardList.get(0).getOvers()+")";
                                // Comparing the formatted string means a refresh with an unchanged
                                // score neither rewrites the view nor vibrates, while any change
                                // in runs, wickets or overs does both.
                                if (!newScore.equals(lastTeam1Score)){
                                    team1ScoreTV.setText(newScore);
                                    lastTeam1Score=newScore;
                                    AppUtility.vibrateDevice(CricketMatchScoreActivity.this);
                                }
                            }

                            // The second score is written when the array holds two or more
                            // innings, from the second entry.
                            if (scoreCardList.size()>=2){
                                String newScore=scoreCardList.get(1).getRuns()+"/"+scoreCardList.get(1).getWickets()+"("+scoreCardList.get(1).getOvers()+")";
                                // Same check against its own last value, so a fetch that changes
                                // both innings vibrates twice.
                                if (!newScore.equals(lastTeam2Score)){
                                    team2ScoreTV.setText(newScore);
                                    lastTeam2Score=newScore;
                                    AppUtility.vibrateDevice(CricketMatchScoreActivity.this);
                                }
                            }
                        }
                    });


                    Log.e("TAG","Data from API is : "+scoreCardList);

                } catch (JSONException e) {
                    // Appending an empty string turns a null message into the text "null", so
                    // Log.e always receives a string.
                    Log.e("CheckMyLogCric",e.getMessage()+"");
                    // handling json exception.
                    loadingPB.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(CricketMatchScoreActivity.this, "Data Loading Failed, Please Refresh!", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network, timeout and HTTP failures reported by Volley get the same recovery as a
                // parse failure: hide the loader, show the content area and ask for another swipe.
                loadingPB.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                Toast.makeText(CricketMatchScoreActivity.this, "Data Loading Failed, Please Refresh!", Toast.LENGTH_SHORT).show();
            }
        });

        // Uses the application context, so the singleton is not created around this activity's
        // context.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    private void rateApp() {
        // Opens the store web listing for this package, built from getPackageName(), through
        // ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    private void shareApp() {
        Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
        // The calling package goes under both the AndroidX and the older support-library extra
        // keys, so a share target reading either key finds it.
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", getPackageName());
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", getPackageName());
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // unwrap the context to find the calling activity
        Context context = this;
        Activity callingActivity = null;
        // Walks the ContextWrapper chain until it reaches an Activity; for this activity the first
        // check matches at once, so the loop ends after one pass.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                callingActivity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (callingActivity != null) {
            ComponentName componentName = callingActivity.getComponentName();
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
        }
        // After the caller extras are set, the intent is reduced to plain text: the stream extra,
        // the clip data and the read-URI grant flag are removed, so only the link in EXTRA_TEXT is
        // sent.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                (CharSequence) ("http://play.google.com/store/apps/details?id=" + getPackageName()));
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.removeExtra(Intent.EXTRA_STREAM);
        shareIntent.setClipData(null);
        shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping in a chooser asks the user to pick a target each time instead of sending to a
        // default handler.
        startActivity(Intent.createChooser(shareIntent, "Share Free Video Downloader"));
    }

}
