/*
 * Refreshes the app's locally cached server data and provides small helpers for dialogs,
 * vibration, time text, package checks and connectivity. getDataFromServer runs startDataFetch on
 * a one-thread executor. startDataFetch asks GetAllDataFetcher for the full JSON and applies the
 * first App Info entry whose package matches this app to preferences and the app-detail table. It
 * then passes the same JSON to saveAllDataInSQL, which rebuilds each sport table and reports
 * through GetAllDataFromServerCallback. getAdsDataFromServer follows a separate path:
 * fetchAdsDataFromServer downloads the ad list and rewrites the ad table and ad preferences when
 * the matching entry's version differs from the stored one.
 */
package com.jalritec.all.sports.AppUtility;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSQLModel;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerDataModels.AppDetailModel;
import com.jalritec.all.sports.ServerDataModels.CricEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;
import com.jalritec.all.sports.ServerDataModels.CricMatchesModel;
import com.jalritec.all.sports.ServerDataModels.FootballEventModel;
import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;
import com.jalritec.all.sports.ServerDataModels.Utility.GetAllDataFetcher;
import com.jalritec.all.sports.ServerDataModels.Utility.ServerBase;
import com.jalritec.all.sports.ServerDataModels.Utility.ServerConstants;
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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, so nothing carries over between calls except what the methods write to
 * preferences and tables.
 */
public class AppUtility {
    /**
     * Returns right after submitting the work. The outcome reaches the caller only through
     * getAllDataFromServerCallback, with success or failure, the HTTP status and a category plus
     * three live flags.
     */
    public void getDataFromServer(Context context, GetAllDataFromServerCallback getAllDataFromServerCallback) {
        Log.e("lsallsportslogg", "getDataFromServer ");

        // The preference wrapper is created here and passed down, so startDataFetch reads the
        // previous category and live flags and writes the new ones through the same object.
        MainSPGetSet appSPGetSet = new MainSPGetSet();
        // The executor is handed to startDataFetch, which calls shutdown() on it once fetchData
        // returns. Without that call, the idle worker thread of a single-thread executor would
        // stay alive waiting for more tasks.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> startDataFetch(context, getAllDataFromServerCallback, appSPGetSet, executorService));
    }

