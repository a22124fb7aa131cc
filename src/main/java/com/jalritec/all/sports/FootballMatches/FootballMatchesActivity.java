/*
 * Shows the stream rows for the event whose id arrives in the launching intent, read from the
 * local football table, and places every row whose event name is "App" in the middle of that list.
 * On each resume or pull-to-refresh it asks the server for fresh data. The reply lands in
 * onTaskCompleted, which either blocks the screen with an update dialog or rebuilds the list from
 * the refreshed table. The first kept row's extraTwo text decides whether a match-time card with a
 * live countdown appears. The countdown's handler and runnable are shared fields, so only one runs
 * at a time and onDestroy can stop it. Ads are preloaded at start and an interstitial is offered
 * on back, with the provider picked by a stored preference.
 */
package com.jalritec.all.sports.FootballMatches;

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
import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballMatchesSQLHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements the server callback so that AppUtility.getDataFromServer can report back to this
 * screen through onTaskCompleted.
 */
public class FootballMatchesActivity extends AppCompatActivity implements GetAllDataFromServerCallback
{
    ImageView match_info_event_img;
    CardView match_info_layout;
    TextView match_time_txt;
    TextView remaining_timer_txt;
    /**
     * Start time taken from the second part of extraTwo. It stays null when that part is missing
     * or the text "null", and a null value hides the match card.
     */
    String utcTime=null;
    /**
     * Third part of extraTwo. The match card appears only when this is true and utcTime is set.
     */
    boolean sameForEveryLinkInEvent=false;
    private String currentEventImageLink;
    /**
     * Loop flag from the first part of extraTwo, reset to false on every parse.
     */
    boolean isVideoLoop=false;
    private RelativeLayout nothingLayout;
    private String eventId,eventName;
    private TextView eventNameTxt;
    private ImageButton bckBtn;
    private RecyclerView matchesRV;
    private LottieAnimationView loadingAnim;
    FootballMatchesSQLHelper footballMatchesSQL;
    /**
     * Rows bound to the list: this event's visible rows plus the centred "App" rows. The list is
     * cleared and refilled on every load.
     */
    private ArrayList<FootballMatchesModel> footballMatchesModels;
    FootballMatchesAdapter linksAdap;
    SwipeRefreshLayout refreshLayout;
    private AdsHandler adsHandler;
    PangleAds pangleAdsHandler;
    /**
     * Shared by setRemainingTime and onDestroy, so that at most one countdown is posted and it can
     * be cancelled when the screen goes away.
     */
    private Handler countdownHandler;
    private Runnable countdownRunnable;
    // Called when the activity is created
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings, and it appears
        // blank on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_football_matches);



        // Must run before the extras are applied, because it assigns eventNameTxt and the
        // other views used below.
        initialize();
        // eventId must be non-null, because loadFootballLinksForEvent calls trim on it for every
        // stored row.
        eventId=getIntent().getStringExtra("EventID");
        eventName=getIntent().getStringExtra("EventName");
        currentEventImageLink=getIntent().getStringExtra("EventImage");
        eventNameTxt.setText(eventName);

