/*
 * Shows the events of one sport, named by the "SportName" intent extra, as a two-column grid, and
 * refreshes them from the server on a pull. onCreate preloads ads for the network that the stored
 * ad preference selects, then initViews reads the extra, binds the views and registers the back
 * handler. getTournaments then reads the events from the local SQL helper and keeps only those
 * marked visible. A pull calls AppUtility.getDataFromServer with this activity as the callback,
 * and onTaskCompleted either wipes local data and shows an update dialog or rebuilds the grid from
 * the refreshed tables. Leaving by back asks the selected network for an interstitial and then
 * finishes.
 */
package com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.AppUtility.GetAllDataFromServerCallback;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportEventSQLHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GetAllDataFromServerCallback so that the refresh started from the swipe listener in
 * initViews reports back to onTaskCompleted.
 */
public class OtherSportTournamentsActivity extends AppCompatActivity implements GetAllDataFromServerCallback {

    ImageButton bckBtn;
    TextView otherSportNameTxt;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LottieAnimationView loadingPb;
    RelativeLayout noDataLayout;
    OtherSportEventSQLHelper otherSportEventSQLHelper;
    OtherSportTournamentsAdapter otherSportTournamentsAdapter;
    /**
     * Set from the intent in initViews. The calling intent must carry the "SportName" extra,
     * because onCreate and getTournaments call trim() on this value.
     */
    public String sportName;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;


