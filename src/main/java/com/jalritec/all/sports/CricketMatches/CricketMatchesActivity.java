/*
 * Shows the matches of one tournament, named by the "EventName" intent extra, in a single-column
 * list built from locally stored match rows, with any "App" rows placed in the middle. On create
 * it fills the list from the local store at once; each resume and each swipe asks AppUtility to
 * refresh server data, and onTaskCompleted then reloads the list or, on a 401 response, a moved
 * app or a required update, shows a dialog that closes the task. The first visible match can turn
 * on a header card with the local start time and a per-second countdown, whose Handler and
 * Runnable live in fields so a new countdown or onDestroy can cancel the old one. Back presses go
 * through a registered callback that may show an interstitial ad before finishing.
 */
package com.jalritec.all.sports.CricketMatches;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.AppUtility.GetAllDataFromServerCallback;
import com.jalritec.all.sports.AppUtility.TimeConverter;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataModels.CricMatchesModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricMatchesSQLHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CricketMatchesActivity extends AppCompatActivity implements GetAllDataFromServerCallback {

    ImageButton bckBtn;
    TextView tournamentNameHeadingTxt;
    RecyclerView matchesRV;
    LottieAnimationView loadingAnim;
    RelativeLayout nothingLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;
    CricketMatchesRVAdapter cricMatchesRVAdapter;
    /**
     * Rebuilt from the local store by each getLinksForEventName call; holds the visible matches of
     * the current tournament plus any inserted "App" rows.
     */
    public ArrayList<CricMatchesModel> cricMatchesModelArrayList;
    CricMatchesSQLHelper cricMatchesSQL;
    String currentTournamentName;
    String currentEventImageLink;
    /**
     * These three values are reset and re-parsed from the first visible match on every
     * handleTimeInfoLayout call, so they describe only the latest list load.
     */
    boolean isVideoLoop = false;
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;
    CardView match_info_layout;
    ImageView match_info_event_img;
    TextView match_time_txt;
    TextView remaining_timer_txt;

    /**
     * Replaced on each setRemainingTime call; the running Runnable reads it through
     * getCountdownHandler, so it always reposts on the current handler.
     */
    private Handler countdownHandler;
    private Runnable countdownRunnable;

    /**
     * Gives the countdown Runnable the activity's current handler rather than one captured when
     * the Runnable was built.
     */
    public static Handler getCountdownHandler(CricketMatchesActivity ctx){
        return ctx.countdownHandler;
    }

    /**
     * Inserts into and returns the same list, or a new one when given null. Worked cases: size 0
     * gives index 0; size 1 is special-cased to index 1 so the item follows the single entry
     * instead of preceding it (size/2 would be 0); size 4 gives index 2 and size 5 also gives
     * index 2.
     */
    public ArrayList<CricMatchesModel> addItemAtCenterOfList(ArrayList<CricMatchesModel> mainList, CricMatchesModel itemToAdd){
        if (mainList == null){
            mainList = new ArrayList<>();
        }

        if (mainList.size() == 1){
            mainList.add(1,itemToAdd);
            return mainList;
        }

        int centerIndex = mainList.size() / 2;
        mainList.add(centerIndex,itemToAdd);
        return mainList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Marks the window secure, which blocks screenshots and screen recording of this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_cric_matches);

        // Must run before the list load below, since it creates the list, the SQL helper and every
        // view that getLinksForEventName touches.
        initialize();

        currentTournamentName = getIntent().getStringExtra("EventName");
        currentEventImageLink = getIntent().getStringExtra("EventImage");
        Log.e("lsallsportslog","currentEventName "+currentTournamentName);

        tournamentNameHeadingTxt.setText(currentTournamentName);

        // Shows whatever is already stored locally right away; onResume then starts a server
        // refresh that may reload it.
        getLinksForEventName();

    }



    /**
     * Called from onCreate and from onTaskCompleted after a successful refresh; it clears and
     * refills the shared list from the local store, so UI state always reflects the store at that
     * moment.
     */
    public void getLinksForEventName(){
        loadingAnim.setVisibility(View.VISIBLE);
        cricMatchesModelArrayList.clear();
        ArrayList<CricMatchesModel> allLinksList = cricMatchesSQL.getAllCricMatchesModels();
        Log.e("lsallsportslog","getLinksForEventName allLinksList "+allLinksList);
        for (int i=0;i<allLinksList.size();i++){
            CricMatchesModel cricMatchesModel = allLinksList.get(i);
            // A row is kept only if its event name exactly equals the tournament from the intent
            // and its visibility text contains "true" or "True"; "TRUE" does not match, and a null
            // tournament name keeps no rows.
            if (cricMatchesModel.getLinkEventName().equals(currentTournamentName) && (cricMatchesModel.getLinkVisible().contains("true")||cricMatchesModel.getLinkVisible().contains("True")) ){
                cricMatchesModelArrayList.add(cricMatchesModel);
                Log.e("lsallsportslog","getLinksForEventName cricMatchesModel "+cricMatchesModel.getLinkEventName());
            }
        }

        // With no matching rows the "nothing" layout is shown and the adapter is left as it was,
        // so a list shown earlier stays in the adapter behind the hidden RecyclerView.
        if (cricMatchesModelArrayList.isEmpty()){
            loadingAnim.setVisibility(View.GONE);
            matchesRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        }else{

            // Header info comes from the first visible match, read before "App" rows are inserted
            // so index 0 is always a real match of this tournament.
            handleTimeInfoLayout(cricMatchesModelArrayList.get(0));

            // "App" rows are taken from the full stored list without the visibility filter, and
            // each one goes to the middle of the list as it stands then; for example 4 matches
            // plus one "App" row puts it at index 2.
            for (int i=0;i<allLinksList.size();i++){
                if (allLinksList.get(i).getLinkEventName().equals("App")){
                    cricMatchesModelArrayList = addItemAtCenterOfList(cricMatchesModelArrayList,allLinksList.get(i));
                }
            }

            // The adapter and layout manager are created only on the first non-empty load; later
            // loads just pass the rebuilt list to updateList.
            if (cricMatchesRVAdapter == null){
                cricMatchesRVAdapter = new CricketMatchesRVAdapter(this,adsHandler,pangleAdsHandler);
                matchesRV.setLayoutManager(new GridLayoutManager(this, 1));
                matchesRV.setItemAnimator(new DefaultItemAnimator());
                matchesRV.setAdapter(cricMatchesRVAdapter);
                cricMatchesRVAdapter.updateList(cricMatchesModelArrayList);
            }else {
                cricMatchesRVAdapter.updateList(cricMatchesModelArrayList);
            }

            loadingAnim.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.GONE);
            matchesRV.setVisibility(View.VISIBLE);
        }

        // Runs on both branches so a pull-to-refresh spinner always stops after a reload.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Called once from initialize; the callback is enabled from the start and takes over every
     * back press, from the system or from the header back button.
     */
    public void handleBackPressed(){
        getOnBackPressedDispatcher().addCallback(CricketMatchesActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("lsallsportlog","MainActivity handleOnBackPressed AdsHelper.interAdShowing "+AdsHandler.interAdShowing);
                // While an interstitial is on screen the back press is swallowed, so the activity
                // stays open until the ad ends.
                if (AdsHandler.interAdShowing){
                    Log.e("lsallsportlog","MainActivity handleOnBackPressed AdsHelper.interAdShowing ");
                }else {
                    // The ad network is chosen in the same order as in initialize: the first
                    // stored preference wins, and the last branch is the default when neither is
                    // set.
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
                    if (adsSharePreferenceGetSet.getUnityADSP(CricketMatchesActivity.this)){
                        AdsDataSQLHelp adsDataSqlHelp = new AdsDataSQLHelp(CricketMatchesActivity.this);
                        if (adsDataSqlHelp.getUnityData() != null){
                            String unityInterstitialId = adsDataSqlHelp.getUnityData().getInterstitial_id();
                            adsHandler.showUnityInterstitialAd(CricketMatchesActivity.this,unityInterstitialId);
                        }
                    }else if (adsSharePreferenceGetSet.getPangleADSP(CricketMatchesActivity.this)){
                        pangleAdsHandler.showPangle_Inter_With_Time(CricketMatchesActivity.this);
                    }else{
                        adsHandler.showAd_Mob_X_Inter_With_Time(CricketMatchesActivity.this);
                    }
                    // Finish is called right after asking for the ad, whether or not an ad was
                    // actually shown.
                    finish();
                }

            }
        });
    }


    /**
     * extraTwo is expected as three comma-separated fields: loop flag, UTC start time (or "null"),
     * and the same-for-every-link flag. When extraTwo is null, "null" or has no comma, the three
     * fields are false, null and false, and a missing third field is false.
     */
    public void handleTimeInfoLayout(CricMatchesModel singleModel){
        // Worked case: "false,<utc>,true" gives no loop, that start time and the card shown;
        // "true,null,true" or a string with no comma hides the card.
        Log.e("lsallsportlog","CricMatchesAct handleTimeInfoLayout");
        String rawExtraTwo = singleModel.getExtraTwo();
        // Resetting first keeps values from an earlier load from leaking into a model whose extra
        // field is missing or malformed.
        isVideoLoop = false;
        utcTime = null;
        sameForEveryLinkInEvent = false;
        if (rawExtraTwo != null && !rawExtraTwo.trim().equalsIgnoreCase("null")){
            String extraTwoStr = rawExtraTwo.trim();
            if (extraTwoStr.contains(",")){
                String[] extraTwoStrArray = extraTwoStr.split(",");
                String videoLoopString = extraTwoStrArray[0].trim();
                String utcTimeString = extraTwoStrArray[1].trim();
                String everyLinkString = extraTwoStrArray.length > 2 ? extraTwoStrArray[2].trim() : "";
                Log.e("lsallsportlog","CricMatchesAct handleTimeInfoLayout var1 "+videoLoopString);
                Log.e("lsallsportlog","CricMatchesAct handleTimeInfoLayout var2 "+utcTimeString);
                Log.e("lsallsportlog","CricMatchesAct handleTimeInfoLayout var3 "+everyLinkString);
                isVideoLoop = videoLoopString.equalsIgnoreCase("true");
                if (utcTimeString.equalsIgnoreCase("null")){
                    utcTime = null;
                }else {
                    utcTime = utcTimeString;
                }
                sameForEveryLinkInEvent = everyLinkString.equalsIgnoreCase("true");
            }
        }

        // The card needs both the shared-for-all-links flag and a start time; otherwise it is
        // hidden.
        if (sameForEveryLinkInEvent && utcTime != null){
            match_info_layout.setVisibility(View.VISIBLE);
            TimeConverter converter = new TimeConverter();
            String time = converter.convertUtcToLocalTime(utcTime);
            String dayLabel = converter.getRelativeDayLabel(utcTime);
            // The image load is skipped once the activity is finishing or destroyed, since the
            // image library refuses to start a load for a destroyed activity.
            if (!this.isFinishing() && !this.isDestroyed()){
                Glide.with(this).load(currentEventImageLink).into(match_info_event_img);
            }
            match_time_txt.setText("Match Time: "+dayLabel+" "+time);
            long timeInMilliSeconds = converter.getLocalTimeMillisFromUtc(utcTime);
            // Starts or restarts the countdown toward the start time in local milliseconds; any
            // earlier countdown is cancelled inside setRemainingTime.
            setRemainingTime(remaining_timer_txt,timeInMilliSeconds);
        }else {
            match_info_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first after onCreate, triggers a server fetch whose result
        // arrives in onTaskCompleted.
        new AppUtility().getDataFromServer(CricketMatchesActivity.this, this);
    }

    /**
     * Preloads ads for one network chosen by stored preferences, then binds the views and
     * listeners; the back callback is registered here, after the views it indirectly relies on
     * exist.
     */
    public void initialize() {

        cricMatchesSQL = new CricMatchesSQLHelper(this);
        adsHandler = AdsHandler.getInstance(this);
        pangleAdsHandler = PangleAds.getInstance(this);
        AdsDataSQLHelp adsDataSqlHelp = new AdsDataSQLHelp(this);
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        // Only one branch runs: the first preference set wins, and the last branch is the default.
        // Each branch does nothing when its stored ad data row is null.
        if (adsSharePreferenceGetSet.getUnityADSP(this)){
            if (adsDataSqlHelp.getUnityData() != null){
                String unityInterstitialId = adsDataSqlHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(this,unityInterstitialId);
            }
        }else if (adsSharePreferenceGetSet.getPangleADSP(this)){
            if (adsDataSqlHelp.getAdXData() != null){
                String pangleInterstitialId = adsDataSqlHelp.getAdXData().getInterstitial_id();
                String pangleRewardedId = adsDataSqlHelp.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(this,pangleInterstitialId);
                pangleAdsHandler.preloadPangleRewarded(this,pangleRewardedId);
                String pangleBannerId = adsDataSqlHelp.getAdXData().getBanner_id();
                pangleAdsHandler.loadAdaptivePangleBanner(this,findViewById(R.id.bottom_ad_layout),pangleBannerId);
            }
        }else {
            if (adsDataSqlHelp.getAdXData() != null){
                String adMobInterstitialId = adsDataSqlHelp.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(this,adMobInterstitialId);
                String rewardedId = adsDataSqlHelp.getAdXData().getRewarded_key();
                adsHandler.preloadRewardedAd(this,rewardedId);
                String adMobBannerId = adsDataSqlHelp.getAdXData().getBanner_id();
                adsHandler.loadAdaptiveADMOB_X_Banner(this,findViewById(R.id.bottom_ad_layout),adMobBannerId);
            }
        }

        bckBtn = findViewById(R.id.bck_btn);
        tournamentNameHeadingTxt = findViewById(R.id.matches_event_title);
        matchesRV = findViewById(R.id.matches_rv);
        loadingAnim = findViewById(R.id.matches_pb);
        nothingLayout = findViewById(R.id.nothing_layout);
        // Created here so getLinksForEventName can clear it before the first load.
        cricMatchesModelArrayList = new ArrayList<>();
        bckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the button press through the dispatcher so it reaches the callback
                // registered in handleBackPressed.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipelayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe uses the same refresh path as onResume; the spinner is stopped in
                // onTaskCompleted or at the end of getLinksForEventName.
                new AppUtility().getDataFromServer(CricketMatchesActivity.this, CricketMatchesActivity.this);
            }
        });

        handleBackPressed();

        match_info_layout = findViewById(R.id.match_info_layout);
        match_info_event_img = findViewById(R.id.event_img);
        match_time_txt = findViewById(R.id.match_time_txt);
        remaining_timer_txt = findViewById(R.id.remaining_timer_txt);
    }

    /**
     * The spinner and loading animation are stopped first for every outcome. When success is false
     * and the code is not 401, nothing else changes and the current list stays.
     */
    @Override
    public void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports) {
        swipeRefreshLayout.setRefreshing(false);
        loadingAnim.setVisibility(View.GONE);
        // A 401 wipes the local data, hides the list and offers an update; both dialog buttons end
        // with finishAffinity, closing the whole task.
        if (responseCode == 401){
            AppUtility.deleteDataFromSQLs(this);
            matchesRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
            AppUtility.customDialog(this, "New Version Available!", "Please update the app with new version for enjoying new features.", "Update", "Cancel", true, false, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    try {
                        startActivity(viewIntent);
                        finishAffinity();
                    } catch (Exception e) {
                        Toast.makeText(CricketMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        finishAffinity();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishAffinity();
                }
            });
        }else if (success) {

            AppDetailSQLHelper sqlHelper = new AppDetailSQLHelper(this);
            ArrayList<AppDetailModel> appInfoModelList = sqlHelper.getAppDetailModelForPackageName(getPackageName());
            // Uses only the first stored detail row for this package name.
            AppDetailModel appInfoModel = appInfoModelList.get(0);
            boolean updateRequired = false;
            boolean updateRequiredNG = appInfoModel.getUpdateRequired().equals("true")|| appInfoModel.getUpdateRequired().equals("True");
            if (updateRequiredNG){
                updateRequired = true;
            }

            // A new package value other than the text "null" and with no comma is treated as a
            // link to a replacement app: stored data is wiped and the dialog opens that value as a
            // URI. A value with a comma does nothing here, so the list is not reloaded.
            if (!appInfoModel.getNewPN().equals("null")){
                Log.e("lsallsportlogg","onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                if (appInfoModel.getNewPN().contains(",")){

                }else {
                    AppUtility.deleteDataFromSQLs(this);
                    matchesRV.setVisibility(View.GONE);
                    nothingLayout.setVisibility(View.VISIBLE);

                    AppUtility.customDialog(this, "App No Longer Available!", "This app is no longer available on Play Store.Please install the new version to continue enjoying.", "Update", "Cancel", true, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(appInfoModel.getNewPN()));
                            try {
                                startActivity(viewIntent);
                                finishAffinity();
                            } catch (Exception e) {
                                Toast.makeText(CricketMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                finishAffinity();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishAffinity();
                        }
                    });
                }

            }else {

                // A version mismatch blocks the app only when the update-required flag is "true"
                // or "True"; any other case reloads the list from the freshly refreshed store.
                if (!appInfoModel.getCurrentVersion().equals(AppUtility.getVersionName(this))) {
                    if (updateRequired) {
                        Log.e("lsallsportlogg","onTaskCompleted getVersionName "+AppUtility.getVersionName(this));
                        AppUtility.customDialog(this, "New Version Available!", "Please update the app with new version for enjoying new features.", "Update", "Cancel", true, false, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                try {
                                    startActivity(viewIntent);
                                    finishAffinity();
                                } catch (Exception e) {
                                    Toast.makeText(CricketMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                    finishAffinity();
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finishAffinity();
                            }
                        });
                    } else {
                        getLinksForEventName();
                    }

                } else {
                    getLinksForEventName();
                }


            }

        }
    }

    @Override
    public void onDestroy() {
        // Stops the per-second updates so the Runnable no longer posts to a view of a destroyed
        // activity.
        if (countdownHandler != null && countdownRunnable != null){
            countdownHandler.removeCallbacks(countdownRunnable);
        }

        super.onDestroy();
    }


    /**
     * Cancels any earlier countdown first so only one Runnable ticks; the new Handler is bound to
     * the calling thread's looper, here the main thread.
     */
    public void setRemainingTime(TextView tvRemainingTime,long matchStartTimeMillis) {
        if (countdownHandler != null && countdownRunnable != null){
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        countdownHandler = new Handler();
        countdownRunnable = new Runnable() {
            @Override
            @SuppressLint("SetTextI18n")
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                // Recomputed from the clock on every tick, so late or skipped ticks do not make
                // the countdown drift.
                long remainingTimeMillis = matchStartTimeMillis - currentTimeMillis;

                if (remainingTimeMillis > 0) {
                    // Hours are not capped at 24: 90,061,000 ms remaining shows "25 hr 1 min 1 sec
                    // remaining".
                    String remainingTime = String.format("%d hr %d min %d sec remaining",
                            TimeUnit.MILLISECONDS.toHours(remainingTimeMillis),
                            TimeUnit.MILLISECONDS.toMinutes(remainingTimeMillis) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(remainingTimeMillis) % 60);
                    tvRemainingTime.setText(remainingTime);
                    getCountdownHandler(CricketMatchesActivity.this).postDelayed(this, 1000); // Update every second
                } else {
                    // Once the start time is reached or passed, the text stays fixed and the
                    // Runnable is not reposted.
                    tvRemainingTime.setText("Match Started");
                    getCountdownHandler(CricketMatchesActivity.this).removeCallbacks(this); // Stop the countdown
                }
            }
        };

        // The first tick runs as soon as the main thread is free, so the text appears without
        // waiting a second.
        this.countdownHandler.post(countdownRunnable);
    }



}
