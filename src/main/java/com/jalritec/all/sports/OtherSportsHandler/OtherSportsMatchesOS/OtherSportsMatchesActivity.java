/*
 * Shows the links of one event, read from local SQL storage, in a list with ad rows placed
 * mid-list, an optional match-time card with a live countdown, and ads around leaving the screen.
 * Intent extras supply the event id, title and image. initViews builds state and views, then
 * getLinksForEventID filters the stored rows and hands them to the adapter. Each resume or swipe
 * refresh asks AppUtility to fetch server data, and onTaskCompleted then shows an update dialog,
 * wipes stored data, or reloads the list from SQL. The countdown is a Handler loop that
 * setRemainingTime restarts and onDestroy stops.
 */
package com.jalritec.all.sports.OtherSportsHandler.OtherSportsMatchesOS;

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
import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportMatchesSQLHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements GetAllDataFromServerCallback so that AppUtility.getDataFromServer, started in
 * onResume and on swipe refresh, reports back through onTaskCompleted.
 */
public class OtherSportsMatchesActivity extends AppCompatActivity implements GetAllDataFromServerCallback {

    RecyclerView recyclerView;
    LottieAnimationView loadingPb;
    RelativeLayout noDataLayout;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    String eventName;
    /**
     * Rows given to the adapter: the visible links of eventID plus any "App" rows inserted
     * mid-list. The same instance is cleared and refilled on each reload.
     */
    ArrayList<OtherSportMatchesModel> otherSportMatchesModels;
    OtherSportsMatchesRVAdapter otherSportsMatchesRVAdapter;
    OtherSportMatchesSQLHelper otherSportMatchesSQLHelper;
    SwipeRefreshLayout swipeRefreshLayout;

    TextView eventTitle;

    ImageButton backBtn;


    /**
     * Key used to load this event's rows from OtherSportMatchesSQLHelper, read from the EventID
     * extra.
     */
    String eventID;
    /**
     * These three are parsed from extra_two of the first visible row by handleTimeInfoLayout and
     * reset on each call. The card shows only when sameForEveryLinkInEvent is true and utcTime is
     * not null.
     */
    boolean isVideoLoop=false;
    String utcTime =null;
    boolean sameForEveryLinkInEvent=false;

    CardView match_info_layout;
    /**
     * Image URL from the EventImage extra, loaded by Glide into the match-info card.
     */
    String currentEventImageLink;
    ImageView match_info_event_img;
    TextView match_time_txt,remaining_timer_txt;

