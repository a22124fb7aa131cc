/*
 * Shows the football section as a ViewPager2 whose pages depend on a live-football flag in the
 * stored app details: three pages with a tab strip when it is on, or a single score adapter with
 * no tabs when it is off. onCreate runs initialize, which finds views, wires refresh and back
 * handling and loads ads. It then runs handleAdapters, which needs those views in place. A
 * pull-to-refresh fetches server data with this activity as callback, and onTaskCompleted either
 * blocks the app behind a dialog or rebuilds the pager. selectedFragments is shared by the page
 * callback and the tab clicks, whose indexes follow its order.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.AppUtility.GetAllDataFromServerCallback;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Adapters.FootballEventsFragAdap;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Adapters.FootballScoreFragAdap;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Implements the server callback, so a refresh started from the swipe listener reports back
 * through onTaskCompleted.
 */
public class FootballFragmentsActivity extends AppCompatActivity implements GetAllDataFromServerCallback {
    private static final String TAG = "lsallsportslog";
    ImageButton backBtn;
    ViewPager2 mainVP;
    FootballScoreFragAdap footballScoreFragAdap;
    FootballEventsFragAdap footballEventsFragAdap;
    RelativeLayout ll_score, ll_football, ll_highlights, nothingLayout;
    /**
     * Page names in pager order: position 0 is events, 1 is highlights and 2 is score. The tab
     * click listeners hard-code the same indexes, so reordering this list means changing them too.
     */
    private List<String> selectedFragments = new ArrayList<>();
    /**
     * Kept so the next handleAdapters call can unregister the previous callback before adding a
     * new one; otherwise each refresh would stack another listener.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;
    LottieAnimationView loadingPb;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout tabsLayout;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;
    AppDetailSQLHelper appDetailSQL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window secure, which blocks screenshots and keeps its content out of screen
        // recordings and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_football_fragments);
        // initialize must come first, because handleAdapters uses the views and appDetailSQL that
        // it sets.
        initialize();
        handleAdapters();
    }

    public void initialize(){
        // Both ad handlers come from getInstance and are kept for the back-press callback to use.
        adsHandler = AdsHandler.getInstance(this);
        pangleAdsHandler = PangleAds.getInstance(this);

        backBtn = findViewById(R.id.bck_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going through the dispatcher makes this button run the same callback as the
                // system back gesture, which handleBackPressed registers just below.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        handleBackPressed();
        loadingPb = findViewById(R.id.football_main_pb);
        nothingLayout = findViewById(R.id.football_nothing_layout);
        appDetailSQL = new AppDetailSQLHelper(this);
        tabsLayout = findViewById(R.id.football_tabs_layout);
        ll_score = findViewById(R.id.ll_score);
        ll_football = findViewById(R.id.ll_football);
        ll_highlights = findViewById(R.id.ll_highlights);
        mainVP = findViewById(R.id.football_main_vp);
        swipeRefreshLayout = findViewById(R.id.football_main_swipe);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppUtility appUtility = new AppUtility();
                // The fetch reports through onTaskCompleted, which stops the refresh indicator
                // whatever the outcome.
                appUtility.getDataFromServer(FootballFragmentsActivity.this, FootballFragmentsActivity.this);
            }
        });


        // Attach the touch interceptor once the ViewPager2 has laid out its inner RecyclerView
        mainVP.post(() -> attachScrollInterceptor(this));

        // Only one ad setup runs, chosen by preference flags checked in this order. If the stored
        // ad data for the chosen setup is null, nothing is loaded. The first setup loads only an
        // interstitial, while the other two also preload a rewarded ad and fill bottomAdLayout
        // with a banner.
        RelativeLayout bottomAdLayout = findViewById(R.id.bottom_ad_layout);
        AdsDataSQLHelp adsDataSQL = new AdsDataSQLHelp(this);

        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        if (adsSharePreferenceGetSet.getUnityADSP(this)){
            if (adsDataSQL.getUnityData() != null){
                String interstitialKey = adsDataSQL.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(this, interstitialKey);
            }
        }else if (adsSharePreferenceGetSet.getPangleADSP(this)){
            if (adsDataSQL.getAdXData() != null){
                String interstitialKey = adsDataSQL.getAdXData().getInterstitial_id();
                String rewardedKey = adsDataSQL.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(this, interstitialKey);
                pangleAdsHandler.preloadPangleRewarded(this, rewardedKey);

                String bannerKey = adsDataSQL.getAdXData().getBanner_id();
                pangleAdsHandler.loadAdaptivePangleBanner(this, bottomAdLayout, bannerKey);
            }
        }else {
            if (adsDataSQL.getAdXData() != null){
                String interstitialKey = adsDataSQL.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(this, interstitialKey);

                String rewardedKey = adsDataSQL.getAdXData().getRewarded_key();
                adsHandler.preloadRewardedAd(this, rewardedKey);

                String bannerKey = adsDataSQL.getAdXData().getBanner_id();
                adsHandler.loadAdaptiveADMOB_X_Banner(this, bottomAdLayout, bannerKey);
            }
        }
    }

    /**
     * Builds the pager from the current live-football flag. This also runs after every successful
     * refresh, so the name list and the page callback are replaced each call.
     */
    private void handleAdapters() {
        // Clearing first keeps repeated calls from appending duplicate names. The list ends up
        // holding the same three names even when the score-only branch runs.
        selectedFragments.clear();
        selectedFragments.add("EventsFragment");
        selectedFragments.add("HighlightsFragment");
        selectedFragments.add("ScoreFragment");
        // The flag check below reads row 0 of the app-detail query, so at least one row for this
        // package must be stored before this runs.
        loadingPb.setVisibility(View.VISIBLE);
        // Live football counts as on when the first app-detail row's flag contains "true" or
        // "True". Any other value, such as "false", takes the score-only branch.
        if (appDetailSQL.getAppDetailModelForPackageName(getPackageName()).get(0).getLiveFootball().contains("true") || appDetailSQL.getAppDetailModelForPackageName(getPackageName()).get(0).getLiveFootball().contains("True")) {
            loadingPb.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.GONE);
            tabsLayout.setVisibility(View.VISIBLE);
            ll_score.setVisibility(View.VISIBLE);
            ll_football.setVisibility(View.VISIBLE);
            ll_highlights.setVisibility(View.VISIBLE);
            mainVP.setVisibility(View.VISIBLE);
            footballEventsFragAdap = new FootballEventsFragAdap(this);
            // A limit of 1 keeps the pages on either side of the current one created, so with
            // three pages the neighbours are ready before a swipe.
            mainVP.setOffscreenPageLimit(1);
            mainVP.setAdapter(footballEventsFragAdap);
            // Removing the old callback before registering the new one leaves a single page
            // listener after a refresh rebuilds the pager.
            mainVP.unregisterOnPageChangeCallback(pageCallback);
            mainVP.registerOnPageChangeCallback(pageCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    Log.e(TAG, "onPageSelected position " + position);
                    // The bound check keeps the get and refresh from running on a position past the
                    // end of the name list.
                    if (position >= 0 && position < getSelectedFragments(FootballFragmentsActivity.this).size()) {
                        // For example, swiping to position 1 gives "HighlightsFragment", and
                        // updateTabLayout then marks the highlights tab as selected.
                        String currentFragmentTag = getSelectedFragments(FootballFragmentsActivity.this).get(position);
                        refreshTabLayout(FootballFragmentsActivity.this, currentFragmentTag);
                    } else {
                        Log.w(TAG, "Invalid page index: " + position);
                    }
                }
            });
            // Each click only moves the pager. When the page changes, onPageSelected restyles the
            // tabs, so no click listener touches styling itself.
            ll_football.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainVP.setCurrentItem(0);
                }
            });
            ll_highlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainVP.setCurrentItem(1);
                }
            });
            ll_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainVP.setCurrentItem(2);
                }
            });
        }else{
            // Without live football, the tab strip is hidden and the pager holds only the score
            // adapter, so no tab click listeners or page callback are attached.
            tabsLayout.setVisibility(View.GONE);
            loadingPb.setVisibility(View.VISIBLE);
            // A fresh adapter is set on each call and replaces whatever the pager held, including
            // the three-page adapter if the flag has been turned off.
            footballScoreFragAdap = new FootballScoreFragAdap(this);
            mainVP.setAdapter(footballScoreFragAdap);
            mainVP.setOffscreenPageLimit(1);
            loadingPb.setVisibility(View.GONE);
            mainVP.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These static helpers take the activity explicitly and forward to its private members.
     * getSelectedFragments returns the live list, not a copy, so callers see later clears and
     * additions.
     */
    public static void refreshTabLayout(FootballFragmentsActivity activity, String fragmentTag) {
        activity.updateTabLayout(fragmentTag);
    }

    public static List<String> getSelectedFragments(FootballFragmentsActivity activity) {
        return activity.selectedFragments;
    }

    public static void attachScrollInterceptor(FootballFragmentsActivity activity) {
        activity.setupScrollInterceptor();
    }

    private void setupScrollInterceptor() {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and the post
        // in initialize delays this lookup until after layout. If the child is still null, no
        // listener is attached and the lookup is not retried.
        RecyclerView innerRecyclerView = (RecyclerView) mainVP.getChildAt(0);
        if (innerRecyclerView != null) {
            innerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                private float startX;
                private float startY;
                private boolean isScrollingHorizontally = false;

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
                    // Trace: a touch starting at (100, 200) that moves to (160, 220) gives deltaX
                    // 60 against deltaY 20, so pull-to-refresh is turned off until the finger
                    // lifts or the gesture is cancelled. Mostly vertical moves, and equal deltas,
                    // leave it on.
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Track the initial touch position
                            startX = e.getX();
                            startY = e.getY();
                            isScrollingHorizontally = false;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            // Determine if the scroll direction is horizontal
                            float deltaX = Math.abs(e.getX() - startX);
                            float deltaY = Math.abs(e.getY() - startY);
                            if (deltaX > deltaY) {
                                isScrollingHorizontally = true;
                                swipeRefreshLayout.setEnabled(false); // Disable pull-to-refresh
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Re-enable pull-to-refresh when touch ends
                            swipeRefreshLayout.setEnabled(true);
                            break;
                    }

                    // This listener never claims the gesture, so RecyclerView never routes events
                    // to its onTouchEvent, which is why that method can stay empty.
                    return false; // Allow the event to propagate to the ViewPager2
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });
        }
    }


    private void navigateToFragment(String fragmentTag) {
        // indexOf gives the first match or -1, so an unknown name leaves the current page
        // unchanged.
        int position = selectedFragments.indexOf(fragmentTag);
        if (position != -1) {
            mainVP.setCurrentItem(position);
        }
    }

    private void updateTabLayout(String fragmentTag) {
        // A tag outside the three known names matches no case and leaves the tabs as they are.
        switch (fragmentTag) {
            case "EventsFragment":
                selectTab(ll_football, ll_score, ll_highlights);
                break;
            case "HighlightsFragment":
                selectTab(ll_highlights, ll_football, ll_score);
                break;
            case "ScoreFragment":
                selectTab(ll_score, ll_football, ll_highlights);
                break;
        }
    }
    /**
     * The selected tab gets the black background and the other two get the grey one. Each tab's
     * text view is its first child, and all three get the same accent colour, so only the
     * background marks the selection.
     */
    private void selectTab(RelativeLayout selectedLayout, RelativeLayout unselectedLayout1, RelativeLayout unselectedLayout2) {
        selectedLayout.setBackgroundResource(R.drawable.tab_bg_black);
        TextView selectedTextView = (TextView) selectedLayout.getChildAt(0);
        if (selectedTextView != null) {
            selectedTextView.setTextColor(ContextCompat.getColor(this, R.color.accent));
        }

        unselectedLayout1.setBackgroundResource(R.drawable.tab_bg_grey);
        TextView unselectedTextView1 = (TextView) unselectedLayout1.getChildAt(0);

        Log.e(TAG, "setTab_Layout unselectedTextView1.getText() " + unselectedTextView1.getText());
        unselectedTextView1.setTextColor(ContextCompat.getColor(this, R.color.accent));

        unselectedLayout2.setBackgroundResource(R.drawable.tab_bg_grey);
        TextView unselectedTextView2 = (TextView) unselectedLayout2.getChildAt(0);
        Log.e(TAG, "setTab_Layout unselectedTextView2.getText() " + unselectedTextView1.getText());

        if (unselectedTextView2 != null) {
            unselectedTextView2.setTextColor(ContextCompat.getColor(this, R.color.accent));
        }
    }

    public void handleBackPressed(){
        // The callback is enabled from the start, so it replaces the default back behaviour for as
        // long as the activity lives.
        getOnBackPressedDispatcher().addCallback(FootballFragmentsActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e(TAG, "FootballFragmentsActivity handleOnBackPressed AdsHelper.interAdShowing " + AdsHandler.interAdShowing);
                // While an interstitial is showing, back is swallowed: the activity stays open and
                // nothing else happens.
                if (AdsHandler.interAdShowing){
                    Log.e(TAG, "FootballFragmentsActivity handleOnBackPressed AdsHelper.interAdShowing");
                }else {
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
                    // The ad shown follows the same preference order as in initialize, and every
                    // branch finishes the activity right after requesting the ad.
                    if (adsSharePreferenceGetSet.getUnityADSP(FootballFragmentsActivity.this)){
                        AdsDataSQLHelp adsDataSQL = new AdsDataSQLHelp(FootballFragmentsActivity.this);
                        // The unbraced if guards only the show call, so finish still runs when no
                        // stored ad data exists.
                        if (adsDataSQL.getUnityData()!=null)
                        adsHandler.showUnityInterstitialAd(FootballFragmentsActivity.this, adsDataSQL.getUnityData().getInterstitial_id());
                        finish();
                    }else if (adsSharePreferenceGetSet.getPangleADSP(FootballFragmentsActivity.this)){
                        pangleAdsHandler.showPangle_Inter_With_Time(FootballFragmentsActivity.this);
                        finish();
                    }else{
                        adsHandler.showAd_Mob_X_Inter_With_Time(FootballFragmentsActivity.this);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports) {
        // Both indicators stop first for every outcome, including a failed fetch, which does
        // nothing else.
        swipeRefreshLayout.setRefreshing(false);
        loadingPb.setVisibility(View.GONE);
        // A 401 response wipes the stored data, hides the pager and shows a dialog whose buttons
        // both end with finishAffinity, closing every activity in the task. The return skips the
        // success handling.
        if (responseCode == 401) {
            AppUtility.deleteDataFromSQLs(this);
            mainVP.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
            AppUtility.customDialog(this, "New Version Available!",
                    "Please update the app with new version for enjoying new features.", "Update", "Cancel", true, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the store listing for this package. If starting the intent
                            // throws, a toast shows and the app closes anyway.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            try {
                                startActivity(intent);
                                finishAffinity();
                            } catch (Exception e) {
                                Toast.makeText(FootballFragmentsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                finishAffinity();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finishAffinity();
                        }
                    });
            return;
        }
        if (success){
            AppDetailSQLHelper appDetailSQLHelper = new AppDetailSQLHelper(this);
            // Reads row 0 again through a new helper, so the same rule applies: at least one
            // stored row for this package must exist.
            AppDetailModel appDetailModel = appDetailSQLHelper.getAppDetailModelForPackageName(getPackageName()).get(0);
            // Uses equals, which is stricter than the contains test in handleAdapters: "true" or
            // "True" sets the flag, but "TRUE" or " true" leaves it off.
            boolean updateRequired = (appDetailModel.getUpdateRequired().equals("true") || appDetailModel.getUpdateRequired().equals("True")) ? true : false;
            // The literal string "null" means no replacement is set. Any other value that contains
            // a comma leads to no action here at all: no dialog and no pager rebuild.
            if (!appDetailModel.getNewPN().equals("null")) {
                Log.e("lsallsportlogg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                if (!appDetailModel.getNewPN().contains(",")) {
                    // A value without a comma is taken as the new location: stored data is wiped,
                    // the pager is hidden, and the dialog's update button opens that value parsed
                    // as a URI.
                    AppUtility.deleteDataFromSQLs(this);
                    mainVP.setVisibility(View.GONE);
                    nothingLayout.setVisibility(View.VISIBLE);

                    AppUtility.customDialog(this, "App No Longer Available!",
                            "This app is no longer available on Play Store.Please install the new version to continue enjoying.", "Update", "Cancel", true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appDetailModel.getNewPN()));
                                    try {
                                        startActivity(intent);
                                        finishAffinity();
                                    } catch (Exception e) {
                                        Toast.makeText(FootballFragmentsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finishAffinity();
                                }
                            });
                }
            } else {
                // Example: a stored current version "2.0", an installed version "1.9" and an
                // update flag of "true" bring up the dialog. The same versions with a flag of
                // "false", or matching versions, fall through to handleAdapters. Unlike the two
                // dialogs above, this one keeps the stored data and the pager.
                if (!appDetailModel.getCurrentVersion().equals(AppUtility.getVersionName(this)) && updateRequired){
                    Log.e("lsallsportlogg", "onTaskCompleted getVersionName " + AppUtility.getVersionName(this));
                    AppUtility.customDialog(FootballFragmentsActivity.this, "New Version Available!",
                            "Please update the app with new version for enjoying new features.", "Update", "Cancel",
                            true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                    try {
                                        startActivity(intent);
                                        finishAffinity();
                                    } catch (Exception e) {
                                        Toast.makeText(FootballFragmentsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finishAffinity();
                                }
                            });
                }else{
                    // Rebuilds the pager from the refreshed live-football flag, which can switch
                    // between the three-page and score-only layouts.
                    handleAdapters();
                }
            }
        }
    }
}
