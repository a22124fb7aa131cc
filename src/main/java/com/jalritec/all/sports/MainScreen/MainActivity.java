/*
 * Runs the app's main screen. It first shows any sports data already stored by the local SQLite
 * helpers, then asks the server for fresh data through AppUtility.getDataFromServer. The result
 * comes back in onTaskCompleted, which loads the other-sports fragment, shows an empty layout, or
 * blocks the app behind an update or moved-app dialog. Around that flow it manages the Android 13
 * notification permission, a bottom banner from Unity, Pangle or AdMob (AdMob only after a UMP
 * consent check), Firebase topic messaging, an exit dialog on back press and a fading server-error
 * layout. The in-app update helper exists only after server data has loaded, and the lifecycle
 * callbacks forward to it once it does.
 */
package com.jalritec.all.sports.MainScreen;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSQLModel;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.AppUtility.ExitAppDialog;
import com.jalritec.all.sports.AppUtility.GetAllDataFromServerCallback;
import com.jalritec.all.sports.AppUtility.InAppUpdate;
import com.jalritec.all.sports.AppUtility.MainSPGetSet;
import com.jalritec.all.sports.MainFragments.OtherSportFragment.OtherSportsFragment;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportEventSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportsSQLHelper;
import com.jalritec.all.sports.SettingActivity.SettingsActivity;

import java.util.List;
import java.util.Objects;

/**
 * Implements GetAllDataFromServerCallback, so every server fetch started here reports back through
 * onTaskCompleted on this same instance: from onCreate, from swipe-to-refresh, or from a tap on
 * the error layout.
 */
public class MainActivity extends AppCompatActivity implements GetAllDataFromServerCallback {
    RelativeLayout otherSportsLayout;
    FragmentContainerView mainFragmentContainer;
    /**
     * One helper per local table. onCreate builds all of them, dataExist queries the nine sport
     * tables, and appDetailSQLHelper supplies the app-detail row whose otherSports value decides
     * what the screen shows.
     */
    AppDetailSQLHelper appDetailSQLHelper;
    CricEventsSQLHelper cricEventsSQLHelper;
    CricMatchesSQLHelper cricMatchesSQLHelper;
    CricHighlightEventsSQLHelper cricHighlightEventsSQLHelper;
    CricHighlightMatchesSQLHelper cricHighlightMatchesSQLHelper;
    FootballEventsSQLHelper footballEventsSQLHelper;
    FootballMatchesSQLHelper footballMatchesSQLHelper;
    OtherSportsSQLHelper otherSportsSQLHelper;
    OtherSportEventSQLHelper otherSportEventSQLHelper;
    OtherSportMatchesSQLHelper otherSportMatchesSQLHelper;
    /**
     * Stays null until loadingAllData runs after a successful fetch, which is why onResume,
     * onDestroy and onActivityResult each null-check it before forwarding.
     */
    private InAppUpdate inAppUpdate;
    /**
     * Request code passed with both POST_NOTIFICATIONS permission requests made in this class.
     */
    public final int MY_PERMISSIONS_REQUEST_Noti_PERM = 4;
    ImageView settingsBtn, iv_notification;
    LottieAnimationView newBtnAnim, progressBar;
    RelativeLayout nothingLayout;
    MainSPGetSet mainSPGetSet;
    ExitAppDialog exitAppDialog;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only by a tap on serverErrorLayout. The next successful fetch then shows the "Data
     * Updated Successfully!" toast once and clears the flag. Swipe refreshes leave it false, so
     * they show no toast.
     */
    boolean serverErrorLayoutClicked = false;
    RelativeLayout serverErrorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        // All helpers are created before anything reads them, because dataExist and the
        // cached-data check at the end of this method use them in this same call.
        appDetailSQLHelper = new AppDetailSQLHelper(this);
        cricEventsSQLHelper = new CricEventsSQLHelper(this);
        cricMatchesSQLHelper = new CricMatchesSQLHelper(this);
        cricHighlightEventsSQLHelper = new CricHighlightEventsSQLHelper(this);
        cricHighlightMatchesSQLHelper = new CricHighlightMatchesSQLHelper(this);
        footballEventsSQLHelper = new FootballEventsSQLHelper(this);
        footballMatchesSQLHelper = new FootballMatchesSQLHelper(this);
        otherSportsSQLHelper = new OtherSportsSQLHelper(this);
        otherSportEventSQLHelper = new OtherSportEventSQLHelper(this);
        otherSportMatchesSQLHelper = new OtherSportMatchesSQLHelper(this);

