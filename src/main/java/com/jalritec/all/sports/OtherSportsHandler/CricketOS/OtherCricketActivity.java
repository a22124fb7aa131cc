/*
 * Shows cricket content in a two-tab pager, choosing a live-events layout or a score layout from a
 * stored flag, and refreshes it by fetching data from the server. onCreate reads the local cricket
 * tables and, if either has rows, builds the pager through handleLiveEvents or handleLiveScore.
 * Both end in handleBNVANDVP, which picks the adapter and which two of the three tab views are
 * shown. A pull to refresh calls AppUtility.getDataFromServer with this activity as callback, and
 * onTaskCompleted then shows an update dialog, wipes the local tables or rebuilds the pager. Ads
 * are loaded in initialize according to shared-preference flags, and back presses may show an
 * interstitial before the activity finishes.
 */
package com.jalritec.all.sports.OtherSportsHandler.CricketOS;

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
import com.jalritec.all.sports.AppUtility.MainSPGetSet;
import com.jalritec.all.sports.MainScreen.MainCricEventsAdap;
import com.jalritec.all.sports.MainScreen.MainScoreFragAdap;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballMatchesSQLHelper;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

/**
 * Implements GetAllDataFromServerCallback so the activity itself can be handed to
 * getDataFromServer; onTaskCompleted is where the refresh result arrives.
 */
public class OtherCricketActivity extends AppCompatActivity implements GetAllDataFromServerCallback {

    ImageButton backBtn;
    /**
     * Each SQL helper is constructed in initialize with this activity as context, so none of them
     * can be used before initialize has run.
     */
    CricEventsSQLHelper cricEventsSQLHelper;
    CricMatchesSQLHelper cricMatchesSQLHelper;
    CricHighlightEventsSQLHelper cricHighlightEventsSQLHelper;
    CricHighlightMatchesSQLHelper cricHighlightMatchesSQLHelper;
    FootballEventsSQLHelper footballEventsSQLHelper;
    FootballMatchesSQLHelper footballMatchesSQLHelper;
    /**
     * Supplies the live-cricket flag that decides, in onCreate and again after a refresh, whether
     * the events layout or the score layout is built.
     */
    MainSPGetSet mainSPGetSet;
    LinearLayout tabLayout;
    /**
     * Tab containers; in either mode exactly one of the three is hidden, and selectTab expects
     * each one's first child to be a TextView.
     */
    RelativeLayout ll_score, ll_cricket, ll_highlights;
    ViewPager2 mainVP;
    SwipeRefreshLayout swipeRefreshLayout;
    LottieAnimationView loadingPb;
    /**
     * Only one of these two adapters is created by a given handleBNVANDVP call, depending on the
     * mode passed in.
     */
    MainScoreFragAdap mainScoreFragAdap;
    MainCricEventsAdap mainCricEventsAdap;

    RelativeLayout noDataLayout;

    /**
     * Both ad handlers are obtained through getInstance in initialize and are reused by the
     * back-press callback.
     */
    AdsHandler adsHandler;