    /**
     * Runs the once-per-second countdown. Only one runnable is kept, and setRemainingTime removes
     * the old one before posting a new one.
     */
    private Handler countdownHandler;
    private Runnable countdownRunnable;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //below line will disable screenshot
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // initViews must run before getLinksForEventID because it creates the list, the SQL
        // helper and the views that the loader uses.
        setContentView(R.layout.activity_other_sports_matches);
        initViews();
        getLinksForEventID();

    }


    /**
     * Inserts adsItem in place at index size/2 and returns the same list, or a new list holding
     * only adsItem when currentList is null. With 5 rows the middle is 2, so the item becomes the
     * third row; with 0 rows it lands at index 0. The size-1 case puts the item at index 1, after
     * the single row, where size/2 would have put it first.
     */
    public ArrayList<OtherSportMatchesModel> addItemAtCenterOfList(ArrayList<OtherSportMatchesModel> currentList,OtherSportMatchesModel adsItem) {
        if (currentList == null) {
            currentList = new ArrayList<OtherSportMatchesModel>();
        }
        if (currentList.size() == 1) {
            currentList.add(1, adsItem);
            return currentList;
        } else {
            int middle = currentList.size() / 2;
            currentList.add(middle, adsItem);
            return currentList;
        }
    }

    /**
     * Registers a back callback tied to this activity's lifecycle; initViews calls it once. While
     * an interstitial is showing (AdsHandler.interAdShowing), back is swallowed. Otherwise it
     * shows an interstitial from the network chosen in preferences (Unity first, then Pangle, else
     * the AdMob/X path) and finishes the activity.
     */
    public void handleBackPressed(){
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("lsallsportlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing "+AdsHandler.interAdShowing);
                if (AdsHandler.interAdShowing){
                    Log.e("lsallsportlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing ");
                }else {
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet=new AdsSharePreferenceGetSet();
                    if (adsSharePreferenceGetSet.getUnityADSP(OtherSportsMatchesActivity.this)){
                        AdsDataSQLHelp adsDataSQLHelp=new AdsDataSQLHelp(OtherSportsMatchesActivity.this);
                        // Without Unity ad data no ad is shown, but the activity still finishes
                        // below.
                        if (adsDataSQLHelp.getUnityData()!=null)
                        adsHandler.showUnityInterstitialAd(OtherSportsMatchesActivity.this, adsDataSQLHelp.getUnityData().getInterstitial_id());
                    }else  if (adsSharePreferenceGetSet.getPangleADSP(OtherSportsMatchesActivity.this)){
                        pangleAdsHandler.showPangle_Inter_With_Time(OtherSportsMatchesActivity.this);
                    }else {
                        adsHandler.showAd_Mob_X_Inter_With_Time(OtherSportsMatchesActivity.this);
                    }

                    // finish runs straight after the show call, without waiting for the ad to
                    // close.
                    finish();
                }

            }
        });
    }

    /**
     * Rebuilds the list from local SQL only, with no network call, so it reflects whatever the
     * last server sync stored. Runs from onCreate and again from onTaskCompleted after a
     * successful sync.
     */
    public void getLinksForEventID(){
        loadingPb.setVisibility(View.VISIBLE);
        otherSportMatchesModels.clear();
        ArrayList<OtherSportMatchesModel> otherSportMatchesModelsForEventID= otherSportMatchesSQLHelper.getOtherSportMatchesModelForEventID(eventID);
        for (OtherSportMatchesModel otherSportMatchesModel:otherSportMatchesModelsForEventID) {
            // Rows with a null link_visible are dropped. Others are kept when the text contains
            // "true" or "True" as a substring, so a value of "TRUE" is not kept.
            if (otherSportMatchesModel.getLink_visible()!=null){
                if (otherSportMatchesModel.getLink_visible().contains("true")||otherSportMatchesModel.getLink_visible().contains("True")){
                    otherSportMatchesModels.add(otherSportMatchesModel);
                }
            }

        }

        Log.e("lsallsportslog", "Filtered list size: " + otherSportMatchesModels.size());

        // With no visible rows the empty layout is shown, and no ad rows are inserted into the
        // empty list.
        if (otherSportMatchesModels.isEmpty()){
            loadingPb.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }else{


            //handle Items with params
            handleTimeInfoLayout(otherSportMatchesModels.get(0));

                    //show ads item in between list
                    ArrayList<OtherSportMatchesModel> allOtherSportMatchesModels=otherSportMatchesSQLHelper.getAllOtherSportMatchesModels();
                    // Scans every stored row across all events and inserts each one whose
                    // event_name is exactly "App" at the current middle. With four links and two
                    // such rows, the first goes to index 2, and the second goes to index 2 of the
                    // five-row list.
                    for (int i=0;i<allOtherSportMatchesModels.size();i++) {
                        if (allOtherSportMatchesModels.get(i).getEvent_name().equals("App")){
                            otherSportMatchesModels = addItemAtCenterOfList(otherSportMatchesModels, allOtherSportMatchesModels.get(i));
                        }
                    }

                    // The adapter, layout manager and animator are set up only on the first load;
                    // later loads only hand the new list to updateList.
                    if (otherSportsMatchesRVAdapter==null) {
                        otherSportsMatchesRVAdapter = new OtherSportsMatchesRVAdapter(this,adsHandler,pangleAdsHandler);
                        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(otherSportsMatchesRVAdapter);
                        otherSportsMatchesRVAdapter.updateList(otherSportMatchesModels);
                    }else {
                        otherSportsMatchesRVAdapter.updateList(otherSportMatchesModels);
                    }

                    loadingPb.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Sets up the match-info card from the first visible row only, so every link of the event
     * shares that row's time. extra_two is read as "videoLoop,utcTime,sameForEveryLink". For
     * "false,null,true", utcTime stays null and the card is hidden, while a real time with a third
     * part of "true" shows the card.
     */
    public void handleTimeInfoLayout(OtherSportMatchesModel otherSportMatchesModel) {
        Log.e("lsallsportlog", "CricMatchesAct handleTimeInfoLayout");

        String extraTwo = otherSportMatchesModel.getExtra_two();

        // When extra_two is null, the text "null", or has fewer than three comma-separated parts,
        // the three fields are false, null and false.
        isVideoLoop = false;
        utcTime = null;
        sameForEveryLinkInEvent = false;
        if (extraTwo != null && !extraTwo.trim().equalsIgnoreCase("null")) {
            extraTwo = extraTwo.trim();

            // More than two parts are needed, and parts past the third are ignored, so "a,b,c,d"
            // reads like "a,b,c".
            if (extraTwo.split(",").length > 2) {
                String[] values = extraTwo.split(",");

                String videoLoopValue = values[0].trim(); // isVideo
                String utcValue = values[1].trim(); // utcTime
                String sameForEveryLinkValue = values[2].trim(); // sameForEveryLink

                Log.e("lsallsportlog", "CricMatchesAct handleTimeInfoLayout var1 " + videoLoopValue);
                Log.e("lsallsportlog", "CricMatchesAct handleTimeInfoLayout var2 " + utcValue);
                Log.e("lsallsportlog", "CricMatchesAct handleTimeInfoLayout var3 " + sameForEveryLinkValue);

                // Any text other than true, in any case, gives false.
                isVideoLoop = videoLoopValue.equalsIgnoreCase("true");

                // The literal text null, in any case, means no time, the same as a missing value.
                if (utcValue.equalsIgnoreCase("null")){
                    utcTime=null;
                }else {
                    utcTime = utcValue;
                }

                sameForEveryLinkInEvent = sameForEveryLinkValue.equalsIgnoreCase("true");
            }

        }

        // Now handle the timer visibility even if param was missing

        if (sameForEveryLinkInEvent == true&&utcTime != null) {
            // Reached only when sameForEveryLinkInEvent is true and utcTime is set. The three
            // TimeConverter calls all take the same UTC string.
            match_info_layout.setVisibility(View.VISIBLE);

            TimeConverter timeConverter = new TimeConverter();
            String convertTime = timeConverter.convertUtcToLocalTime(utcTime);
            String relativeDaylbl = timeConverter.getRelativeDayLabel(utcTime);

            // Glide.with throws on a destroyed activity, so the image load is skipped then; the
            // text and countdown are still set.
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(this)
                        .load(currentEventImageLink)
                        .into(match_info_event_img);
            }

            match_time_txt.setText("Match Time: " + relativeDaylbl + " " + convertTime);

            // Each call restarts the countdown, so reloading the list after a sync replaces the
            // running timer rather than stacking a second one.
            long matchStartTimeMillis = timeConverter.getLocalTimeMillisFromUtc(utcTime);
            setRemainingTime(remaining_timer_txt, matchStartTimeMillis);
        } else {
            match_info_layout.setVisibility(View.GONE);
        }
    }


    /**
     * Reads the intent extras, starts ad loading for the preferred network, creates the row list,
     * finds views and wires listeners. The match-info views are looked up last, but
     * handleTimeInfoLayout only runs after initViews returns, so they are set by then.
     */
    public void initViews(){

        eventName=getIntent().getStringExtra("EventName");
        eventID=getIntent().getStringExtra("EventID");
        currentEventImageLink=getIntent().getStringExtra("EventImage");
        Log.e("lsallsportslog jorel", "OtherSportsMatchesActivity initViews "+eventName+" "+eventID);
        otherSportMatchesSQLHelper=new OtherSportMatchesSQLHelper(this);

        adsHandler=AdsHandler.getInstance(this);
        pangleAdsHandler=PangleAds.getInstance(this);
        AdsDataSQLHelp adsDataSQLHelp=new AdsDataSQLHelp(this);
        AdsSharePreferenceGetSet adsSharePreferenceGetSet=new AdsSharePreferenceGetSet();

        // The Unity preference wins over Pangle, which wins over the default path. Pangle and the
        // default path both take their ids from getAdXData, and without that data no ad or banner
        // is loaded.
        if (adsSharePreferenceGetSet.getUnityADSP(this)){
            if (adsDataSQLHelp.getUnityData()!=null ){
                String inter=adsDataSQLHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(this,inter);
            }
        }else if (adsSharePreferenceGetSet.getPangleADSP(this)){
            if (adsDataSQLHelp.getAdXData()!=null) {
                String interID=adsDataSQLHelp.getAdXData().getInterstitial_id();
                String rewardedID=adsDataSQLHelp.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(this,interID);
                pangleAdsHandler.preloadPangleRewarded(this,rewardedID);
                String bannerID=adsDataSQLHelp.getAdXData().getBanner_id();
                pangleAdsHandler.loadAdaptivePangleBanner(this,findViewById(R.id.bottom_ad_layout),bannerID);
            }
        }else{
            if (adsDataSQLHelp.getAdXData()!=null) {
               String inter=adsDataSQLHelp.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(this,inter);
                adsHandler.preloadRewardedAd(this,adsDataSQLHelp.getAdXData().getRewarded_key());
                String bannerID=adsDataSQLHelp.getAdXData().getBanner_id();
                adsHandler.loadAdaptiveADMOB_X_Banner(this,findViewById(R.id.bottom_ad_layout),bannerID);
            }
        }

        // Created here and never replaced with null, so getLinksForEventID can always clear it.
        otherSportMatchesModels=new ArrayList<>();
        backBtn=findViewById(R.id.bck_btn);
        eventTitle=findViewById(R.id.other_sport_title);
        eventTitle.setText(eventName);
        recyclerView=findViewById(R.id.matches_rv);
        loadingPb=findViewById(R.id.other_sport_pb);
        noDataLayout=findViewById(R.id.nothing_layout);

        swipeRefreshLayout=findViewById(R.id.swipelayout);
        // A pull-to-refresh only starts the server fetch. onTaskCompleted stops the spinner and,
        // on success, reloads the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtility appUtility=new AppUtility();
                appUtility.getDataFromServer(OtherSportsMatchesActivity.this,OtherSportsMatchesActivity.this);
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen button through the dispatcher so it takes the same
                // ad-and-finish path as the system back gesture.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        handleBackPressed();

        match_info_layout=findViewById(R.id.match_info_layout);
        match_info_event_img=findViewById(R.id.event_img);
        match_time_txt=findViewById(R.id.match_time_txt);
        remaining_timer_txt=findViewById(R.id.remaining_timer_txt);

    }

    /**
     * Syncs with the server on every resume, including the first one after onCreate. The cached
     * list appears first and is rebuilt once the callback reports success.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtility appUtility=new AppUtility();
        appUtility.getDataFromServer(this,this);
    }
    /**
     * Handles the end of a server fetch: it clears the refresh and loading indicators, then picks
     * one outcome. A 401 wipes stored data and shows the update dialog. On success, the stored app
     * details for this package choose between a new-package dialog, an update dialog, or reloading
     * the list. When success is false with any other code, only the indicators change.
     */
    @Override
    public void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports) {
        swipeRefreshLayout.setRefreshing(false);
        loadingPb.setVisibility(View.GONE);
        // The 401 case is checked before success, so it applies whatever success says. Both dialog
        // buttons end with finishAffinity, which closes every activity in this task.
        if (responseCode==401){
            AppUtility.deleteDataFromSQLs(this);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            //callback part starts here new version available so ask user to update
            AppUtility.customDialog(this,"New Version Available!","Please update the app with new version for enjoying new features.",
                    "Update", "Cancel", true,false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //update button clicked
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            try {
                                startActivity(intent);
                                //finish app
                                finishAffinity();
                            }catch (Exception e){
                                Toast.makeText(OtherSportsMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                //error occured so finish app
                                finishAffinity();
                            }

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //finish app
                            finishAffinity();
                        }
                    });
        }else if (success){
            AppDetailSQLHelper appDetailSQLHelper=new AppDetailSQLHelper(this);
            // Takes the first app-detail row for this package name as the source of the update
            // flags.
            AppDetailModel appInfoModel=appDetailSQLHelper.getAppDetailModelForPackageName(getPackageName()).get(0);
            boolean showNotice=false;
            // Only the exact spellings true and True mark an update as required.
            if(appInfoModel.getUpdateRequired().equals("true")||appInfoModel.getUpdateRequired().equals("True") ){
                //update is required
                showNotice=true;
            }else{
                //no update is required so remain hidden
                showNotice=false;
            }

            // A newPN other than the text null means the app moved. Without a comma, the value
            // itself is opened as a URI from the dialog. With a comma, no branch runs, and the
            // list is not reloaded on this pass.
            if(!appInfoModel.getNewPN().equals("null")){
                Log.e("lsallsportlogg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                //handle new package name scenario
                if (!appInfoModel.getNewPN().contains(",")){
                    //new pn available and not able to update via play store so delete data and show new pn
                    AppUtility.deleteDataFromSQLs(this);
                    recyclerView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    AppUtility.customDialog(this,"App No Longer Available!","This app is no longer available on Play Store.Please install the new version to continue enjoying.",
                            "Update", "Cancel", true,false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //update button clicked
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInfoModel.getNewPN()));
                                    try {
                                        startActivity(intent);
                                        //finish app
                                        finishAffinity();
                                    }catch (Exception e){
                                        Toast.makeText(OtherSportsMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        //error occured so finish app
                                        finishAffinity();
                                    }

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //finish app
                                    finishAffinity();
                                }
                            });
                }
            }else if (!appInfoModel.getCurrentVersion().equals(AppUtility.getVersionName(this))&&showNotice){
                // Reached when newPN is the text null, the stored current version differs from the
                // installed version name, and an update is required. A differing version alone
                // shows nothing and falls through to the reload.
                Log.e("lsallsportlogg", "onTaskCompleted getVersionName "+AppUtility.getVersionName(this));
                AppUtility.customDialog(this,"New Version Available!","Please update the app with new version for enjoying new features.",
                        "Update", "Cancel", true,false, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //update button clicked
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                try {
                                    startActivity(intent);
                                    //finish app
                                    finishAffinity();
                                }catch (Exception e){
                                    Toast.makeText(OtherSportsMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                    //error occured so finish app
                                    finishAffinity();
                                }

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //finish app
                                finishAffinity();
                            }
                        });
            }else {
                //reload the list with the updated data
                getLinksForEventID();
            }

        }
    }


    /**
     * Removes the pending countdown callback so the Handler stops posting after the activity is
     * gone. Without this, the runnable would keep rescheduling and keep a reference to the
     * activity's TextView.
     */
    @Override
    public void onDestroy() {
        // Ensure the countdown is stopped when the activity is destroyed
        if (countdownHandler != null && countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        super.onDestroy();
    }

    /**
     * Writes the time left until matchStartTimeMillis into tvRemainingTime right away, then once a
     * second. For a 3,725,000 ms gap the text reads 1 hr 2 min 5 sec. Hours are not wrapped at 24,
     * so 26 hours shows as 26 hr. Once the gap is zero or negative, it shows Match Started and
     * stops reposting.
     */
    public void setRemainingTime(TextView tvRemainingTime, long matchStartTimeMillis) {
        // Ensure that any previously running countdown is stopped before starting a new one
        if (countdownHandler != null && countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }

        // Initialize Handler and Runnable
        countdownHandler = new Handler();
        countdownRunnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                long diff = matchStartTimeMillis - currentTime;

                // Each tick recomputes the gap from the wall clock instead of subtracting a
                // second, so a delayed tick still shows the right time rather than drifting.
                if (diff > 0) {
                    // Convert difference to hours, minutes, and seconds
                    long hours = TimeUnit.MILLISECONDS.toHours(diff);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60;

                    // Display the countdown
                    String remainingTime = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);
                    tvRemainingTime.setText(remainingTime);

                    // Update every second
                    countdownHandler.postDelayed(this, 1000);
                } else {
                    // Match has started or time has elapsed
                    tvRemainingTime.setText("Match Started");

                    // Stop the countdown
                    countdownHandler.removeCallbacks(this);
                }
            }
        };

        // Start the countdown
        countdownHandler.post(countdownRunnable);
    }



}
