/*
 * Builds the highlights screen in a fixed order: onCreate sets the layout, initialize preloads ads
 * for the chosen network and wires the views, the refresh and the back handling, and then the
 * intent's EventName selects the rows to load. A pull to refresh calls
 * AppUtility.getDataFromServer with this activity as the callback, and onTaskCompleted either
 * redraws the list from the refreshed database or shows an update dialog. Closing the screen, by
 * the back button or by bck_btn, goes through one back callback that asks the chosen ad network
 * for an interstitial and then finishes.
 */
package com.jalritec.all.sports.CricketHighlightMatches;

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
import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightMatchesSQLHelper;

import java.util.ArrayList;

/**
 * Lists the highlight videos of one highlight event (cricket or football), taken from the local
 * database. Pull-to-refresh refetches server data, and onTaskCompleted redraws the list or shows
 * an update dialog.
 */
public class CricketHighlightMatchesActivity extends AppCompatActivity implements GetAllDataFromServerCallback {

    ImageButton bckBtn;
    TextView eventTitleTxt;
    RecyclerView highlightMatchesRV;
    LottieAnimationView loadingAnim;
    RelativeLayout nothingLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The same shared instance that the adapter receives, so the list's ads and the exit
     * interstitial use one cache.
     */
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;
    CricketHighlightMatchesRVAdapter highlightMatchesRVAdapter;
    CricHighlightMatchesSQLHelper cricHighlightMatchesSQL;
    /**
     * The EventName extra, used both as the title and as the SQL filter for the list.
     */
    String currentEventName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots and screen recording of this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before initialize, which looks up views in this layout.
        setContentView(R.layout.activity_cric_highlight_matches);

        // Runs before eventTitleTxt is used below, since it is what assigns that field.
        initialize();

        currentEventName = getIntent().getStringExtra("EventName");
        Log.e("lsallsportslog", "CricketHighlightMatchesActivity currentEventName " + currentEventName);
        eventTitleTxt.setText(currentEventName);