    /**
     * Rebuilds the grid from the local event table for sportName. It runs once from onCreate and
     * again after each successful refresh, and each run creates a new adapter and layout manager.
     */
    public void getTournaments() {
        List<OtherSportEventModel> sportEvents = otherSportEventSQLHelper.getOtherSportEventModelForSportName(sportName.trim());
        // No stored events for this sport: hide the spinner and the list and show the empty layout
        // instead.
        if (sportEvents.isEmpty()) {
            loadingPb.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            ArrayList<OtherSportEventModel> visibleEvents = new ArrayList<>();
            for (int i = 0; i < otherSportEventSQLHelper.getOtherSportEventModelForSportName(sportName.trim()).size(); i++) {
                OtherSportEventModel eventModel = otherSportEventSQLHelper.getOtherSportEventModelForSportName(sportName.trim()).get(i);
                // Visibility is a text match. "true" and "True" pass, but "TRUE" contains neither,
                // so that event is dropped.
                if (eventModel.getEvent_visible().contains("true") || eventModel.getEvent_visible().contains("True"))
                    visibleEvents.add(eventModel);
            }
            // A new adapter starts with an empty list, so its DiffUtil callback diffs the first
            // submission against nothing and every row is inserted.
            otherSportTournamentsAdapter = new OtherSportTournamentsAdapter(this, adsHandler, pangleAdsHandler);
            // Two events per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(otherSportTournamentsAdapter);
            // updateList hands the adapter a copy, so later changes to visibleEvents do not reach
            // the adapter.
            otherSportTournamentsAdapter.updateList(visibleEvents);

            loadingPb.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // visibleEvents can be empty while sportEvents is not, when every event is hidden. This overrides
            // the visible state set just above.
            if (visibleEvents.isEmpty()) {
                loadingPb.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Registers a back callback tied to this activity's lifecycle. Both the system back and
     * bckBtn, which calls onBackPressed on the dispatcher, end up here.
     */
    public void handleBackPressed() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("lsallsportlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing " + AdsHandler.interAdShowing);
                // While an interstitial is showing, back is swallowed: the activity stays and no
                // second ad is requested.
                if (AdsHandler.interAdShowing) {
                    Log.e("lsallsportlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing ");
                    return;
                } else {
                    // The network is picked in a fixed order: the getUnityADSP preference first,
                    // then getPangleADSP, otherwise showAd_Mob_X_Inter_With_Time. This is the same
                    // order onCreate uses for preloading.
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
                    if (adsSharePreferenceGetSet.getUnityADSP(OtherSportTournamentsActivity.this)) {
                        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(OtherSportTournamentsActivity.this);
                        // With no stored Unity data no ad is requested, but finish still runs
                        // below.
                        if (adsDataSQLHelp.getUnityData() != null)
                        adsHandler.showUnityInterstitialAd(OtherSportTournamentsActivity.this, adsDataSQLHelp.getUnityData().getInterstitial_id());
                    } else if (adsSharePreferenceGetSet.getPangleADSP(OtherSportTournamentsActivity.this)) {
                        pangleAdsHandler.showPangle_Inter_With_Time(OtherSportTournamentsActivity.this);
                    } else {
                        adsHandler.showAd_Mob_X_Inter_With_Time(OtherSportTournamentsActivity.this);
                    }
                    // finish is called in this same callback right after the show request,
                    // whichever branch ran.
                    finish();
                }

            }

        });
    }


    /**
     * Must run after setContentView, because every findViewById here needs the inflated layout. It
     * also sets sportName, which onCreate's log and getTournaments read afterwards.
     */
    public void initViews() {
        sportName = getIntent().getStringExtra("SportName");

        otherSportEventSQLHelper = new OtherSportEventSQLHelper(OtherSportTournamentsActivity.this);

        bckBtn = findViewById(R.id.bck_btn);
        otherSportNameTxt = findViewById(R.id.other_sport_name_txt);

        otherSportNameTxt.setText(sportName);

        swipeRefreshLayout = findViewById(R.id.swipelayout);

        // A pull starts a server fetch. Its result arrives in onTaskCompleted, which is also where
        // the refresh spinner is stopped.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtility appUtility = new AppUtility();
                appUtility.getDataFromServer(OtherSportTournamentsActivity.this, OtherSportTournamentsActivity.this);
            }
        });

        recyclerView = findViewById(R.id.other_sport_occasions_rv);
        loadingPb = findViewById(R.id.other_sport_occasions_pb);
        noDataLayout = findViewById(R.id.nothing_layout);


        // Sends the on-screen button through the dispatcher so it takes the same ad-then-finish
        // path as the system back.
        bckBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());


        handleBackPressed();

    }


    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_other_sport_tournaments);


        // The ad helpers are obtained before initViews and getTournaments, because getTournaments
        // passes them into the adapter for ads on item taps.
        adsHandler = AdsHandler.getInstance(OtherSportTournamentsActivity.this);
        pangleAdsHandler = PangleAds.getInstance(OtherSportTournamentsActivity.this);

        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(this);
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        // Preloads ads in the same network order that the back handler and item taps use to show
        // them. The Unity branch loads only an interstitial. The Pangle and default branches both
        // read their ids from getAdXData and load an interstitial, a rewarded ad and a banner. A
        // network whose stored data is null gets no preload.
        if (adsSharePreferenceGetSet.getUnityADSP(this)) {
            if (adsDataSQLHelp.getUnityData() != null) {
                String interId = adsDataSQLHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(OtherSportTournamentsActivity.this, interId);
            }

        } else if (adsSharePreferenceGetSet.getPangleADSP(this)) {
            if (adsDataSQLHelp.getAdXData() != null) {
                String interId = adsDataSQLHelp.getAdXData().getInterstitial_id();
                String rewId = adsDataSQLHelp.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(OtherSportTournamentsActivity.this, interId);
                pangleAdsHandler.preloadPangleRewarded(OtherSportTournamentsActivity.this, rewId);
                String bannerId = adsDataSQLHelp.getAdXData().getBanner_id();
                // The banner goes into bottom_ad_layout, which exists once setContentView has run
                // above.
                pangleAdsHandler.loadAdaptivePangleBanner(OtherSportTournamentsActivity.this, findViewById(R.id.bottom_ad_layout), bannerId);
            }
        } else {
            if (adsDataSQLHelp.getAdXData() != null) {
                String interId = adsDataSQLHelp.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(OtherSportTournamentsActivity.this, interId);
                adsHandler.preloadRewardedAd(this, adsDataSQLHelp.getAdXData().getRewarded_key());
                String bannerId = adsDataSQLHelp.getAdXData().getBanner_id();
                adsHandler.loadAdaptiveADMOB_X_Banner(OtherSportTournamentsActivity.this, findViewById(R.id.bottom_ad_layout), bannerId);
            }
        }
        // Views and sportName have to be ready before the log and getTournaments below use them.
        initViews();

        Log.e("lsallsportslog", "OtherSportTournamentsActivity onCreate sportName " + sportName);
        Log.e("lsallsportslog", "OtherSportTournamentsActivity onCreate getAllOtherSportOccasionModels " + otherSportEventSQLHelper.getOtherSportEventModelForSportName(sportName.trim()).size());

        // First fill of the grid, from whatever is already stored locally.
        getTournaments();
    }

    /**
     * Handles the refresh result in priority order: a 401 response first, then, on success, a
     * replacement package (newPN), then a forced version update, and only after all of these a
     * reload of the grid. The old* parameters are not read here.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket
            , boolean oldLiveFootball, boolean oldLiveOtherSports) {
        // Both spinners are cleared before any branch, so a failed fetch also stops the refresh
        // animation.
        swipeRefreshLayout.setRefreshing(false);
        loadingPb.setVisibility(View.GONE);
        // A 401 is treated as a forced update. Local tables are wiped and the list is hidden
        // before the dialog appears, and both of its buttons end the task with finishAffinity.
        if (responseCode == 401) {
            AppUtility.deleteDataFromSQLs(OtherSportTournamentsActivity.this);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            AppUtility.customDialog(OtherSportTournamentsActivity.this, "New Version Available!",
                    "Please update the app with new version for enjoying new features.",
                    "Update", "Cancel", true, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the store listing for this package. If starting it throws, a
                            // toast is shown and the task is still closed.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + OtherSportTournamentsActivity.this.getPackageName()));
                            try {
                                OtherSportTournamentsActivity.this.startActivity(intent);
                                finishAffinity();

                            } catch (Exception e) {
                                Toast.makeText(OtherSportTournamentsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                finishAffinity();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            finishAffinity();
                        }
                    });
            return;
        }
        // When success is false nothing else changes, and the list already on screen stays.
        if (success) {
            AppDetailSQLHelper appDetailSQLHelper = new AppDetailSQLHelper(OtherSportTournamentsActivity.this);
            // Reads the first app-detail row for this package. The refreshed table must hold at
            // least one row for it.
            AppDetailModel model = appDetailSQLHelper.getAppDetailModelForPackageName(OtherSportTournamentsActivity.this.getPackageName()).get(0);
            // Only exactly "true" or "True" forces an update.
            boolean updateIsRequired = model.getUpdateRequired().equals("true") || model.getUpdateRequired().equals("True");


            // The string "null" in newPN means there is no replacement package.
            if (!model.getNewPN().equals("null")) {
                Log.e("lsallsportlogg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                // A newPN that contains a comma skips this dialog and the version check, and the
                // grid is not reloaded, because getTournaments runs only in the else branch.
                // Without a comma, local data is wiped and the dialog offers newPN.
                if (!model.getNewPN().contains(",")) {
                    AppUtility.deleteDataFromSQLs(OtherSportTournamentsActivity.this);
                    recyclerView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    AppUtility.customDialog(OtherSportTournamentsActivity.this, "App No Longer Available!",
                            "This app is no longer available on Play Store." +
                                    "Please install the new version to continue enjoying.",
                            "Update", "Cancel", true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // newPN itself is parsed as the URI to open.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getNewPN()));
                                    try {
                                        OtherSportTournamentsActivity.this.startActivity(intent);
                                        finishAffinity();

                                    } catch (Exception e) {
                                        Toast.makeText(OtherSportTournamentsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    finishAffinity();
                                }
                            });
                    return;
                }
            } else {
                // The dialog appears only when both conditions hold. Example: currentVersion
                // differs from the installed version name and updateRequired is "True", so the
                // dialog shows and the list is not reloaded. With updateRequired "false", the same
                // mismatch is ignored and getTournaments runs.
                if (!model.getCurrentVersion().equals(AppUtility.getVersionName(OtherSportTournamentsActivity.this)) &&
                        updateIsRequired) {
                    Log.e("lsallsportlogg", "onTaskCompleted getVersionName " + AppUtility.getVersionName(OtherSportTournamentsActivity.this));
                    AppUtility.customDialog(OtherSportTournamentsActivity.this, "New Version Available!",
                            "Please update the app with new version for enjoying new features.",
                            "Update", "Cancel", true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + OtherSportTournamentsActivity.this.getPackageName()));
                                    try {
                                        OtherSportTournamentsActivity.this.startActivity(intent);
                                        finishAffinity();

                                    } catch (Exception e) {
                                        Toast.makeText(OtherSportTournamentsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishAffinity();
                                }
                            });
                    return;
                }
                // Reached only when newPN is "null" and no update is forced. It rebuilds the grid
                // from the refreshed tables.
                getTournaments();
            }
        }
    }
}