    /**
     * Nothing is returned and no callback is invoked. Callers learn the result only by reading the
     * ad preferences and ad table afterwards.
     */
    public void getAdsDataFromServer(Context context) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // The URL goes through ServerBase.resolve before use, and fetchAdsDataFromServer sends the
        // token as a Bearer Authorization header.
        executorService.execute(() -> fetchAdsDataFromServer(ServerBase.resolve("https://sportsapp.example/get-ads-data-with-auth.php"), "YOUR_ADS_AUTH_TOKEN", context));
    }

    /**
     * Vibrates for 250 ms and needs the VIBRATE permission. API 26 and above take a one-shot
     * VibrationEffect; older releases take the duration directly through the deprecated
     * vibrate(long).
     */
    public static void vibrateDevice(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(250);
        }
    }

    /**
     * Builds and shows a modal from R.layout.custom_dialog. Each button tap runs the caller's
     * listener first and then dismisses the dialog, so listeners need not dismiss it themselves.
     */
    public static void customDialog(Context context, String title, String message,
                                    String positiveButtonText, String negativeButtonText,
                                    boolean showNegativeButton, boolean canceledOnTouchOutside,
                                    View.OnClickListener onPositiveButtonClickListener,
                                    View.OnClickListener onNegativeButtonClickListener) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogView);

        // Dialog.getWindow() may return null, so all window sizing is guarded, while the text and
        // buttons below are set either way.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0.7f); // Adjust dim amount if needed
            // A transparent window background removes the default dialog frame behind the inflated
            // layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set the desired width and height in pixels
            int widthInDp = WindowManager.LayoutParams.MATCH_PARENT; // Use MATCH_PARENT for full width or specify a dp value
            // Both sizes hold LayoutParams constants rather than dp counts, and the checks below
            // rely on that. A negative constant must never reach the density multiply, or it would
            // become a meaningless negative pixel size.
            int heightInDp = WindowManager.LayoutParams.WRAP_CONTENT; // Use WRAP_CONTENT for auto height or specify a dp value

            // Convert dp to pixels
            int widthInPx = widthInDp == WindowManager.LayoutParams.MATCH_PARENT ?
                    WindowManager.LayoutParams.MATCH_PARENT :
                    (int) (widthInDp * context.getResources().getDisplayMetrics().density);
            // With the constants above, both ternaries pass MATCH_PARENT and WRAP_CONTENT through
            // unchanged. The density multiply runs only for a plain dp value: for example, 300 dp
            // on a 2.0-density screen gives 600 px.
            int heightInPx = heightInDp == WindowManager.LayoutParams.WRAP_CONTENT ?
                    WindowManager.LayoutParams.WRAP_CONTENT :
                    (int) (heightInDp * context.getResources().getDisplayMetrics().density);

            // Apply the calculated width and height to the window's attributes
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Changing lp alone does not resize the window; the new width and height take effect
            // through setAttributes below.
            lp.width = widthInPx;
            lp.height = heightInPx;
            int horizontalPaddingInDp = 32; // Set the desired horizontal padding in dp
            // 32 dp becomes 32 × density pixels, truncated to an int: 84 px at density 2.625 and
            // 96 px at 3.0.
            int horizontalPaddingInPx = (int) (horizontalPaddingInDp * context.getResources().getDisplayMetrics().density);

            dialog.getWindow().setAttributes(lp);
            // Padding the decor view keeps a margin on both sides, so the full-width window does
            // not run to the screen edges.
            dialog.getWindow().getDecorView().setPadding(horizontalPaddingInPx, 0, horizontalPaddingInPx, 0);


        }

        // The layout must contain dialogTitle, dialogMessage, positiveButton and negativeButton. A
        // missing id makes findViewById return null, and the setText calls below then throw.
        TextView titleTextView = dialogView.findViewById(R.id.dialogTitle);
        TextView messageTextView = dialogView.findViewById(R.id.dialogMessage);
        titleTextView.setText(title);
        messageTextView.setText(message);

        AppCompatButton positiveButton = dialogView.findViewById(R.id.positiveButton);
        AppCompatButton negativeButton = dialogView.findViewById(R.id.negativeButton);

        positiveButton.setText(positiveButtonText);
        // The lambda captures dialog so the shared handler can dismiss it after the caller's
        // listener runs.
        positiveButton.setOnClickListener(v -> onPositiveButtonClick(onPositiveButtonClickListener, dialog, v));

        // Visibility is always set explicitly, so the layout's default does not matter. When
        // hidden, the button gets no text or listener, and GONE also removes its space.
        if (showNegativeButton) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeButtonText);
            negativeButton.setOnClickListener(v -> onNegativeButtonClick(onNegativeButtonClickListener, dialog, v));
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        // The same flag goes to both calls, and setCancelable(false) also blocks cancelling with
        // the back key. Callers therefore cannot allow outside taps while blocking back, or the
        // reverse.
        dialog.setCancelable(canceledOnTouchOutside);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        // Showing a Dialog needs a context with a window token, such as an Activity, and must
        // happen on the main thread.
        dialog.show();
    }

    /**
     * A null listener is allowed and the tap then only dismisses. The listener receives the tapped
     * button view, and the dialog is dismissed after it runs, so a listener cannot keep the dialog
     * open.
     */
    static void onPositiveButtonClick(View.OnClickListener onPositiveButtonClickListener, Dialog dialog, View v) {
        if (onPositiveButtonClickListener != null) {
            onPositiveButtonClickListener.onClick(v);
        }
        dialog.dismiss();
    }

    /**
     * Same handling as onPositiveButtonClick for the negative button: a null listener is skipped
     * and dismissal always follows.
     */
    static void onNegativeButtonClick(View.OnClickListener onNegativeButtonClickListener, Dialog dialog, View v) {
        if (onNegativeButtonClickListener != null) {
            onNegativeButtonClickListener.onClick(v);
        }
        dialog.dismiss();
    }

    /**
     * Reads the flag from the private PrivacySettingsPrefs file and returns false when
     * setIsAdMobConsentRequired has never run.
     */
    public static boolean isAdMobConsentRequired(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("PrivacySettingsPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("PrivacyOptionRequired", false);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following isAdMobConsentRequired call in the same process already sees the new value.
     */
    public static void setIsAdMobConsentRequired(Context context, boolean isRequired) {
        SharedPreferences prefs = context.getSharedPreferences("PrivacySettingsPrefs", Context.MODE_PRIVATE);
        prefs.edit()
                .putBoolean("PrivacyOptionRequired", isRequired)
                .apply();
    }

    /**
     * Expects the exact form year-month-day, a literal T, hours:minutes:seconds and a literal Z.
     * For example, 14:30:00 UTC on a device at UTC+05:30 becomes 08:00 PM with the date shown
     * after the comma. Fractional seconds or a numeric offset in place of Z fail to parse.
     */
    public static String convertUtcToLocalTime(String inputDateTime) {
        // This text is what a caller receives whenever parsing fails.
        String formattedDateTime = "Not Available";

        // Date format in the input string
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        // The trailing Z is matched only as literal text, not as a zone, so the UTC zone must be
        // set here; otherwise the time would be read as local.
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Desired date format in the local timezone
        DateFormat outputFormat = new SimpleDateFormat("hh:mm a, dd MMM yyyy", Locale.getDefault());
        // Formatting in the default zone is where the shift to local time happens, and hh with a
        // gives a 12-hour clock with an AM/PM marker.
        outputFormat.setTimeZone(TimeZone.getDefault());  // Set to device's default timezone

        try {
            // parse(String) only needs a matching prefix, so extra text after the Z is ignored
            // rather than rejected.
            Date date = inputFormat.parse(inputDateTime);  // Parse the input date
            formattedDateTime = outputFormat.format(date); // Format to local time
        } catch (ParseException e) {
            // The stack trace is printed and the default text stays as the result; no exception
            // reaches the caller.
            e.printStackTrace();
        }

        return formattedDateTime;
    }

    /**
     * Empties the app-detail table and nine sport tables, one after another. The ad table written
     * by fetchAdsDataFromServer and all preferences are left as they are.
     */
    public static void deleteDataFromSQLs(Context context) {
        AppDetailSQLHelper appDetailSQLHelper = new AppDetailSQLHelper(context);
        CricEventsSQLHelper cricEventsSQLHelper = new CricEventsSQLHelper(context);
        CricMatchesSQLHelper cricMatchesSQLHelper = new CricMatchesSQLHelper(context);
        CricHighlightEventsSQLHelper cricHighlightEventsSQLHelper = new CricHighlightEventsSQLHelper(context);
        CricHighlightMatchesSQLHelper cricHighlightMatchesSQLHelper = new CricHighlightMatchesSQLHelper(context);
        FootballEventsSQLHelper footballEventsSQLHelper = new FootballEventsSQLHelper(context);
        FootballMatchesSQLHelper footballMatchesSQLHelper = new FootballMatchesSQLHelper(context);
        OtherSportsSQLHelper otherSportsSQLHelper = new OtherSportsSQLHelper(context);
        OtherSportEventSQLHelper otherSportEventSQLHelper = new OtherSportEventSQLHelper(context);
        OtherSportMatchesSQLHelper otherSportMatchesSQLHelper = new OtherSportMatchesSQLHelper(context);
        // The deletes run in this order, so an exception from one leaves every table after it
        // unchanged.
        appDetailSQLHelper.deleteAllItems();
        cricEventsSQLHelper.deleteAllItems();
        cricMatchesSQLHelper.deleteAllItems();
        cricHighlightEventsSQLHelper.deleteAllItems();
        cricHighlightMatchesSQLHelper.deleteAllItems();
        footballEventsSQLHelper.deleteAllItems();
        footballMatchesSQLHelper.deleteAllItems();
        otherSportsSQLHelper.deleteAllItems();
        otherSportEventSQLHelper.deleteAllItems();
        otherSportMatchesSQLHelper.deleteAllItems();
    }

    /**
     * Runs on the executor from getAdsDataFromServer and blocks on network I/O. Every failure,
     * such as a bad URL, a timeout, a non-JSON body or a missing key, ends in the catch-all with
     * just a log line, so callers cannot tell a failure from an unchanged version.
     */
    private static void fetchAdsDataFromServer(String urlString, String authCode, Context context) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Authorization", "Bearer " + authCode);
            // Each timeout is 10,000 ms: an unreachable server stalls for about 10 s to connect,
            // and each blocking read waits up to 10 s.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            int responseCode = connection.getResponseCode();
            Log.e("lsallsportslog", "Response Code: " + responseCode);

            // Only HTTP 200 is processed. Any other code, including other 2xx codes, skips parsing
            // and leaves the stored ad data as it was.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // InputStreamReader with no charset uses the platform default, which is UTF-8 on
                // Android.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder responseBuilder = new StringBuilder();
                String line;

                // readLine() drops line breaks, which JSON does not need, so lines are joined with
                // no separator.
                while ((line = reader.readLine()) != null) {
                    responseBuilder.append(line);
                }
                reader.close();

                // The whole body must be one JSON object. A top-level array or non-JSON text
                // throws JSONException into the catch below before any preference is touched.
                JSONObject responseJson = new JSONObject(responseBuilder.toString());
                JSONArray appAdsArray = responseJson.getJSONArray("App_Ads");
                String adsVersion = "";
                boolean unityAd = false;
                boolean adShowInExo = false;
                boolean showReward = false;
                boolean showBannerAd = false;
                Log.e("lsallsportslog", "Fetched ads: " + appAdsArray.length());
                // Every entry is visited, and only those whose package_name equals this app's
                // package are applied. A later matching entry with a different version overwrites
                // what an earlier one wrote.
                for (int i = 0; i < appAdsArray.length(); i++) {
                    JSONObject adObject = appAdsArray.getJSONObject(i);
                    String packageName = adObject.getString("package_name");

                    // The comparison is exact and case-sensitive.
                    if (!packageName.equals(context.getPackageName())) continue;
                    Log.e("lsallsportslog", "context.getPackageName() " + context.getPackageName());
                    Log.e("lsallsportslog", "packageName " + packageName);
                    adsVersion = adObject.getString("version");
                    Log.e("lsallsportslog", "adsVersion " + adsVersion);
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
                    // An entry whose version equals the stored one is skipped, so an unchanged
                    // server list costs no table or preference writes. A second matching entry
                    // with the same version as the first is skipped too, because the first already
                    // stored it.
                    if (adsSharePreferenceGetSet.getAdsVersion(context).equals(adsVersion))
                        continue;

                    // The version is stored below, once every field of the entry has been read.

                    String adShowTime = adObject.getString("ad_show_time");
                    // getString throws JSONException on any missing key. One absent field
                    // therefore aborts the whole method with nothing written, and the next call
                    // tries the same entry again.
                    String adXAdvanced = adObject.getString("ad_x_advanced");
                    String adXApp = adObject.getString("ad_x_app");
                    String adXBanner = adObject.getString("add_x_banner");
                    String adXInterstitial = adObject.getString("add_x_interstitial");
                    String adXOpenAdKeys = adObject.getString("add_x_open_ad_keys");
                    String adXRewarded = adObject.getString("add_x_rewarded");
                    String unityApp = adObject.getString("unity_app");
                    String unityInterstitial = adObject.getString("unity_interstitial");

                    // Each flag is true only when the text is true in any letter case; any other
                    // text, such as yes or 1, gives false.
                    adShowInExo = adObject.getString("show_ad_in_exo").equalsIgnoreCase("true");
                    // The server's Pangle flag is read but Pangle stays enabled
                    adObject.getString("pangle_ad");
                    unityAd = adObject.getString("unity_ad").equalsIgnoreCase("true");
                    showBannerAd = adObject.getString("show_banner_ad").equalsIgnoreCase("true");
                    showReward = adObject.getString("show_reward_ad").equalsIgnoreCase("true");
                    // The version is saved before the table rewrite and flag writes that follow.
                    // If one of those throws, the next fetch finds the version current and skips
                    // this entry.
                    adsSharePreferenceGetSet.setAdsVersion(context, adsVersion);
                    AdsSQLModel adsSQLModel = new AdsSQLModel(adXAdvanced, adXApp, adXBanner, adXInterstitial, adXOpenAdKeys, adXRewarded);
                    // The second model fills only the app and interstitial slots; the other four
                    // are empty strings.
                    AdsSQLModel unityAdsSQLModel = new AdsSQLModel("", unityApp, "", unityInterstitial, "", "");

                    AdsDataSQLHelp adsDataSQLHelp = new AdsDataSQLHelp(context);
                    // Old rows are deleted first, so the table then holds just the two models from
                    // this entry.
                    adsDataSQLHelp.deleteAllItems();
                    adsDataSQLHelp.addAdXAndUnityModel(adsSQLModel, unityAdsSQLModel);

                    adsSharePreferenceGetSet.setAdShowTime(context,adShowTime);
                    Log.e("lsallsportslog", "showRewardAd " + showReward);
                    Log.e("PangleAdsHandler", "adsVersion " + adsVersion);
                    // This flag is written as true whatever the entry contains.
                    adsSharePreferenceGetSet.setPangleADSP(context,true);
                    adsSharePreferenceGetSet.setUnityADSP(context,unityAd);
                    adsSharePreferenceGetSet.setAdShowInExoSP(context,adShowInExo);
                    adsSharePreferenceGetSet.setShowBannerAdSP(context,showBannerAd);
                    adsSharePreferenceGetSet.setCanShowRewardedAdSP(context,showReward);
                }

            } else {
                // Non-200 responses are only logged, and the connection is still disconnected
                // below.
                Log.e("lsallsportslog", "Server returned non-200: " + responseCode);
            }


            connection.disconnect();
        } catch (Exception e) {
            // Catching Exception means JSON, I/O and runtime errors all end here with a log entry
            // and nothing rethrown.
            Log.e("lsallsportslog", "Error fetching ads", e);
        }
    }

    /**
     * Returns true when currentPackage appears in the comma-separated blockList, compared after
     * trimming and ignoring case. Null on either side, or a list whose trimmed text is null in any
     * case, means not blocked. Example: "com.a.one, COM.B.TWO" with currentPackage com.b.two
     * splits into two entries and matches the second.
     */
    public static boolean isPackageBlocked(String blockList, String currentPackage) {
        if (blockList == null || currentPackage == null) return false;
        if (blockList.trim().equalsIgnoreCase("null")) return false;

        // An empty blockList splits into one empty entry, which matches no non-empty package name.
        String[] blockedPackages = blockList.split(",");
        for (String blockedPkg : blockedPackages) {
            if (currentPackage.trim().equalsIgnoreCase(blockedPkg.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns versionName of this app's own package; the fallback text is returned if the package
     * manager cannot find the package.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "Version not found";
        }
    }
    /**
     * Rebuilds nine sport tables from the arrays in result. Each table is cleared just before its
     * array is read and then refilled row by row. appCategory, responseCode and the three live
     * flags are not used here; they only pass through to the callback.
     */
    public void saveAllDataInSQL(Context context, JSONObject result, GetAllDataFromServerCallback getAllDataFromServerCallback, String appCategory, int responseCode, boolean isLiveCricket, boolean isLiveFootball, boolean isLiveOtherSport) {
        Log.e("lsallsportslogg Util", "saveAllDataInSQL");
        MainSPGetSet appSPGetSet = new MainSPGetSet();
        CricEventsSQLHelper cricEventsSQLHelper = new CricEventsSQLHelper(context);
        CricMatchesSQLHelper cricMatchesSQLHelper = new CricMatchesSQLHelper(context);
        CricHighlightEventsSQLHelper cricHighlightEventsSQLHelper = new CricHighlightEventsSQLHelper(context);
        CricHighlightMatchesSQLHelper cricHighlightMatchesSQLHelper = new CricHighlightMatchesSQLHelper(context);
        FootballEventsSQLHelper footballEventsSQLHelper = new FootballEventsSQLHelper(context);
        FootballMatchesSQLHelper footballMatchesSQLHelper = new FootballMatchesSQLHelper(context);

        OtherSportsSQLHelper otherSportsSQLHelper = new OtherSportsSQLHelper(context);
        OtherSportEventSQLHelper otherSportEventSQLHelper = new OtherSportEventSQLHelper(context);
        OtherSportMatchesSQLHelper otherSportMatchesSQLHelper = new OtherSportMatchesSQLHelper(context);

        // A JSONException in any section stops the sequence and the callback reports false. Tables
        // earlier in the order keep their new rows; the failing table is empty or partly filled
        // because its delete already ran; later tables keep their previous rows.
        try {
            cricEventsSQLHelper.deleteAllItems();
            // Array keys are literal names with spaces, such as Cricket Events, and JSON lookups
            // are case- and space-sensitive.
            JSONArray cricketEvents = result.getJSONArray("Cricket Events");
            for (int j = 0; j < cricketEvents.length(); j++) {
                JSONObject object = cricketEvents.getJSONObject(j);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String eventName = object.getString(ServerConstants.ls_all_sports_CE_EventName);
                String eventThumbUrl = object.getString(ServerConstants.ls_all_sports_CE_EventURL);
                String eventVisible = object.getString(ServerConstants.ls_all_sports_CE_EventVisible);
                String extraOne = object.getString(ServerConstants.ls_all_sports_tableExtraOne);
                String extraTwo = object.getString(ServerConstants.ls_all_sports_tableExtraTwo);
                CricEventModel cricEventModel = new CricEventModel(idForServer, eventName, eventThumbUrl, eventVisible, extraOne, extraTwo);
                // Event rows use extraTwo as their block list. A blocked row is dropped but still
                // fully parsed, so a missing field in it still aborts the save.
                if (!isPackageBlocked(extraTwo, context.getPackageName())) {
                    cricEventsSQLHelper.addCricEventModel(cricEventModel);
                }

            }

            cricMatchesSQLHelper.deleteAllItems();
            JSONArray cricketLinks = result.getJSONArray("Cricket Links");
            for (int j = 0; j < cricketLinks.length(); j++) {
                JSONObject object = cricketLinks.getJSONObject(j);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String eventName = object.getString(ServerConstants.ls_all_sports_CL_EventName);
                String linkName = object.getString(ServerConstants.ls_all_sports_CL_LinkName);
                String linkURL = object.getString(ServerConstants.ls_all_sports_CL_LinkURL);
                // The MPD keys are upper-case literals here and in football links, while other
                // sport links use lower-case mpd_link and mpd_key. Since JSON keys are
                // case-sensitive, each array must use its own spelling.
                String mpdLink = object.getString("MPD_LINK");
                String mpdKey = object.getString("MPD_KEY");
                String linkImage = object.getString(ServerConstants.ls_all_sports_CL_LinkImage);
                String linkVisible = object.getString(ServerConstants.ls_all_sports_CL_LinkVisible);
                String countryFlags = object.getString(ServerConstants.ls_all_sports_tableCountryFlags);
                String eventThumbUrl = object.getString(ServerConstants.ls_all_sports_tableExtraOne);
                String extraTwo = object.getString(ServerConstants.ls_all_sports_tableExtraTwo);
                String blockList = "";
                // Link rows carry their block list in the visible field after a double colon.
                // Example: true::com.a.one,com.b.two becomes visible true and block list
                // com.a.one,com.b.two. The split limit of 2 keeps any later :: inside the block
                // list.
                if (linkVisible.contains("::")) {
                    String[] parts = linkVisible.split("::", 2);
                    linkVisible = parts[0];
                    blockList = parts[1];
                }
                CricMatchesModel cricMatchesModel = new CricMatchesModel(idForServer, eventName, linkName, linkURL, mpdLink, mpdKey, linkImage, linkVisible, countryFlags, eventThumbUrl, extraTwo);
                // With no :: the block list is empty and the row is always kept, because the
                // isEmpty test short-circuits before isPackageBlocked.
                if (blockList.isEmpty() || !isPackageBlocked(blockList, context.getPackageName())) {
                    cricMatchesSQLHelper.addCricMatchModel(cricMatchesModel);
                }
            }

            cricHighlightEventsSQLHelper.deleteAllItems();
            JSONArray cricketHighlightEvents = result.getJSONArray("Cricket Highlight Events");
            for (int i = 0; i < cricketHighlightEvents.length(); i++) {
                JSONObject object = cricketHighlightEvents.getJSONObject(i);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String eventName = object.getString(ServerConstants.ls_all_sports_CH_Events_EventName);
                String eventThumbUrl = object.getString(ServerConstants.ls_all_sports_CH_Events_EventURL);
                String extraOne = object.getString(ServerConstants.ls_all_sports_tableExtraOne);
                String extraTwo = object.getString(ServerConstants.ls_all_sports_tableExtraTwo);
                CricHighlightEventModel cricHighlightEventModel = new CricHighlightEventModel(idForServer, eventName, eventThumbUrl, extraOne, extraTwo);
                if (!isPackageBlocked(extraTwo, context.getPackageName())) {
                    cricHighlightEventsSQLHelper.addCricHighlightEventModel(cricHighlightEventModel);
                }
            }

            cricHighlightMatchesSQLHelper.deleteAllItems();
            JSONArray cricketHighlights = result.getJSONArray("Cricket Highlights");
            for (int i = 0; i < cricketHighlights.length(); i++) {
                JSONObject object = cricketHighlights.getJSONObject(i);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String eventName = object.getString(ServerConstants.ls_all_sports_CH_EventName);
                String name = object.getString(ServerConstants.ls_all_sports_CH_Name);
                String videoLink = object.getString(ServerConstants.ls_all_sports_CH_VideoLink);
                String imageLink = object.getString(ServerConstants.ls_all_sports_CH_ImageLink);
                String countryFlags = object.getString(ServerConstants.ls_all_sports_tableCountryFlags);
                // The highlight's own id comes from the extra-one key, not from the id key read
                // above.
                String hIdForServer = object.getString(ServerConstants.ls_all_sports_tableExtraOne);
                String extraTwo = object.getString(ServerConstants.ls_all_sports_tableExtraTwo);
                CricHighlightMatchesModel cricHighlightMatchesModel = new CricHighlightMatchesModel(idForServer, eventName, name, videoLink, imageLink, countryFlags, hIdForServer, extraTwo);
                // Highlight rows have no block check, so every entry in the array is stored.
                cricHighlightMatchesSQLHelper.addCricHighlightModel(cricHighlightMatchesModel);
            }

            footballEventsSQLHelper.deleteAllItems();
            JSONArray footballEvents = result.getJSONArray("Football Events");
            for (int i = 0; i < footballEvents.length(); i++) {
                JSONObject object = footballEvents.getJSONObject(i);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String eventName = object.getString(ServerConstants.ls_all_sports_football_EventName);
                String eventThumbUrl = object.getString(ServerConstants.ls_all_sports_football_EventThumbURL);
                String eventVisible = object.getString(ServerConstants.ls_all_sports_football_EventVisible);
                String extraOne = object.getString(ServerConstants.ls_all_sports_tableExtraOne);
                String extraTwo = object.getString(ServerConstants.ls_all_sports_tableExtraTwo);
                FootballEventModel footballEventModel = new FootballEventModel(idForServer, eventName, eventThumbUrl, eventVisible, extraOne, extraTwo);
                if (!isPackageBlocked(extraTwo, context.getPackageName())) {
                    footballEventsSQLHelper.addFootballEventModel(footballEventModel);
                }
            }

            footballMatchesSQLHelper.deleteAllItems();
            JSONArray footballLinks = result.getJSONArray("Football Links");
            for (int i = 0; i < footballLinks.length(); i++) {
                JSONObject object = footballLinks.getJSONObject(i);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String eventId = object.getString(ServerConstants.ls_all_sports_football_EventID);
                // EVENT_NAME and LINK_VISIBLE are literal names here rather than ServerConstants
                // entries, so renaming a constant does not affect these two keys.
                String eventName = object.getString("EVENT_NAME");
                String linkName = object.getString(ServerConstants.ls_all_sports_football_LinkName);
                String linkURL = object.getString(ServerConstants.ls_all_sports_football_LinkURL);
                String mpdLink = object.getString("MPD_LINK");
                String mpdKey = object.getString("MPD_KEY");
                String linkImage = object.getString(ServerConstants.ls_all_sports_football_LinkImage);
                String linkVisible = object.getString("LINK_VISIBLE");
                String countryFlags = object.getString(ServerConstants.ls_all_sports_tableCountryFlags);
                String eventThumbURL = object.getString(ServerConstants.ls_all_sports_tableExtraOne);
                String extraTwo = object.getString(ServerConstants.ls_all_sports_tableExtraTwo);
                String blockList = "";
                if (linkVisible.contains("::")) {
                    String[] parts = linkVisible.split("::", 2);
                    linkVisible = parts[0];
                    blockList = parts[1];
                }
                FootballMatchesModel footballMatchesModel = new FootballMatchesModel(idForServer, eventId, eventName, linkName, linkURL, mpdLink, mpdKey, linkImage, linkVisible, countryFlags, eventThumbURL, extraTwo);
                if (blockList.isEmpty() || !isPackageBlocked(blockList, context.getPackageName())) {
                    footballMatchesSQLHelper.addFootballMatchModel(footballMatchesModel);
                }
            }

            // These rows are read with literal keys, including the spaced names Image Link, Extra
            // One and Extra Two.
            otherSportsSQLHelper.deleteAllItems();
            JSONArray otherSports = result.getJSONArray("Other Sports");
            for (int i = 0; i < otherSports.length(); i++) {
                JSONObject object = otherSports.getJSONObject(i);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String name = object.getString("Name");
                String imageLink = object.getString("Image Link");
                String visible = object.getString("Visible");
                String thumbUrl = object.getString("Extra One");
                String extraTwo = object.getString("Extra Two");
                Log.e("lsallsportslog Util", "Utility SaveAllDataInSQL Other Sport  " + name);
                OtherSportsModel otherSportsModel = new OtherSportsModel(idForServer, name, imageLink, visible, thumbUrl, extraTwo);
                if (!isPackageBlocked(extraTwo, context.getPackageName())) {
                    Log.e("lsallsportslog Util", "Utility SaveAllDataInSQL Other Sport  " + name);
                    otherSportsSQLHelper.addOtherSportModel(otherSportsModel);
                }
            }

            otherSportEventSQLHelper.deleteAllItems();
            JSONArray otherSportEvents = result.getJSONArray("Other Sport Events");
            Log.e("lsallsportslog Util", "saveAllDataInSQL Other Sport Events " + otherSportEvents.length());
            for (int i = 0; i < otherSportEvents.length(); i++) {
                JSONObject object = otherSportEvents.getJSONObject(i);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String sportName = object.getString(ServerConstants.ls_all_sports_other_sport_occasions_sport_Name);
                String eventName = object.getString(ServerConstants.ls_all_sports_other_sport_occasions_Name);
                String eventThumbUrl = object.getString(ServerConstants.ls_all_sports_other_sport_occasions_ThumbUrl);
                String eventVisible = object.getString(ServerConstants.ls_all_sports_other_sport_occasions_Visible);
                String sportImageLink = object.getString(ServerConstants.ls_all_sports_other_sport_occasions_SportImageLink);
                String extraOne = object.getString(ServerConstants.ls_all_sports_other_sport_occasions_ExtraOne);
                String extraTwo = object.getString(ServerConstants.ls_all_sports_other_sport_occasions_ExtraTwo);
                String extraThree = object.getString(ServerConstants.ls_all_sports_other_sport_occasions_ExtraThree);
                Log.e("lsallsportslogg Util", "Utility SaveAllDataInSQL Other Sport Events " + sportName);
                OtherSportEventModel otherSportEventModel = new OtherSportEventModel(idForServer, sportName, eventName, eventThumbUrl, eventVisible, sportImageLink, extraOne, extraTwo, extraThree);

                // Blocked by extraTwo like the other event tables; extraThree is stored but not
                // checked.
                if (!isPackageBlocked(extraTwo, context.getPackageName())) {
                    otherSportEventSQLHelper.addOtherSportEventModel(otherSportEventModel);
                }
            }

            otherSportMatchesSQLHelper.deleteAllItems();
            JSONArray otherSportLinks = result.getJSONArray("Other Sport Links");
            for (int i = 0; i < otherSportLinks.length(); i++) {
                JSONObject object = otherSportLinks.getJSONObject(i);
                String idForServer = object.getString(ServerConstants.ls_all_sports_idForServer);
                String eventId = object.getString(ServerConstants.ls_all_sports_other_sport_link_Event_ID);
                String eventName = object.getString(ServerConstants.ls_all_sports_other_sport_link_Event_Name);
                String linkName = object.getString(ServerConstants.ls_all_sports_other_sport_link_Name);
                String linkUrl = object.getString(ServerConstants.ls_all_sports_other_sport_link_Url);
                String mpdLink = object.getString("mpd_link");
                String mpdKey = object.getString("mpd_key");
                String linkImage = object.getString(ServerConstants.ls_all_sports_other_sport_link_Image);
                String linkVisible = object.getString(ServerConstants.ls_all_sports_other_sport_link_visible);
                String countryFlags = object.getString(ServerConstants.ls_all_sports_tableCountryFlags);
                String eventThumbUrl = object.getString(ServerConstants.ls_all_sports_other_sport_link_ExtraOne);
                String extraTwo = object.getString(ServerConstants.ls_all_sports_other_sport_link_ExtraTwo);
                String extraThree = object.getString(ServerConstants.ls_all_sports_other_sport_link_ExtraThree);
                String blockList = "";
                if (linkVisible.contains("::")) {
                    String[] parts = linkVisible.split("::", 2);
                    linkVisible = parts[0];
                    blockList = parts[1];
                }
                OtherSportMatchesModel otherSportMatchesModel = new OtherSportMatchesModel(idForServer, eventId, eventName, linkName, linkUrl, mpdLink, mpdKey, linkImage, linkVisible, countryFlags, eventThumbUrl, extraTwo, extraThree);
                // Same visible-field block list rule as the cricket and football link rows.
                if (blockList.isEmpty() || !isPackageBlocked(blockList, context.getPackageName())) {
                    otherSportMatchesSQLHelper.addOtherSportMatchesModel(otherSportMatchesModel);
                }
            }
            // The success flag is set only after all nine arrays are processed. This method never
            // sets it back to false, so a failure leaves the previous value.
            appSPGetSet.setDataFromServerSuccessfulSP(context, true);
            // startDataFetch passes the category and live flags it read before overwriting them.
            // The callback therefore gets the previous values, while the preferences already hold
            // the new ones.
            getAllDataFromServerCallback.onTaskCompleted(true, responseCode, appCategory, isLiveCricket, isLiveFootball, isLiveOtherSport);
        } catch (JSONException e) {
            getAllDataFromServerCallback.onTaskCompleted(false, responseCode, appCategory, isLiveCricket, isLiveFootball, isLiveOtherSport);
            Log.e("lsallsportslogg Util", "saveAllDataInSQL Exception " + e.getMessage());
        }
    }
    /**
     * Reports whether the active network uses Wi-Fi, cellular or Ethernet on API 29 and up, or is
     * connected on older releases. It checks the transport type, not whether the network actually
     * reaches the internet. A null ConnectivityManager or missing capabilities give false.
     */
    public static boolean checkInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // Transports are tested one by one; any other transport, such as Bluetooth,
                    // falls through to false.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    }
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            } else {
                // getActiveNetworkInfo is deprecated but is still the path below API 29; a null
                // result means there is no active network.
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        }
        return false;
    }

    /**
     * A 401 reports failure with an empty category and leaves every cached table and preference
     * untouched. Otherwise only the first App Info entry matching this package is applied, and the
     * fetch returns after handing off to saveAllDataInSQL; with no such entry it reports failure.
     */
    private void startDataFetch(Context context, GetAllDataFromServerCallback getAllDataFromServerCallback, MainSPGetSet appSPGetSet, ExecutorService executorService) {
        // A new fetcher is made per call. The lambda runs when fetchData delivers the parsed JSON
        // and the HTTP status, and each of its branches ends by calling onTaskCompleted, either
        // directly or inside saveAllDataInSQL.
        GetAllDataFetcher fetcher = new GetAllDataFetcher();
        fetcher.fetchData(context, (result, responseCode) -> {
            Log.e("lsallsportslogg", "getDataFromServer onDataReceived ");
            // The status is checked before result, so a 401 fails even when a body arrived.
            if (responseCode == 401) {
                Log.e("lsallsportslogg", "getDataFromServer onDataReceived 401");
                getAllDataFromServerCallback.onTaskCompleted(false, responseCode, "", false, false, false);
            } else {
                // No other status code is inspected: a non-null result is processed whatever the
                // code, which is only forwarded to the callback.
                if (result != null) {
                    try {
                        JSONArray appInfo = result.getJSONArray("App Info");
                        for (int i = 0; i < appInfo.length(); i++) {
                            JSONObject object = appInfo.getJSONObject(i);
                            String packageName = object.getString(ServerConstants.ls_all_sports_AIPackageName);
                            // Exact, case-sensitive match against this app's own package name.
                            if (packageName.equals(context.getPackageName())) {
                                // idForServer is read from the same package-name key as
                                // packageName, so the stored id equals the package name.
                                String idForServer = object.getString(ServerConstants.ls_all_sports_AIPackageName);
                                String localName = object.getString("LocalName");
                                String category = object.getString("Category");
                                String currentVersion = object.getString(ServerConstants.ls_all_sports_AICurrentVersion);
                                String updateRequired = object.getString(ServerConstants.ls_all_sports_AIUpdateRequired);
                                String newPN = object.getString(ServerConstants.ls_all_sports_AINewPN);
                                String liveCricket = object.getString(ServerConstants.ls_all_sports_AILiveCricket);
                                String liveFootball = object.getString("LiveFootball");
                                String liveOtherSports = object.getString("LiveOtherSports");
                                String outsideLink = object.getString(ServerConstants.ls_all_sports_AIOutsideLink);
                                String splashImageLink = object.getString(ServerConstants.ls_all_sports_AISplashImageLink);
                                String extraOne = object.getString(ServerConstants.ls_all_sports_tableExtraOne);
                                String extraTwo = object.getString(ServerConstants.ls_all_sports_tableExtraTwo);
                                // EXTRA_THREE, OtherSports, LocalName, Category, LiveFootball and
                                // LiveOtherSports are literal keys rather than ServerConstants
                                // entries.
                                String extraThree = object.getString("EXTRA_THREE");
                                String otherSports = object.getString("OtherSports");
                                AppDetailModel appDetailModel = new AppDetailModel(
                                        idForServer,
                                        localName,
                                        category,
                                        currentVersion,
                                        updateRequired,
                                        newPN,
                                        liveCricket,
                                        liveFootball,
                                        liveOtherSports,
                                        outsideLink,
                                        splashImageLink,
                                        extraOne,
                                        extraTwo,
                                        extraThree,
                                        otherSports);
                                // The previous category and live flags must be read before the
                                // setters below overwrite them. Reading them afterwards would hand
                                // saveAllDataInSQL the new values instead.
                                String oldCategory = appSPGetSet.getAppCategory(context);
                                boolean oldIsCricketLiveSP = appSPGetSet.getIsCricketLiveSP(context);
                                boolean oldIsFootballLiveSP = appSPGetSet.getIsFootballLiveSP(context);
                                boolean oldIsOtherSportsLiveSP = appSPGetSet.getOtherSportsLiveSP(context);
                                Log.e("lsallsportslog", "getDataFromServer appDataModel.getExtraOne().contains(Football) " + appDetailModel.getExtraOne().contains("Football"));
                                appSPGetSet.setAppCategory(context, appDetailModel.getCategory());
                                // A flag is true when the text contains true or True anywhere, so
                                // TRUE gives false while untrue gives true.
                                appSPGetSet.setIsCricketLiveSP(context, (appDetailModel.getLiveCricket().contains("true") || appDetailModel.getLiveCricket().contains("True")));
                                appSPGetSet.setIsFootballLiveSP(context, (appDetailModel.getLiveFootball().contains("true") || appDetailModel.getLiveFootball().contains("True")));
                                appSPGetSet.setOtherSportsLiveSP(context, (appDetailModel.getLiveOtherSports().contains("true") || appDetailModel.getLiveOtherSports().contains("True")));

                                //Load new Image and save Url in Shared Preference
                                new SplashImageDownloader().preloadSplashImage(context, appDetailModel.getSplashImageLink());
                                // The link is stored right after preloadSplashImage is called,
                                // whatever that call's outcome.
                                appSPGetSet.setSplashImageSP(context, appDetailModel.getSplashImageLink());

                                //Save Outside, Telegram, WhatsApp and more-apps links in Shared Preference
                                if (!appDetailModel.getOutsideLink().equals("null")) {
                                    // The literal text null means no links. With commas, the value
                                    // is split on a comma plus any following spaces, and each part
                                    // goes to the first slot whose substring it contains:
                                    // sportsapp, then t.me, then whatsapp, otherwise more apps.
                                    if (appDetailModel.getOutsideLink().contains(",")) {
                                        // All four slots are reset first, so a slot the new list
                                        // does not mention reads null rather than a stale link.
                                        appSPGetSet.setOutsideLinkSP(context, "null");
                                        appSPGetSet.setTelegramLinkSP(context, "null");
                                        appSPGetSet.setWACommunitySP(context, "null");
                                        appSPGetSet.setMoreAppsSP(context, "null");
                                        String[] parts = appDetailModel.getOutsideLink().split(",\\s*");
                                        for (String part : parts) {
                                            // Tests run in this order, so a part matching two
                                            // substrings lands in the earlier slot, and a later
                                            // part for the same slot overwrites an earlier one.
                                            // Example: three parts containing only sportsapp, t.me
                                            // and plain text fill the outside, Telegram and
                                            // more-apps slots, leaving the WA community slot null.
                                            if (part.contains("sportsapp")) {
                                                appSPGetSet.setOutsideLinkSP(context, part);
                                            } else if (part.contains("t.me")) {
                                                appSPGetSet.setTelegramLinkSP(context, part);
                                            } else if (part.contains("whatsapp")) {
                                                appSPGetSet.setWACommunitySP(context, part);
                                            } else {
                                                appSPGetSet.setMoreAppsSP(context, part);
                                            }
                                        }
                                    }else{
                                        // Without a comma, the whole value becomes the outside
                                        // link and the other three slots keep what they held
                                        // before; an empty string is stored as is.
                                        appSPGetSet.setOutsideLinkSP(context, appDetailModel.getOutsideLink());
                                    }
                                } else {
                                    // The literal string "null" is the stored marker for "no
                                    // link", the same value the server sends above.
                                    appSPGetSet.setOutsideLinkSP(context, "null");
                                    appSPGetSet.setTelegramLinkSP(context, "null");
                                    appSPGetSet.setWACommunitySP(context, "null");
                                    appSPGetSet.setMoreAppsSP(context, "null");
                                }
                                AppDetailSQLHelper appDetailSQLHelper = new AppDetailSQLHelper(context);
                                // The table is emptied before insertion, so it then holds one row:
                                // this entry.
                                appDetailSQLHelper.deleteAllItems();
                                appDetailSQLHelper.addAppDetailModel(appDetailModel);

                                // saveAllDataInSQL catches its own JSONException and reports the
                                // outcome, so the catch below covers only parsing done before this
                                // call.
                                saveAllDataInSQL(context, result, getAllDataFromServerCallback, oldCategory, responseCode, oldIsCricketLiveSP, oldIsFootballLiveSP, oldIsOtherSportsLiveSP);
                                // Returning here stops the loop at the first match and skips the
                                // no-match failure report.
                                return;
                            }
                        }
                        // No entry for this package: the fetch ends as failed.
                        getAllDataFromServerCallback.onTaskCompleted(false, responseCode, "", false, false, false);

                    } catch (JSONException e) {
                        Log.e("lsallsportslogg Util", "getDataFromServer catch " + e.getMessage());
                        // Preferences written before the exception stay written; the callback
                        // reports failure with an empty category and false flags.
                        getAllDataFromServerCallback.onTaskCompleted(false, responseCode, "", false, false, false);
                    }

                } else {
                    Log.e("lsallsportslogg Util", "getDataFromServer else result ");
                    // A null result with a status other than 401 is reported as failure, with the
                    // status passed along.
                    getAllDataFromServerCallback.onTaskCompleted(false, responseCode, "", false, false, false);
                }
            }
        });
        // shutdown() refuses new tasks without interrupting this running one, so the worker thread
        // ends once startDataFetch returns.
        executorService.shutdown();
    }
}