    PangleAds pangleAdsHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_other_cricket);
        // Must run before dataExist, because it creates the SQL helpers and looks up every view
        // the later steps touch.
        initialize();

        // With both tables empty the pager is not set up here; in the shown code the only other
        // path that builds it is onTaskCompleted after a successful refresh.
        if (dataExist()) {

            // A true flag gives the events layout with cricket and highlights tabs; false gives
            // the score layout with score and highlights tabs.
            if (mainSPGetSet.getIsCricketLiveSP(this)) {

                handleLiveEvents();

            } else {

                handleLiveScore();
            }
        }
    }

    /**
     * True when at least one table has rows. For example, zero events and three matches returns
     * true, and if the live flag is set, handleLiveEvents then finds no events and shows the empty
     * layout.
     */
    private boolean dataExist() {
        boolean cricketEvents = !cricEventsSQLHelper.getAllCricEventsModels().isEmpty();
        boolean cricketMatches = !cricMatchesSQLHelper.getAllCricMatchesModels().isEmpty();
        return cricketEvents || cricketMatches;
    }

    private void handleLiveEvents() {

        // The spinner is shown and then hidden again within the same synchronous call on both
        // branches, since handleBNVANDVP also sets it to GONE.
        loadingPb.setVisibility(View.VISIBLE);
        // Events mode checks only the events table, so match rows alone are not enough; the tabs
        // and pager are hidden and the empty layout is shown instead.
        if (cricEventsSQLHelper.getAllCricEventsModels().isEmpty()) {

            loadingPb.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            mainVP.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);

        } else {
            handleBNVANDVP(true);
        }
    }

    /**
     * Score mode does not check the tables here and always builds the pager.
     */
    public void handleLiveScore() {

        loadingPb.setVisibility(View.VISIBLE);
        handleBNVANDVP(false);
    }

    public void initialize() {
        adsHandler = AdsHandler.getInstance(this);

        pangleAdsHandler = PangleAds.getInstance(this);

        backBtn = findViewById(R.id.bck_btn);
        loadingPb = findViewById(R.id.cricket_main_pb);
        noDataLayout = findViewById(R.id.cricket_nothing_layout);
        // Going through the dispatcher runs the callback registered in handleBackPressed, so the
        // tap gets the same ad and finish handling as the system back gesture.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        cricEventsSQLHelper = new CricEventsSQLHelper(this);
        cricMatchesSQLHelper = new CricMatchesSQLHelper(this);
        cricHighlightEventsSQLHelper = new CricHighlightEventsSQLHelper(this);
        cricHighlightMatchesSQLHelper = new CricHighlightMatchesSQLHelper(this);
        footballEventsSQLHelper = new FootballEventsSQLHelper(this);
        footballMatchesSQLHelper = new FootballMatchesSQLHelper(this);
        mainSPGetSet = new MainSPGetSet();
        tabLayout = findViewById(R.id.cricket_tabs_layout);
        ll_score = findViewById(R.id.ll_score);
        ll_cricket = findViewById(R.id.ll_cricket);
        ll_highlights = findViewById(R.id.ll_highlights);
        mainVP = findViewById(R.id.cricket_main_vp);
        swipeRefreshLayout = findViewById(R.id.cricket_main_swipe);
        // Passes this activity twice, once as context and once as the callback; the refresh
        // indicator is turned off in onTaskCompleted, not here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                AppUtility appUtility = new AppUtility();
                appUtility.getDataFromServer(OtherCricketActivity.this, OtherCricketActivity.this);
            }
        });
        // Posting defers the setup until the pager has been laid out and holds its inner
        // RecyclerView child, which the method looks up.
        mainVP.post(this::disableRefreshWhileSwipingPages);

        RelativeLayout adLayout = findViewById(R.id.bottom_ad_layout);
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(this);
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        // The first flag that is set picks the ad provider. The first branch loads only an
        // interstitial, while the other two also preload a rewarded ad and put a banner in
        // bottom_ad_layout; in every branch a null data row means nothing is loaded.
        if (adsSharePreferenceGetSet.getUnityADSP(this)) {
            if (adsDataSQLHelp.getUnityData() != null) {
                String interId = adsDataSQLHelp.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(this, interId);
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(this)) {

            if (adsDataSQLHelp.getAdXData() != null) {
                String interId = adsDataSQLHelp.getAdXData().getInterstitial_id();
                String rewId = adsDataSQLHelp.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(this, interId);
                pangleAdsHandler.preloadPangleRewarded(this, rewId);

                String bannerId = adsDataSQLHelp.getAdXData().getBanner_id();
                pangleAdsHandler.loadAdaptivePangleBanner(this, adLayout, bannerId);

            }
        } else {

            if (adsDataSQLHelp.getAdXData() != null) {
                String interId = adsDataSQLHelp.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(this, interId);
                String rewId = adsDataSQLHelp.getAdXData().getRewarded_key();
                adsHandler.preloadRewardedAd(this, rewId);

                String bannerId = adsDataSQLHelp.getAdXData().getBanner_id();
                adsHandler.loadAdaptiveADMOB_X_Banner(this, adLayout, bannerId);

            }
        }


        handleBackPressed();

    }

    // Keeps pull-to-refresh from taking over while the pager is swiped horizontally.
    private void disableRefreshWhileSwipingPages() {
        // ViewPager2 keeps its pages in an internal RecyclerView at child index 0; if that child
        // is null, no listener is added and refresh stays enabled throughout.
        RecyclerView recyclerView = (RecyclerView) mainVP.getChildAt(0);
        if (recyclerView != null) {
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                private float startX;
                private float startY;
                // Per-gesture state, reset on every ACTION_DOWN so one swipe's direction does not
                // carry into the next.
                private boolean isScrollingHorizontally = false;

                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startX = event.getX();
                            startY = event.getY();
                            isScrollingHorizontally = false;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            // A move counts as horizontal when the x distance exceeds the y
                            // distance. For example, 40px right and 10px down disables refresh,
                            // while equal distances leave it enabled; once disabled, it stays off
                            // until the gesture ends.
                            if (Math.abs(event.getX() - startX) > Math.abs(event.getY() - startY)) {
                                isScrollingHorizontally = true;
                                swipeRefreshLayout.setEnabled(false);
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Refresh is turned back on at the end of every gesture, whichever
                            // direction it took.
                            swipeRefreshLayout.setEnabled(true);
                            break;
                    }
                    // Returning false means the listener only observes and never claims the
                    // gesture, so the pager keeps scrolling normally; for the same reason
                    // RecyclerView never routes events to the empty onTouchEvent.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView view, MotionEvent event) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });
        }
    }

    public void handleBackPressed() {

        // Registered as enabled and bound to this activity's lifecycle, so it replaces the default
        // back behaviour for as long as the activity lives.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                Log.e("lsallsportlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing " + AdsHandler.interAdShowing);
                // While AdsHandler's static flag says an interstitial is on screen, back is
                // consumed with only a log line and the activity stays open.
                if (AdsHandler.interAdShowing) {


                    Log.e("lsallsportlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing ");

                } else {
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
                    // Uses the same provider order as initialize, and in the first branch the ad
                    // is attempted only when its data row exists.
                    if (adsSharePreferenceGetSet.getUnityADSP(OtherCricketActivity.this)) {

                        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(OtherCricketActivity.this);
                        if (adsDataSQLHelp.getUnityData() != null)
                        adsHandler.showUnityInterstitialAd(OtherCricketActivity.this, adsDataSQLHelp.getUnityData().getInterstitial_id());

                    } else if (adsSharePreferenceGetSet.getPangleADSP(OtherCricketActivity.this)){

                        pangleAdsHandler.showPangle_Inter_With_Time(OtherCricketActivity.this);

                    } else {

                        adsHandler.showAd_Mob_X_Inter_With_Time(OtherCricketActivity.this);
                    }


                    // Called straight after the show call returns, without waiting for any ad to
                    // close.
                    finish();
                }
            }
        });
    }

    /**
     * The flag picks the mode. Each call hides the spinner and empty layout, shows the pager,
     * wires the two visible tabs to pages 0 and 1, sets a fresh adapter and registers a
     * page-change callback that restyles the tabs.
     */
    public void handleBNVANDVP(boolean liveEvents) {
        Log.e("lsallsportslog", "handleBNVANDVP");
        loadingPb.setVisibility(View.GONE);
        mainVP.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        if (liveEvents) {

            Log.e("lsallsportslog", "handleBNVANDVP liveEvents");
            // In events mode page 0 is the cricket tab and page 1 the highlights tab, while the
            // score tab is hidden.
            ll_score.setVisibility(View.GONE);
            ll_cricket.setVisibility(View.VISIBLE);
            ll_highlights.setVisibility(View.VISIBLE);

            ll_cricket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mainVP.setCurrentItem(0);
                }
            });

            ll_highlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainVP.setCurrentItem(1);
                }
            });

            mainCricEventsAdap = new MainCricEventsAdap(this);
            // With a limit of 1 the neighbouring page is kept created, so with two pages both stay
            // alive while swiping.
            mainVP.setOffscreenPageLimit(1);
            mainVP.setAdapter(mainCricEventsAdap);
            mainVP.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {

                    Log.e("lsallsportslog", "onPageSelected position " + position);
                    // Only positions 0 and 1 are handled; any other position leaves the tab
                    // styling unchanged.
                    switch (position) {
                        case 0:

                            // The hidden score tab is still passed as an unselected tab, so it
                            // gets the grey background too.
                            selectTab(ll_cricket, ll_score, ll_highlights);
                            break;

                        case 1:

                            selectTab(ll_highlights, ll_score, ll_cricket);

                            break;

                    }
                }
            });

        } else {

            // In score mode page 0 is the score tab and page 1 the highlights tab, while the
            // cricket tab is hidden.
            ll_score.setVisibility(View.VISIBLE);
            ll_highlights.setVisibility(View.VISIBLE);
            ll_cricket.setVisibility(View.GONE);

            ll_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mainVP.setCurrentItem(0);
                }
            });

            ll_highlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainVP.setCurrentItem(1);
                }
            });

            mainScoreFragAdap = new MainScoreFragAdap(this);
            mainVP.setOffscreenPageLimit(1);
            mainVP.setAdapter(mainScoreFragAdap);
            mainVP.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    Log.e("lsallsportslog", "onPageSelected position " + position);

                    switch (position) {
                        case 0:

                            selectTab(ll_score, ll_cricket, ll_highlights);

                            break;

                        case 1:

                            selectTab(ll_highlights, ll_score, ll_cricket);
                            break;

                    }
                }
            });
        }
    }

    /**
     * Gives the selected tab the black background and the other two the grey one, and sets each
     * tab's first-child text to the accent colour. The cast to TextView throws ClassCastException
     * if that child is some other view, and a tab with no children yields null, which the null
     * checks skip.
     */
    private void selectTab(RelativeLayout selectedLayout, RelativeLayout unSelectedLayout1, RelativeLayout unSelectedLayout2) {
        selectedLayout.setBackgroundResource(R.drawable.tab_bg_black);
        TextView selectedTextView = (TextView) selectedLayout.getChildAt(0);
        if (selectedTextView != null) {
            selectedTextView.setTextColor(ContextCompat.getColor(this, R.color.accent));
        }

        // Set unselected tabs background and text color
        unSelectedLayout1.setBackgroundResource(R.drawable.tab_bg_grey);
        TextView unselectedTextView1 = (TextView) unSelectedLayout1.getChildAt(0);
        Log.e("lsallsportslog", "setTab_Layout unselectedTextView1.getText() " + unselectedTextView1.getText());
        if (unselectedTextView1 != null) {
            unselectedTextView1.setTextColor(ContextCompat.getColor(this, R.color.accent));
        }

        unSelectedLayout2.setBackgroundResource(R.drawable.tab_bg_grey);
        TextView unselectedTextView2 = (TextView) unSelectedLayout2.getChildAt(0);
        Log.e("lsallsportslog", "setTab_Layout unselectedTextView2.getText() " + unselectedTextView1.getText());
        if (unselectedTextView2 != null) {
            unselectedTextView2.setTextColor(ContextCompat.getColor(this, R.color.accent));
        }
    }

    /**
     * The refresh indicator and spinner are cleared first, so they are off in every branch. Code
     * 401 is checked before success, and a failed result without 401 leaves the screen as it was.
     */
    @Override
    public void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports) {

        swipeRefreshLayout.setRefreshing(false);
        loadingPb.setVisibility(View.GONE);
        if (responseCode == 401) {
            // Clears the local data tables and swaps the pager for the empty layout before the
            // dialog appears; both dialog buttons end in finishAffinity, which closes every
            // activity in this task.
            AppUtility.deleteDataFromSQLs(this);
            mainVP.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            AppUtility.customDialog(this,
                    "New Version Available!",
                    "Please update the app with new version for enjoying new features.",
                    "Update",
                    "Cancel",
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Opens the store listing for this app's own package; if startActivity
                            // throws, for example when no app can handle the link, a toast is
                            // shown and the app still closes.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            try {

                                startActivity(intent);
                                finishAffinity();
                            } catch (Exception e) {

                                Toast.makeText(OtherCricketActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                finishAffinity();
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishAffinity();
                        }
                    });

        } else if (success) {

            AppDetailSQLHelper appDetailSQLHelper = new AppDetailSQLHelper(this);
            // Takes the first app-detail row stored for this package name and bases every decision
            // below on it.
            ArrayList<AppDetailModel> appDetailModels = appDetailSQLHelper.getAppDetailModelForPackageName(getPackageName());
            AppDetailModel appInfoModel = appDetailModels.get(0);
            boolean updateNeeded = false;
            // The update flag is stored as a string, and only the exact spellings "true" and
            // "True" count as set.
            if (appInfoModel.getUpdateRequired().equals("true") || appInfoModel.getUpdateRequired().equals("True")) {

                updateNeeded = true;
            }
            // The literal string "null" means no replacement package. Any other value without a
            // comma is parsed as a URI for the replacement app, while a value containing a comma
            // leads to neither a dialog nor a rebuilt pager.
            if (!appInfoModel.getNewPN().equals("null")) {

                Log.e("lsallsportlogg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");

                if (!appInfoModel.getNewPN().contains(",")) {

                    AppUtility.deleteDataFromSQLs(this);
                    mainVP.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    AppUtility.customDialog(this,
                            "App No Longer Available!",
                            "This app is no longer available on Play Store.Please install the new version to continue enjoying.",
                            "Update",
                            "Cancel",
                            true,
                            false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Opens whatever URI the stored value holds; a failure to
                                    // start it ends the same way as the update dialog, with a
                                    // toast and finishAffinity.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInfoModel.getNewPN()));
                                    try {

                                        startActivity(intent);
                                        finishAffinity();
                                    } catch (Exception e) {

                                        Toast.makeText(OtherCricketActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishAffinity();
                                }
                            });
                }
            } else {

                // The pager is rebuilt when the stored version equals the running one or no update
                // is required. For example, stored "2.0", running "1.9" and updateRequired "true"
                // give the dialog, while the same versions with "false" rebuild the pager.
                if (appInfoModel.getCurrentVersion().equals(AppUtility.getVersionName(this)) || !updateNeeded) {


                    // Reads the live flag again rather than reusing the onCreate choice, so a flag
                    // changed by the refresh takes effect and the pager is built anew.
                    if (mainSPGetSet.getIsCricketLiveSP(this)) {

                        handleLiveEvents();

                    } else {

                        handleLiveScore();
                    }
                } else {

                    Log.e("lsallsportlogg", "onTaskCompleted getVersionName " + AppUtility.getVersionName(this));
                    // Unlike the 401 branch, this dialog keeps the local tables and leaves the
                    // pager visibility as it is, but both buttons still close the app.
                    AppUtility.customDialog(this,
                            "New Version Available!",
                            "Please update the app with new version for enjoying new features.",
                            "Update",
                            "Cancel",
                            true,
                            false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                    try {

                                        startActivity(intent);
                                        finishAffinity();
                                    } catch (Exception e) {

                                        Toast.makeText(OtherCricketActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishAffinity();
                                }
                            });
                }
            }

        }
    }


}