        // This first fill comes only from the local table. onResume then requests server data, and
        // a successful reply reloads the list.
        loadFootballLinksForEvent();


    }

    @Override
    public void onDestroy() {
        // Removing the pending tick stops the countdown from rescheduling itself and writing to
        // the text view of a destroyed screen.
        if(countdownHandler!=null && countdownRunnable!=null)
        countdownHandler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    /**
     * Preloads ads first, then looks up views and wires refresh and back handling. The ad step
     * needs no fields set below, because it finds the banner container itself.
     */
    private void initialize(){


        footballMatchesSQL=new FootballMatchesSQLHelper(this);

        adsHandler=AdsHandler.getInstance(this);
        pangleAdsHandler=PangleAds.getInstance(this);
        AdsDataSQLHelp adsDataSQLHelp=new AdsDataSQLHelp(this);
        AdsSharePreferenceGetSet adsSharePreferenceGetSet=new AdsSharePreferenceGetSet();
        // Provider order is Unity if its preference is set, else Pangle if its preference is set,
        // else the default handler. The back press uses the same order. Each branch does nothing
        // when its stored ad data is missing.
        if (adsSharePreferenceGetSet.getUnityADSP(this)){
            if ((adsDataSQLHelp.getUnityData()!=null)){
                String intAdKey=adsDataSQLHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(this,intAdKey);
            }
        }else if (adsSharePreferenceGetSet.getPangleADSP(this)){
            if (adsDataSQLHelp.getAdXData()!=null){
                String intAdKey=adsDataSQLHelp.getAdXData().getInterstitial_id();
                String rewardedAdKey=adsDataSQLHelp.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(this,intAdKey);
                pangleAdsHandler.preloadPangleRewarded(this,rewardedAdKey);
                String bannerKey=adsDataSQLHelp.getAdXData().getBanner_id();
                RelativeLayout adContainer=findViewById(R.id.bottom_ad_layout);
                pangleAdsHandler.loadAdaptivePangleBanner(this,adContainer,bannerKey);
            }
        }else {
            if (adsDataSQLHelp.getAdXData()!=null){
                String intAdKey=adsDataSQLHelp.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(this,intAdKey);
                String rewardedAdKey=adsDataSQLHelp.getAdXData().getRewarded_key();
                adsHandler.preloadRewardedAd(this,rewardedAdKey);
                String bannerKey=adsDataSQLHelp.getAdXData().getBanner_id();
                RelativeLayout adContainer=findViewById(R.id.bottom_ad_layout);
                adsHandler.loadAdaptiveADMOB_X_Banner(this,adContainer,bannerKey);
            }
        }

        bckBtn=findViewById(R.id.bck_btn);
        eventNameTxt=findViewById(R.id.matches_event_title);
        matchesRV=findViewById(R.id.matches_rv);

        loadingAnim=findViewById(R.id.matches_pb);
        nothingLayout=findViewById(R.id.nothing_layout);
        // Created once here. Every later load clears and refills this same list object.
        footballMatchesModels=new ArrayList<>();

        // This button goes through the system back handler below, like every other screen's.
        bckBtn.setOnClickListener(view->{onBackClick(this,view);});

        refreshLayout = findViewById(R.id.swipelayout);

        // Set a listener to start the refresh action
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtility appUtility=new AppUtility();
                appUtility.getDataFromServer(FootballMatchesActivity.this,FootballMatchesActivity.this);
            }
        });
        // The callback is registered with this activity as lifecycle owner, so it is removed
        // automatically when the activity is destroyed.
        handleActivityBackPress();


        match_info_layout=findViewById(R.id.match_info_layout);
        match_info_event_img=findViewById(R.id.event_img);

        match_time_txt=findViewById(R.id.match_time_txt);
        remaining_timer_txt=findViewById(R.id.remaining_timer_txt);
    }

    private void onBackClick(FootballMatchesActivity footballMatchesActivity, View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void finishActivityWithAd() {
        if(adsHandler!=null){
            adsHandler.showAd_Mob_X_Inter_With_Time(this);
        }
        finish();
    }

    private void handleActivityBackPress(){
        // Passing true enables the callback from the start, so it replaces the default finish on
        // every back press.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("lsallsportlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing "+AdsHandler.interAdShowing);
                // While an interstitial is already showing, back is ignored and only logged.
                if (!AdsHandler.interAdShowing) {
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet=new AdsSharePreferenceGetSet();
                    if (adsSharePreferenceGetSet.getUnityADSP(FootballMatchesActivity.this)){
                        AdsDataSQLHelp adsDataSQLHelp=new AdsDataSQLHelp(FootballMatchesActivity.this);
                        // The Unity path reads the stored interstitial id again at show time.
                        // Without stored data no ad is requested, but the screen still finishes.
                        if (adsDataSQLHelp.getUnityData()!=null)
                            adsHandler.showUnityInterstitialAd(FootballMatchesActivity.this,adsDataSQLHelp.getUnityData().getInterstitial_id());
                    }else if (adsSharePreferenceGetSet.getPangleADSP(FootballMatchesActivity.this)){
                        pangleAdsHandler.showPangle_Inter_With_Time(FootballMatchesActivity.this);
                    }else {
                        adsHandler.showAd_Mob_X_Inter_With_Time(FootballMatchesActivity.this);
                    }
                    // Reached in every provider branch, so the activity finishes whether or not an
                    // ad actually appeared.
                    finish();
                } else {
                    Log.e("lsallsportlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing ");
                }
            }
        });
    }

    private void loadFootballLinksForEvent() {
        // The spinner is shown first. displayNoDataView or setupRecyclerView hides it again.
        loadingAnim.setVisibility(View.VISIBLE);
        ArrayList<FootballMatchesModel> allMatches;
        // Clearing is needed because onTaskCompleted may call this again, and the new result must
        // not be appended to the old one.
        footballMatchesModels.clear();

        // Reads the whole football table rather than just this event, because the full list is
        // needed again to find the "App" rows.
        allMatches=footballMatchesSQL.getAllFootballMatchModels();

        allMatches.forEach(footballMatchesModel -> {
            // Keeps rows whose trimmed event id equals the event id and whose visibility text
            // contains "true" or "True".
            if (footballMatchesModel.getEventId().trim().equals(eventId.trim())){
                // Visibility is stored as text and matched case-sensitively, so a value such as
                // "TRUE" is not kept.
                if (footballMatchesModel.getLinkVisible().contains("true") || footballMatchesModel.getLinkVisible().contains("True")){
                    footballMatchesModels.add(footballMatchesModel);
                }
            }
        });

        // With no visible rows for the event, no "App" rows are added and no match card is
        // prepared, so the empty layout shows alone.
        if (footballMatchesModels.isEmpty()){
            displayNoDataView();
        }else {
            // The card is driven by the first kept row, taken before the "App" rows are inserted.
            handleTimeInfoLayout(footballMatchesModels.get(0));
            // Passes allMatches, so "App" rows are taken from every event, not only this one.
            addAppSpecificLinkToCenter(allMatches);
            setupRecyclerView();
        }

    }

    private void displayNoDataView() {
        loadingAnim.setVisibility(View.GONE);
        matchesRV.setVisibility(View.GONE);
        nothingLayout.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        // The first call builds the adapter with a one-column grid. Later calls, after refreshes,
        // only hand the list to the existing adapter.
        if (linksAdap==null){
            linksAdap=new FootballMatchesAdapter(FootballMatchesActivity.this, adsHandler, pangleAdsHandler);
            matchesRV.setLayoutManager(new GridLayoutManager(this, 1));
            matchesRV.setItemAnimator(new DefaultItemAnimator());

            matchesRV.setAdapter(linksAdap);
            linksAdap.updateList(footballMatchesModels);
        }else {
            linksAdap.updateList(footballMatchesModels);
        }

        loadingAnim.setVisibility(View.GONE);
        nothingLayout.setVisibility(View.GONE);
        matchesRV.setVisibility(View.VISIBLE);
    }

    /**
     * Inserts in place and returns the same list, or a new one when null is passed. The index is
     * size/2, except for a one-item list, which uses 1 so the new item goes after the only entry.
     * For example, size 0 gives 0, size 1 gives 1, size 4 gives 2 (the new item becomes third of
     * five), and size 5 gives 2.
     */
    private ArrayList<FootballMatchesModel> insertItemAtCenter(ArrayList<FootballMatchesModel> originalArray, FootballMatchesModel newItem) {
        // Insert into the given list, creating one if none exists
        if (originalArray==null){
            originalArray=new ArrayList<>();
        }

        // Calculate the center index
        int centerIndex;
        if (originalArray.size() == 1) {
            centerIndex = 1;
        } else {
            centerIndex = originalArray.size() / 2;
        }

        originalArray.add(centerIndex, newItem);

        return originalArray;
    }

    private void addAppSpecificLinkToCenter(ArrayList<FootballMatchesModel> allMatches) {
        allMatches.forEach(footballMatchesModel -> {
            // Each match is a separate insertion into the middle of the growing list. Two "App"
            // rows added to four event rows go in at index 2, then again at index 2 of five, which
            // leaves the second one before the first.
            if (footballMatchesModel.getEventName().equals("App")){
                footballMatchesModels=insertItemAtCenter(footballMatchesModels,footballMatchesModel);
            }
        });
    }


    @Override
    public void onResume() {
        // Every return to this screen fetches from the server. The list is redrawn only when
        // onTaskCompleted reloads it after a success.
        super.onResume();
        AppUtility appUtility=new AppUtility();
        appUtility.getDataFromServer(FootballMatchesActivity.this,this);
    }

    @Override
    public void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports) {
        refreshLayout.setRefreshing(false);
        loadingAnim.setVisibility(View.GONE);
        // A 401 is handled as an outdated app. Local data is deleted and the list hidden before
        // the dialog, so no stale row stays visible.
        if (responseCode==401){
            AppUtility.deleteDataFromSQLs(this);
            matchesRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
            AppUtility.customDialog(this,
                    "New Version Available!",
                    "Please update the app with new version for enjoying new features.",
                    "Update",
                    "Cancel",
                    true, false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Redirect to Play Store for updating the app
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            try {
                                startActivity(intent);
                                // finishAffinity closes this task's activities both when the store
                                // opens and when starting it throws.
                                finishAffinity();
                            } catch (Exception e) {
                                Toast.makeText(FootballMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                finishAffinity();
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel also closes the task, so the 401 path leaves no way to keep
                            // using the screen.
                            finishAffinity();
                        }
                    });

            return;
        }
        if (success){
            AppDetailSQLHelper appDetailSQLHelper=new AppDetailSQLHelper(this);
            // Expects at least one stored row for this package name, and uses only the first.
            ArrayList<AppDetailModel> appDetailModelArrayList=appDetailSQLHelper.getAppDetailModelForPackageName(this.getPackageName());
            AppDetailModel appDetailModel=appDetailModelArrayList.get(0);
            boolean needToUpdate=false;
            // Only the exact texts "true" and "True" mark the update as required.
            if ((appDetailModel.getUpdateRequired().equals("true")) || (appDetailModel.getUpdateRequired().equals("True"))){
                needToUpdate=true;
            }
            // Check if new package name available
            if (!appDetailModel.getNewPN().equals("null")){

                Log.e("lsallsportlogg","onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                // A value containing a comma shows no dialog and also skips the list reload
                // further down.
                if (!appDetailModel.getNewPN().contains(",")) {
                    AppUtility.deleteDataFromSQLs(this);
                    matchesRV.setVisibility(View.GONE);
                    nothingLayout.setVisibility(View.VISIBLE);
                    AppUtility.customDialog(this,
                            "App No Longer Available!",
                            "This app is no longer available on Play Store.Please install the new version to continue enjoying.",
                            "Update",
                            "Cancel",
                            true, false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Redirect to Play Store for updating the app
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(appDetailModel.getNewPN()));
                                    try {
                                        startActivity(intent);
                                        finishAffinity();
                                    } catch (Exception e) {
                                        Toast.makeText(FootballMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finishAffinity();
                                }
                            });
                    return;
                }

            }else {

                // No new package name: check the installed version
                if (!appDetailModel.getCurrentVersion().equals(AppUtility.getVersionName(this))) {
                    // A mismatch without a required update falls through to the reload, so only a
                    // required update blocks the screen.
                    if (needToUpdate) {
                        Log.e("lsallsportlogg","onTaskCompleted getVersionName "+AppUtility.getVersionName(this));
                        AppUtility.customDialog(this,
                                "New Version Available!",
                                "Please update the app with new version for enjoying new features.",
                                "Update",
                                "Cancel",
                                needToUpdate, false,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Redirect to Play Store for updating the app
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                        try {
                                            startActivity(intent);
                                            finishAffinity();
                                        } catch (Exception e) {
                                            Toast.makeText(FootballMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                            finishAffinity();
                                        }
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finishAffinity();
                                    }
                                });
                        return;
                    }
                }

                // Reached when there is no replacement app and either the version matches or the
                // update is optional. It rebuilds the list from the freshly stored table.
                loadFootballLinksForEvent();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void handleTimeInfoLayout(FootballMatchesModel upcomingMatchModel) {
        try {
            Log.e("lsallsportlog","ciklinksAct handleTimeInfoLayout");
            String extraTwo=upcomingMatchModel.getExtraTwo();
            // The field is expected as "loopFlag,utcTime,sameForAllFlag", for example
            // "true,<utc>,false"; a missing third part is false. A null or "null" value leaves
            // the flags false, null and false.
            isVideoLoop=false;
            utcTime=null;
            sameForEveryLinkInEvent=false;
            if (!((extraTwo==null) || (extraTwo.trim().equalsIgnoreCase("null")))){
                extraTwo=extraTwo.trim();
                // Text without a comma is ignored, so the defaults set above stay in place.
                if (extraTwo.contains(",")){
                    // split drops trailing empty parts. A value such as "true," gives one part,
                    // reading parts[1] throws, and the catch below logs it.
                    String[] parts=extraTwo.split(",");
                    String loopFlag=parts[0].trim();
                    String utcPart=parts[1].trim();
                    String sameForAllFlag=parts.length>2 ? parts[2].trim() : "";
                    Log.e("lsallsportlog","ciklinksAct handleTimeInfoLayout var1 "+loopFlag);
                    Log.e("lsallsportlog","ciklinksAct handleTimeInfoLayout var2 "+utcPart);
                    Log.e("lsallsportlog","ciklinksAct handleTimeInfoLayout var3 "+sameForAllFlag);
                    isVideoLoop=loopFlag.equalsIgnoreCase("true");
                    if (utcPart.equalsIgnoreCase("null")){
                        utcTime=null;
                    }else {
                        utcTime=utcPart;
                    }
                    sameForEveryLinkInEvent=sameForAllFlag.equalsIgnoreCase("true");
                }
            }


            // A double negation: the card shows only when sameForEveryLinkInEvent is true and
            // utcTime is non-null, so "true,<utc>,false" hides it.
            if (!((!sameForEveryLinkInEvent) || (utcTime==null))){
                match_info_layout.setVisibility(View.VISIBLE);
                TimeConverter timeConverter=new TimeConverter();
                String localTime=timeConverter.convertUtcToLocalTime(utcTime);
                String relativeDay=timeConverter.getRelativeDayLabel(utcTime);
                // Glide.with rejects an activity that has already been destroyed, so the image
                // load is skipped once the screen is finishing or gone.
                if (!isFinishing() && !isDestroyed()) {
                    Glide.with(this).load(currentEventImageLink).into(match_info_event_img);
                }
                match_time_txt.setText("Match Time: "+relativeDay+" "+localTime);

                // The countdown compares this converted start time, in epoch milliseconds, with
                // System.currentTimeMillis on each tick.
                long localTimeMillis=timeConverter.getLocalTimeMillisFromUtc(utcTime);
                setRemainingTime(remaining_timer_txt,localTimeMillis);

            }else {
                match_info_layout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            Log.e("playkicklog","SoccerLinksAct handleTimeInfoLayout exc "+e);
        }
    }

    /**
     * Runs a once-per-second countdown in the given text view, replacing any countdown already
     * running.
     */
    public void setRemainingTime(TextView tvRemainingTime,long matchStartTimeMillis) {
        // Create a new Handler and Runnable to handle the timer
        if (countdownHandler != null && countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);  // Remove old runnable if already running
        }

        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the UI thread here.
        countdownHandler = new Handler();
        countdownRunnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long currentTimeInMillis = System.currentTimeMillis();  // Get the current device time in milliseconds
                // For example, a start 3,725,000 ms away gives 1 hr, then 62 min mod 60 = 2 min,
                // then 3,725 s mod 60 = 5 sec, shown as "1 hr 2 min 5 sec remaining".
                long timeRemaining = matchStartTimeMillis - currentTimeInMillis;  // Calculate the remaining time

                // Calculate the remaining hours, minutes, and seconds
                if (timeRemaining > 0) {
                    // Hours are not wrapped into days, so a start two days away reads 48 hr.
                    long hours = TimeUnit.MILLISECONDS.toHours(timeRemaining);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(timeRemaining) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(timeRemaining) % 60;

                    // Format the remaining time in hours, minutes, and seconds
                    String timeLeft = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);
                    tvRemainingTime.setText(timeLeft);  // Set the text in the TextView

                    // Continue updating every second
                    countdownHandler.postDelayed(this, 1000);
                } else {
                    // At or past the start time, including a time already past on the first run,
                    // the text switches and no further tick is posted.
                    tvRemainingTime.setText("Match Started");  // If the match start time has passed
                    countdownHandler.removeCallbacks(this);  // Stop the timer
                }
            }
        };

        // Start the countdown Runnable
        countdownHandler.post(countdownRunnable);
    }




}