        mainSPGetSet = new MainSPGetSet();
        setFBNotifications();

        // Requests the notification permission on every launch while it is not granted. Below
        // Android 13 getNotiPerm does nothing.
        checkingNotiPerm();
        // prepExitAppDialog runs before initViews so that exitAppDialog is already set when the
        // back-press callback registered there fires. initViews must run before countAppLaunch and
        // the click listener below, because both use iv_notification.
        prepExitAppDialog();
        initViews();

        countAppLaunch();

        iv_notification.setOnClickListener(view -> getNotiPermForButton());

        // The refresh indicator stays on until onTaskCompleted turns it off, whatever the outcome;
        // the fetch result arrives there rather than being returned here.
        swipeRefreshLayout.setRefreshing(true);
        new AppUtility().getDataFromServer(this, this);

        // Shows cached content from earlier sessions without waiting for the server. If any sport
        // table holds rows and the app-detail row exists, its otherSports value chooses between
        // the fragment and the empty layout. The value is compared with the text "null", not with
        // Java null. With no cached rows at all, nothing changes until onTaskCompleted.
        if (dataExist()) {
            if (!appDetailSQLHelper.getAppDetailModelForPackageName(getPackageName()).isEmpty()) {
                if (!Objects.equals(appDetailSQLHelper.getAppDetailModelForPackageName(getPackageName()).get(0).getOtherSports(), "null")) {
                    handleOtherSports();
                } else {
                    nothingLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * True as soon as one of the nine tables returns a non-empty list. The || chain stops at the
     * first non-empty table, so later tables are queried only when all earlier ones are empty.
     */
    private boolean dataExist() {
        return !cricEventsSQLHelper.getAllCricEventsModels().isEmpty() || //all cric tournaments
                !cricMatchesSQLHelper.getAllCricMatchesModels().isEmpty() || //all cric matches
                !cricHighlightEventsSQLHelper.getAllCricHighlightEventsModels().isEmpty() || //all cric highlight events
                !cricHighlightMatchesSQLHelper.getAllCricHighlightsModels().isEmpty() || //all cric highlights matches
                !footballEventsSQLHelper.getAllFootballEventsModels().isEmpty() || //all football events
                !footballMatchesSQLHelper.getAllFootballMatchModels().isEmpty() || //all football matches
                !otherSportsSQLHelper.getAllOtherSportsModels().isEmpty() || //all other sports
                !otherSportEventSQLHelper.getAllOtherSportEventModels().isEmpty() || //all other sports events
                !otherSportMatchesSQLHelper.getAllOtherSportMatchesModels().isEmpty(); //all other sports matches
    }

    /**
     * Shows the pulsing bell only on Android 13 and later, when the permission is still missing
     * and the system would no longer show a rationale. shouldShowRequestPermissionRationale is
     * false both before the first request and after a permanent denial. Because this runs on the
     * third launch, after earlier launches have already requested the permission, false is read as
     * the permanent case. Every other path hides the bell.
     */
    private void checkIfDenyPermanent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkNotiPerm()) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    iv_notification.setVisibility(View.VISIBLE);
                    startPulseAnimation(iv_notification);
                } else {
                    iv_notification.setVisibility(View.GONE);
                }
            } else {
                iv_notification.setVisibility(View.GONE);
            }
        } else {
            iv_notification.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps a launch counter in the "app_prefs" file. For example, a stored 2 becomes 3, is
     * written back with apply (in memory at once, on disk asynchronously), and triggers the denial
     * check. Only the exact value 3 triggers it, so the bell logic runs once per install unless
     * the preferences are cleared.
     */
    private void countAppLaunch() {
        SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
        int appLaunchCount = prefs.getInt("launch_count", 0) + 1;

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("launch_count", appLaunchCount);
        editor.apply();

        //check on 3rd app launch it's permanently deny or not
        if (appLaunchCount == 3) {
            checkIfDenyPermanent();
        }
    }

    //notification permissions
    public boolean checkNotiPerm() {
        // On Android 13 and later the result is the runtime grant state of POST_NOTIFICATIONS;
        // callers use it to decide whether to request the permission and whether to show the bell.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED);
        } else return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Asks only when checkNotiPerm reports the permission as missing.
     */
    public void checkingNotiPerm() {
        if (!checkNotiPerm()) {
            getNotiPerm();
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions return
     * without asking.
     */
    public void getNotiPerm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // You can directly ask for the permission.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        MY_PERMISSIONS_REQUEST_Noti_PERM);
            }
        }
    }

    /**
     * Handles taps on the bell. If the permission is missing and no rationale is due, this is
     * treated as a permanent denial and the settings dialog is offered instead of a request. If a
     * rationale is due, the permission is requested again. Nothing happens when it is already
     * granted or the device is below Android 13.
     */
    public void getNotiPermForButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    // Show dialog to redirect to app settings
                    showSettingsDialog();
                } else {
                    //You can directly ask for the permission.
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            MY_PERMISSIONS_REQUEST_Noti_PERM);
                }


            }
        }

    }
    /*Permission stuff*/

    private void showSettingsDialog() {
        // Only the positive button acts. Cancel passes a null listener, which just closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("Enable Notifications")
                .setMessage("You've permanently denied the notification permission. Please enable it manually from settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> goToAppSettings(dialog, which))
                .setNegativeButton("Cancel", null)
                .create().show();
    }

// Open app settings page

    private void goToAppSettings(DialogInterface dialog, int which) {
        // Opens this app's system details page from a URI of the form package:<this app's package
        // name>, where the user can turn notifications on by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void startPulseAnimation(View view) {
        // Scales from 100% to 110% on both axes around the view's centre (0.5 of its own width and
        // height). With REVERSE and INFINITE repeats it grows for 500 ms, shrinks for 500 ms, and
        // continues until the view's animation is cleared.
        Animation pulse = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }

    /**
     * Returns early for a finishing or destroyed activity, because the server callback and
     * onResume can reach this after the user has left and the fragment transaction below would
     * then fail.
     */
    public void handleOtherSports() {
        if (isFinishing() || isDestroyed())
            return;

        otherSportsLayout.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.VISIBLE);

        // Each call builds a new OtherSportsFragment and replaces whatever is in the container, so
        // every resume and every successful fetch recreates it. After the state is saved, commit()
        // throws IllegalStateException, so commitAllowingStateLoss is used then; the change may be
        // lost if the activity is later restored.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment otherSportsFragment = new OtherSportsFragment();
        if (!manager.isStateSaved()) {
            transaction.replace(R.id.main_fragment_container, otherSportsFragment);
            transaction.commit();
        } else {
            transaction.replace(R.id.main_fragment_container, otherSportsFragment);
            transaction.commitAllowingStateLoss();
        }
        // commit only schedules the transaction, so hiding the spinner here is not tied to the
        // fragment actually appearing.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Reads the first app-detail row with get(0); on an empty table this throws
     * IndexOutOfBoundsException, which onResume catches and logs. The text "null" in otherSports
     * switches to the empty layout.
     */
    public void handlingMainFunctions() {
        if (Objects.equals(appDetailSQLHelper.getAppDetailModelForPackageName(getPackageName()).get(0).getOtherSports(), "null")) {
            otherSportsLayout.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            handleOtherSports();
        }
    }


    private void prepExitAppDialog() {
        // The ad keys default to an empty string when no AdX row is stored, so the exit dialog is
        // constructed either way.
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(this);
        String advancedAdKeys = "";
        if (adsDataSQLHelp.getAdXData() != null) {
            advancedAdKeys = adsDataSQLHelp.getAdXData().getAdvanced_ad_keys();
        }
        exitAppDialog = new ExitAppDialog(this, advancedAdKeys);

        // A Dialog builds its content on its first show, so showing and dismissing at once does
        // that work now. Any exception is swallowed, and exitAppDialog stays assigned for the
        // back-press handler.
        try {
            exitAppDialog.show();
            exitAppDialog.dismiss();
        } catch (Exception ignored) {
        }

    }

    public void initViews() {
        otherSportsLayout = findViewById(R.id.other_sports_layout);
        mainFragmentContainer = findViewById(R.id.main_fragment_container);

        settingsBtn = findViewById(R.id.iv_settings);
        settingsBtn.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        });

        newBtnAnim = findViewById(R.id.new_anim_btn);
        setNewBtnAnimClick();

        iv_notification = findViewById(R.id.iv_notification);
        progressBar = findViewById(R.id.main_pb);
        nothingLayout = findViewById(R.id.nothing_layout);

        // The stored preferences pick one banner source, checked in order: Unity, then Pangle,
        // then AdMob. Each branch does nothing when its AdsDataSQLHelp row is null. The Pangle and
        // AdMob branches also need both a banner id and an app id.
        AdsHandler adsHandler = AdsHandler.getInstance(this);
        RelativeLayout adLayout = findViewById(R.id.bottom_ad_layout);
        AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(this);
        AdsSharePreferenceGetSet spGetSet = new AdsSharePreferenceGetSet();
        if (spGetSet.getUnityADSP(this)) {
            if (adsDataSQLHelp.getUnityData() != null) {
                String appId = adsDataSQLHelp.getUnityData().getApp_id();
                // This branch only initialises Unity Ads; it passes nothing to adLayout.
                adsHandler.initUnityAds(this, appId);
            }
        } else if (spGetSet.getPangleADSP(this)) {
            Log.e("lsallsportslog", "init  if (spGetSet.getPangleADSP(MainActivity.this))");
            AdsSQLModel adsSQLModel = adsDataSQLHelp.getAdXData();
            if (adsSQLModel != null){
                if(adsSQLModel.getBanner_id() != null && adsSQLModel.getApp_id() != null){
                    String bannerId = adsSQLModel.getBanner_id();
                    Log.e("lsallsportslog", "init  if (spGetSet.getPangleADSP(MainActivity.this)) banner_id " + bannerId);
                    PangleAds pangleAds = PangleAds.getInstance(this);
                    // Pangle is initialised before its adaptive banner is requested into the
                    // bottom ad layout.
                    pangleAds.initializePangle(this,adsSQLModel.getApp_id());
                    pangleAds.loadAdaptivePangleBanner(this,adLayout,bannerId);
                }
            }
        } else {
            Log.e("lsallsportslog", "init  if (spGetSet.getUnityADSP(MainActivity.this)) else");
            AdsSQLModel adsSQLModel = adsDataSQLHelp.getAdXData();
            if (adsSQLModel != null){
                if(adsSQLModel.getBanner_id() != null && adsSQLModel.getApp_id() != null){
                    String bannerId = adsSQLModel.getBanner_id();
                    Log.e("lsallsportslog", "init  if (spGetSet.getUnityADSP(MainActivity.this)) else banner_id " + bannerId);
                    // Only consent is asked for here: the banner load and the SDK
                    // initialization happen later in handleConsentForm, and only if ads may be
                    // requested.
                    setupUserConsent(this, adsHandler, adsSQLModel.getApp_id());
                }
            }
        }


        // Registered with this activity as its lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed. Because the callback is created enabled, back
        // no longer finishes the activity on its own.
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back is ignored while the static AdsHandler.interAdShowing flag says an
                // interstitial ad is on screen.
                if (AdsHandler.interAdShowing) return;

                // The exit dialog takes the place of the default finish; finish runs only if
                // exitAppDialog is null.
                if (exitAppDialog != null) {
                    exitAppDialog.show();
                } else {
                    MainActivity.this.finish();
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.main_swipe);
        // Pull-to-refresh starts a new fetch without setting serverErrorLayoutClicked, so success
        // shows no toast. The indicator the pull started is turned off in onTaskCompleted.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            new AppUtility().getDataFromServer(MainActivity.this, MainActivity.this);
        });

        serverErrorLayout = findViewById(R.id.server_error_layout);
        // A tap does not start the refresh indicator the way a pull does, so it is switched on by
        // hand before the fetch.
        serverErrorLayout.setOnClickListener(view -> {
            serverErrorLayoutClicked = true;
            swipeRefreshLayout.setRefreshing(true);
            new AppUtility().getDataFromServer(MainActivity.this, MainActivity.this);
        });

    }

    /**
     * Asks the UMP SDK for the current consent status with default parameters. On success, the
     * consent form is shown only if the SDK says one is required, and the outcome goes to
     * handleConsentForm. On failure the error is only logged, so AdMob is neither initialised nor
     * given a banner from this call.
     */
    private void setupUserConsent(Context context, AdsHandler adsHandler, String appId) {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(this, params,
                () -> {
                    Log.d("Consent", "Consent info update successful.");

                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, loadAndShowError -> {
                        handleConsentForm(consentInformation, adsHandler, appId, context, loadAndShowError);
                    });
                },
                MainActivity::onConsentInfoUpdateFailed
        );
    }

    // Handle the logic when consent form is dismissed
    void handleConsentForm(ConsentInformation consentInformation, AdsHandler adsHandler, String appId, Context context, FormError loadAndShowError) {
        // A non-null error returns before AdMob starts and before the privacy-options flag is
        // stored, so this call leaves that flag unchanged.
        if (loadAndShowError != null) {
            // Consent gathering failed
            Log.e("Consent Error", "Error loading consent form: " + loadAndShowError.getMessage());
            return;
        } else
            Log.e("Consent", "Consent form loaded and shown successfully.");

        // Check if consent was gathered or not
        if (consentInformation.canRequestAds()) {
            Log.e("Consent", "Consent gathered. Initializing Mobile Ads SDK.");
            // If user has given consent, initialize the AdMob SDK
            adsHandler.initializeAdMob(this, appId);
            // The AdX row is read again here rather than passed in. The banner goes into the same
            // bottom_ad_layout that the other ad branches use.
            AdsSQLModel adsSQLModel = new AdsDataSQLHelp(this).getAdXData();
            if (adsSQLModel != null)
                adsHandler.loadAdaptiveADMOB_X_Banner(this, findViewById(R.id.bottom_ad_layout), adsSQLModel.getBanner_id());

        } else {
            Log.e("Consent", "Consent not granted for ads. Ads will not be initialized.");
        }

        // Remember whether privacy options have to be offered to the user
        boolean showPrivacyOption = false;

        // Only the REQUIRED status sets the flag; NOT_REQUIRED and UNKNOWN both leave it false.
        if (consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
            showPrivacyOption = true;


        // The flag is saved through AppUtility with the given context, whether it is true or
        // false.
        AppUtility.setIsAdMobConsentRequired(context, showPrivacyOption);
        Log.d("Consent", "Privacy options required: " + showPrivacyOption);
    }


    /**
     * Static because it uses no activity state; it only logs the consent error.
     */
    private static void onConsentInfoUpdateFailed(FormError formError) {
        // Consent gathering failed
        Log.e("Consent Error", "Error requesting consent info update: " + formError.getMessage());
    }

    /**
     * Each tap re-reads the app-detail row and acts only when newPN contains a comma. Example:
     * "pkg.name'Some text," loses its commas to become "pkg.name'Some text", is split on the
     * apostrophe, and opens the Play listing for pkg.name. Without an apostrophe, the whole
     * comma-free value is taken as the package. Any exception, such as get(0) on an empty table,
     * shows a "Something went wrong!" toast.
     */
    private void setNewBtnAnimClick() {
        // Set a click listener on the animation view
        newBtnAnim.setOnClickListener(v -> {
            try {
                List<AppDetailModel> appDetailModelForPackageName = new AppDetailSQLHelper(MainActivity.this).getAppDetailModelForPackageName(getPackageName());
                AppDetailModel appDetailModel = appDetailModelForPackageName.get(0);

                if (appDetailModel != null) {
                    if (appDetailModel.getNewPN().contains(",")) {

                        String fullPNAndDesc = appDetailModel.getNewPN().replace(",", "");
                        String pn = "";
                        if (fullPNAndDesc.contains("'")) {
                            // A value like "pkg.name'," becomes "pkg.name'", which splits into a
                            // single part because trailing empty strings are dropped. split[1]
                            // then throws, the error is logged, and the tap does nothing.
                            try {
                                String[] split = fullPNAndDesc.split("'");
                                pn = split[0].trim();
                                String desc = split[1].replace(",", "").trim();
                            } catch (Exception e) {
                                Log.e("lsallsportslog", "setNewBtnAnimClick fullPNAndDesc exception " + e.getMessage());
                                return; // Exit the click listener if there's an error
                            }

                        } else {
                            pn = appDetailModel.getNewPN().replace(",", "");
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pn));
                        startActivity(intent);


                    }
                }


            } catch (Exception e) {
                Toast.makeText(MainActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }


        });
    }

    /**
     * Initialises Firebase only when no FirebaseApp exists yet, then subscribes this device to the
     * "all" topic and requests the messaging token. Both calls complete later and report to static
     * listeners. Any exception while starting them is printed and the screen carries on.
     */
    private void setFBNotifications() {
        try {

            if (FirebaseApp.getApps(this).isEmpty()) {
                FirebaseApp.initializeApp(this);
            }

            // Static method references are used as listeners so the pending tasks hold no
            // reference to this activity.
            FirebaseMessaging.getInstance().subscribeToTopic("all")
                    .addOnCompleteListener(MainActivity::onTopicSubscribed);

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(MainActivity::onTokenReceived);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onTopicSubscribed(Task<Void> task) {
        checkTopicSubscription(task);
    }

    private static void onTokenReceived(Task<String> task) {
        readTokenResult(task);
    }

    private static void checkTopicSubscription(Task<Void> task) {
        boolean success = task.isSuccessful();
    }

    private static void readTokenResult(Task<String> task) {
        String msg;
        if (task.isSuccessful()) {
            msg = task.getResult();
        }
    }

    @Override
    public void onDestroy() {
        // Forwarded only if a successful fetch has already created the update helper.
        super.onDestroy();
        if (inAppUpdate != null) {
            inAppUpdate.onDestroy();
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        if (inAppUpdate != null) {
            inAppUpdate.onResume();
        }

        // Runs on every resume, including the first one right after onCreate, so the fragment is
        // placed again each time the screen returns. Before any app-detail row is stored, get(0)
        // inside throws and this catch just logs it.
        try {
            handlingMainFunctions();
        } catch (Exception e) {
            Log.e("lsallsportslog", "onResume Exception " + e.getMessage());
        }

    }


    /**
     * Each call replaces inAppUpdate with a new helper and starts an update check, then shows the
     * content. Lifecycle forwarding from then on targets the newest helper.
     */
    public void loadingAllData(String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports) {
        inAppUpdate = new InAppUpdate(this);
        inAppUpdate.checkUpdateAvailable();
        handlingMainFunctions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the request and result codes on, so the update helper can react to the outcome of
        // a flow it started.
        super.onActivityResult(requestCode, resultCode, data);
        if (inAppUpdate != null) {
            inAppUpdate.onActivityResult(requestCode, resultCode);
        }
    }

    /**
     * Handles each finished fetch in a fixed order: stop the refresh indicator and spinner, then
     * check for 401, then for general failure, then take a success path. A 401 hides the content
     * and shows an update dialog whose buttons both end the task with finishAffinity. A failure
     * leaves the current content as it is and fades in the error layout.
     */
    @Override
    public void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports) {
        AppDetailSQLHelper appDetailSQLHelper;

        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);

        if (responseCode == 401) {
            Log.e("lsallsportslog", "Main onTaskCompleted 401");
            AppUtility.deleteDataFromSQLs(this);
            otherSportsLayout.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            AppUtility.customDialog(MainActivity.this,
                    "New Version Available!",
                    "Please update the app with new version for enjoying new features.",
                    "Update",
                    "Cancel",
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String appPackageName = getPackageName();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                            try {
                                startActivity(intent);
                                // finishAffinity closes this activity and those below it in the
                                // task. The app therefore closes after the store opens, and also
                                // when starting the store intent throws.
                                finishAffinity();
                            } catch (Exception e) {
                                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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

            return;
        }

        if (!success) {
            Log.e("lsallsportslogg", "onTaskCompleted Failed");
            Toast.makeText(this, "Data Loading Failed, Please Refresh!", Toast.LENGTH_SHORT).show();
            showServerErrorLayout(serverErrorLayout);
            return;
        }

        if (serverErrorLayoutClicked) {
            Toast.makeText(this, "Data Updated Successfully!", Toast.LENGTH_SHORT).show();
            serverErrorLayoutClicked = false;
        }
        hideServerErrorLayout(serverErrorLayout);

        Log.e("lsallsportslogg", "onTaskCompleted");

        appDetailSQLHelper = new AppDetailSQLHelper(this);
        // The row for this package is read fresh, after the fetch has written its results.
        AppDetailModel appInfoModel = appDetailSQLHelper.getAppDetailModelForPackageName(getPackageName()).get(0);

        //getting app forced update status
        boolean updateRequired = false;
        // Only the exact strings "true" and "True" count; "TRUE" or any other value leaves
        // updateRequired false.
        if (appInfoModel.getUpdateRequired().equals("true") || appInfoModel.getUpdateRequired().equals("True")) {
            updateRequired = true;
        }

        //new pn handling
        if (!appInfoModel.getNewPN().equals("null")) {
            Log.e("lsallsportslogg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");

            // newPN decides the path. The text "null" skips to the version check. A value with a
            // comma offers another app while this one keeps working. A value without a comma
            // clears the data, shows the empty layout and pushes the user to the new listing.
            if (appInfoModel.getNewPN().contains(",")) {

                newBtnAnim.setVisibility(View.VISIBLE);

                loadingAllData(oldCategory, oldLiveCricket, oldLiveFootball, oldLiveOtherSports);

                // The promo dialog appears only while the stored open count is 0. Either button
                // sets the count to 1, so the dialog is offered until the user answers it once.
                // Example: "pkg.name'Some text," gives pn "pkg.name" and desc "Some text"; without
                // an apostrophe, the default desc is kept. A parse failure returns, but only after
                // loadingAllData above has already run.
                if (mainSPGetSet.getAppOpenCountSP(this) == 0) {

                    String fullPNAndDesc = appInfoModel.getNewPN().replace(",", "");
                    String pn = "";
                    String desc = "Discover more amazing features! Check out our other app for an even better experience. Tap below to explore now!";
                    if (fullPNAndDesc.contains("'")) {
                        try {
                            String[] split = fullPNAndDesc.split("'");
                            pn = split[0].trim();
                            desc = split[1].replace(",", "").trim();
                        } catch (Exception e) {
                            Log.e("lsallsportslog", "onTaskCompleted fullPNAndDesc exception " + e.getMessage());
                            return;
                        }

                    } else {
                        pn = appInfoModel.getNewPN().replace(",", "");
                    }

                    // Copied into a separate local because the anonymous listener can capture only
                    // effectively final variables, and pn is reassigned above.
                    String packageName = pn;
                    AppUtility.customDialog(MainActivity.this,
                            "Try Our Other App!",
                            desc,
                            "Yes",
                            "Cancel",
                            true,
                            true,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainSPGetSet.setAppOpenCountSP(MainActivity.this, 1);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainSPGetSet.setAppOpenCountSP(MainActivity.this, 1);
                                }
                            });
                }
            } else {
                newBtnAnim.setVisibility(View.GONE);
                AppUtility.deleteDataFromSQLs(this);
                otherSportsLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                nothingLayout.setVisibility(View.VISIBLE);

                AppUtility.customDialog(MainActivity.this,
                        "App No Longer Available!",
                        "This app is no longer available on Play Store." + "Please install the new version to continue enjoying.",
                        "Update",
                        "Cancel",
                        true,
                        false,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // In this branch newPN is parsed as the whole URI, not as a
                                // package name appended to a store link.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInfoModel.getNewPN()));
                                try {
                                    startActivity(intent);
                                    finishAffinity();
                                } catch (Exception e) {
                                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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
            // Content loads when the stored version equals the installed version name, or when no
            // update is forced. Example: stored "2.0", installed "1.9" and updateRequired "true"
            // lead to the blocking dialog. The same versions with "false" load normally.
            if (appInfoModel.getCurrentVersion().equals(AppUtility.getVersionName(this)) || !updateRequired) {

                newBtnAnim.setVisibility(View.GONE);
                Log.e("lsallsportslogg", "onTaskCompleted else");
                loadingAllData(oldCategory, oldLiveCricket, oldLiveFootball, oldLiveOtherSports);


            } else {
                Log.e("lsallsportslogg", "onTaskCompleted getVersionName " + AppUtility.getVersionName(this));
                AppUtility.customDialog(MainActivity.this,
                        "New Version Available!",
                        "Please update the app with new version for enjoying new features.",
                        "Update",
                        "Cancel",
                        true,
                        false,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String appPackageName = getPackageName();  // Get the package name dynamically
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                try {
                                    startActivity(intent);
                                    finishAffinity();
                                } catch (Exception e) {
                                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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

    /**
     * Alpha is set to 0 before the layout becomes VISIBLE, so it does not flash at full opacity.
     * setListener(null) clears the listener hideServerErrorLayout leaves on the view's reused
     * animator, so the end of this fade-in does not set the layout GONE.
     */
    private void showServerErrorLayout(RelativeLayout layout) {
        layout.setAlpha(0f); // Start with alpha 0
        layout.setVisibility(View.VISIBLE);
        layout.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(null);
    }

    /**
     * Runs after every successful fetch, even when the layout is already hidden. Visibility
     * changes to GONE only when the 300 ms fade ends; until then the layout is still visible and
     * can receive taps.
     */
    private void hideServerErrorLayout(RelativeLayout layout) {
        layout.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layout.setVisibility(View.GONE);
                    }
                });
    }
}