        getHighlightsForEventName();
    }

    /**
     * Rebuilds the list from SQL. It runs once at creation and again after each successful
     * refresh; the adapter is built once and later only given the new list.
     */
    public void getHighlightsForEventName() {
        loadingAnim.setVisibility(View.VISIBLE);
        ArrayList<CricHighlightMatchesModel> highlightsList = cricHighlightMatchesSQL.getCricHighlightForEventName(currentEventName);

        // On an empty result the adapter is left as it is; its old rows stay in it but the list is
        // hidden behind nothing_layout.
        if (highlightsList.isEmpty()) {
            loadingAnim.setVisibility(View.GONE);
            highlightMatchesRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        } else {
            // Created on the first non-empty result only, so later refreshes reuse the same
            // adapter and layout manager.
            if (highlightMatchesRVAdapter == null) {
                highlightMatchesRVAdapter = new CricketHighlightMatchesRVAdapter(this, adsHandler, pangleAdsHandler);
                highlightMatchesRV.setLayoutManager(new GridLayoutManager(this, 1));
                highlightMatchesRV.setItemAnimator(new DefaultItemAnimator());
                highlightMatchesRV.setAdapter(highlightMatchesRVAdapter);
            }
            highlightMatchesRVAdapter.updateList(highlightsList);

            loadingAnim.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.GONE);
            highlightMatchesRV.setVisibility(View.VISIBLE);
        }
        // Ends the pull-to-refresh spinner in both branches.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Back is ignored while an interstitial is on screen. Otherwise the interstitial of the chosen
     * network is asked for and the screen finishes without waiting for it.
     */
    public void handleBackPressed() {
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("lsallsportlog", "CricketHighlightMatchesActivity handleOnBackPressed AdsHelper.interAdShowing " + AdsHandler.interAdShowing);
                // While a full-screen ad is showing the press is consumed and nothing happens, so
                // the screen cannot close under the ad.
                if (!AdsHandler.interAdShowing) {
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
                    if (adsSharePreferenceGetSet.getUnityADSP(CricketHighlightMatchesActivity.this)) {
                        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(CricketHighlightMatchesActivity.this);
                        // Without stored Unity data no ad is requested, but the screen still
                        // finishes.
                        if (adsDataSQLHelp.getUnityData() != null)
                            adsHandler.showUnityInterstitialAd(CricketHighlightMatchesActivity.this, adsDataSQLHelp.getUnityData().getInterstitial_id());
                    } else if (adsSharePreferenceGetSet.getPangleADSP(CricketHighlightMatchesActivity.this)) {
                        pangleAdsHandler.showPangle_Inter_With_Time(CricketHighlightMatchesActivity.this);
                    } else {
                        adsHandler.showAd_Mob_X_Inter_With_Time(CricketHighlightMatchesActivity.this);
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Chooses the network by preference: Unity first, then PangleAds, otherwise AdMob/AdX. Without
     * stored keys for that network no ad is loaded.
     */
    public void initialize() {
        cricHighlightMatchesSQL = new CricHighlightMatchesSQLHelper(this);
        adsHandler = AdsHandler.getInstance(this);
        pangleAdsHandler = PangleAds.getInstance(this);
        AdsDataSQLHelp adsDataSqlHelp = new AdsDataSQLHelp(this);
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        // Same network order as the back handler; Unity loads only an interstitial.
        if (adsSharePreferenceGetSet.getUnityADSP(this)) {
            if (adsDataSqlHelp.getUnityData() != null) {
                adsHandler.loadUnityInterstitialAd(this, adsDataSqlHelp.getUnityData().getInterstitial_id());
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(this)) {
            // The PangleAds path uses the AdX keys for its interstitial, rewarded and banner ads.
            if (adsDataSqlHelp.getAdXData() != null) {
                pangleAdsHandler.preloadPangleInter(this, adsDataSqlHelp.getAdXData().getInterstitial_id());
                pangleAdsHandler.preloadPangleRewarded(this, adsDataSqlHelp.getAdXData().getRewarded_key());
                pangleAdsHandler.loadAdaptivePangleBanner(this, findViewById(R.id.bottom_ad_layout), adsDataSqlHelp.getAdXData().getBanner_id());
            }
        } else {
            if (adsDataSqlHelp.getAdXData() != null) {
                adsHandler.preloadAdADMOB_X_Inter(this, adsDataSqlHelp.getAdXData().getInterstitial_id());
                adsHandler.preloadRewardedAd(this, adsDataSqlHelp.getAdXData().getRewarded_key());
                // Only this path and the PangleAds path show a bottom banner; with Unity,
                // bottom_ad_layout is left untouched.
                adsHandler.loadAdaptiveADMOB_X_Banner(this, findViewById(R.id.bottom_ad_layout), adsDataSqlHelp.getAdXData().getBanner_id());
            }
        }

        bckBtn = findViewById(R.id.bck_btn);
        eventTitleTxt = findViewById(R.id.matches_tournament_title);
        highlightMatchesRV = findViewById(R.id.highlight_matches_rv);
        loadingAnim = findViewById(R.id.highlight_matches_pb);
        nothingLayout = findViewById(R.id.nothing_layout);
        // Goes through the dispatcher so the button takes the same ad-then-finish path as back.
        bckBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        swipeRefreshLayout = findViewById(R.id.swipelayout);
        // This activity is passed twice, once as the context and once as the callback that
        // receives onTaskCompleted.
        swipeRefreshLayout.setOnRefreshListener(() -> new AppUtility().getDataFromServer(CricketHighlightMatchesActivity.this, CricketHighlightMatchesActivity.this));

        // Registered last, after bckBtn's listener that relies on it.
        handleBackPressed();
    }

    @Override
    public void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports) {
        // Runs for every outcome; a failure with any code other than 401 stops here and leaves the
        // list as it was.
        swipeRefreshLayout.setRefreshing(false);
        loadingAnim.setVisibility(View.GONE);
        // A 401 is a forced update: cached data is wiped, and both dialog buttons close the task.
        if (responseCode == 401) {
            // The wiped data is not reloaded; the screen shows nothing_layout behind the dialog.
            AppUtility.deleteDataFromSQLs(this);
            highlightMatchesRV.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
            showUpdateDialog("New Version Available!", "Please update the app with new version for enjoying new features.", "https://play.google.com/store/apps/details?id=" + getPackageName());
        } else if (success) {
            // Reads the first app-detail row stored for this package name.
            AppDetailModel appInfoModel = new AppDetailSQLHelper(this).getAppDetailModelForPackageName(getPackageName()).get(0);
            // Only the exact strings "true" and "True" count; for example "TRUE" or "yes" give
            // false.
            boolean updateRequired = appInfoModel.getUpdateRequired().equals("true") || appInfoModel.getUpdateRequired().equals("True");

            // A non-"null" NewPN without a comma is the replacement app's URI, and cached data is
            // wiped. With a comma nothing happens here.
            if (!appInfoModel.getNewPN().equals("null")) {
                if (!appInfoModel.getNewPN().contains(",")) {
                    AppUtility.deleteDataFromSQLs(this);
                    highlightMatchesRV.setVisibility(View.GONE);
                    nothingLayout.setVisibility(View.VISIBLE);
                    showUpdateDialog("App No Longer Available!", "This app is no longer available on Play Store.Please install the new version to continue enjoying.", appInfoModel.getNewPN());
                }
            } else if (!appInfoModel.getCurrentVersion().equals(AppUtility.getVersionName(this)) && updateRequired) {
                showUpdateDialog("New Version Available!", "Please update the app with new version for enjoying new features.", "https://play.google.com/store/apps/details?id=" + getPackageName());
            } else {
                // The list is redrawn only on this branch, so after an update dialog the old rows
                // stay as they were.
                getHighlightsForEventName();
            }
        }
    }

    /**
     * Update opens the link and closes the task; Cancel closes the task.
     */
    public void showUpdateDialog(String title, String message, String link) {
        AppUtility.customDialog(this, title, message, "Update", "Cancel", true, false, view -> {
            try {
                // The link is either the store page for this package or the NewPN value from the
                // server.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception e) {
                // When no activity can open the link a toast is shown, and the task is still
                // closed.
                Toast.makeText(CricketHighlightMatchesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
            finishAffinity();
        }, view -> finishAffinity());
    }
}
