/*
 * Builds the settings screen: it picks one ad network from stored preferences, preloads that
 * network's ads, and wires each row to an outgoing intent for sharing, rating, email, the privacy
 * page or stored community links. Rows for stored links are hidden when the saved value is the
 * string "null". The ad-consent row shows only when a stored flag says privacy options are
 * required. Tapping it runs setupUserConsent, whose success path calls handleConsentInfoUpdated to
 * show the consent form if needed; handleConsentFormResult then reacts to a form result and
 * rewrites that flag. Back presses go through one registered callback that shows an interstitial
 * from the same network before finishing.
 */
package com.jalritec.all.sports.SettingActivity;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.google.android.ump.UserMessagingPlatform;
import com.jalritec.all.sports.AppADSUtilitiy.AdsDataSQLHelp;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.AppUtility.MainSPGetSet;
import com.jalritec.all.sports.MainScreen.ActivityActionRunner;
import com.jalritec.all.sports.R;

public class SettingsActivity extends AppCompatActivity {
    RelativeLayout shareLayout;
    ImageButton bckBtn;
    /**
     * Rows whose visibility onCreate sets from stored links and consent state, each given its own
     * click action.
     */
    RelativeLayout rl_ad_consent, download_from_site, telegram, wa, rl_more, rate, contact_us, pp;
    MainSPGetSet mainSPGetSet;
    AdsHandler adsHandler;
    PangleAds pangleAdsHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_settings);
        // Receives the banner in the Pangle and AdX branches; the Unity branch loads only an
        // interstitial and leaves this container unused.
        RelativeLayout topAdLayout = findViewById(R.id.bottom_ad_layout);
// init
        bckBtn = findViewById(R.id.bck_btn);
        shareLayout = findViewById(R.id.rl_share);
        rl_ad_consent = findViewById(R.id.rl_ad_consent);
        download_from_site = findViewById(R.id.rl_download_from_site);
        telegram = findViewById(R.id.rl_telegram);
        wa = findViewById(R.id.rl_wa);
        rl_more = findViewById(R.id.rl_more_apps);
        rate = findViewById(R.id.rl_rate);
        contact_us = findViewById(R.id.rl_contact_us);
        pp = findViewById(R.id.rl_pp);
        mainSPGetSet = new MainSPGetSet();
        adsHandler = AdsHandler.getInstance(SettingsActivity.this);
        pangleAdsHandler = PangleAds.getInstance(this);
        AdsDataSQLHelp adDataSQLHelper = new AdsDataSQLHelp(SettingsActivity.this);
        String unitBannerId;
        String unitInterstitialId;
        AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
        // Provider order is Unity preference first, then Pangle, else the AdX path;
        // handleBackPressed checks the same order so the interstitial shown on exit is the one
        // preloaded here.
        if (adsSharePreferenceGetSet.getUnityADSP(this)) {
            // With no stored Unity data nothing is preloaded, and the later show call on back is
            // skipped by the same null check.
            if (adDataSQLHelper.getUnityData() != null) {
                unitInterstitialId = adDataSQLHelper.getUnityData().getInterstitial_id();
                adsHandler.loadUnityInterstitialAd(SettingsActivity.this, unitInterstitialId);
            }
        } else if (adsSharePreferenceGetSet.getPangleADSP(this)) {
            // The Pangle branch reads its ids from the AdX record, not a separate Pangle record.
            if (adDataSQLHelper.getAdXData() != null) {
                String pangleInterId = adDataSQLHelper.getAdXData().getInterstitial_id();
                String pangleRewardedId = adDataSQLHelper.getAdXData().getRewarded_key();
                pangleAdsHandler.preloadPangleInter(this, pangleInterId);
                pangleAdsHandler.preloadPangleRewarded(this, pangleRewardedId);
                String pangleBannerId = adDataSQLHelper.getAdXData().getBanner_id();
                pangleAdsHandler.loadAdaptivePangleBanner(this, topAdLayout, pangleBannerId);
            }
        } else {
            // The fallback branch preloads an interstitial, a rewarded ad and an adaptive banner,
            // all from the AdX record; without that record the screen shows no ads.
            if (adDataSQLHelper.getAdXData() != null) {
                unitInterstitialId = adDataSQLHelper.getAdXData().getInterstitial_id();
                adsHandler.preloadAdADMOB_X_Inter(SettingsActivity.this, unitInterstitialId);
                adsHandler.preloadRewardedAd(SettingsActivity.this, adDataSQLHelper.getAdXData().getRewarded_key());
                unitBannerId = adDataSQLHelper.getAdXData().getBanner_id();
                adsHandler.loadAdaptiveADMOB_X_Banner(SettingsActivity.this, topAdLayout, unitBannerId);
            }
        }

        // Routes through the dispatcher so the back arrow runs the same callback as the system
        // back gesture.
        bckBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        // The literal string "null" marks an unset link; any other value shows the row, and its
        // click handler opens that stored value as a URI.
        if (mainSPGetSet.getOutsideLinkSP(this).equals("null")) {
            download_from_site.setVisibility(View.GONE);
        } else {
            download_from_site.setVisibility(View.VISIBLE);
        }
        if (mainSPGetSet.getTelegramLinkSP(this).equals("null")) {
            telegram.setVisibility(View.GONE);
        } else {
            telegram.setVisibility(View.VISIBLE);
        }
        if (mainSPGetSet.getWACommunitySP(this).equals("null")) {
            wa.setVisibility(View.GONE);
        } else {
            wa.setVisibility(View.VISIBLE);
        }
        if (mainSPGetSet.getMoreAppsSP(this).equals("null")) {
            rl_more.setVisibility(View.GONE);
        } else {
            rl_more.setVisibility(View.VISIBLE);
        }
        // Under Unity the consent row is always hidden; otherwise it follows the flag that
        // handleConsentFormResult stores.
        if (adsSharePreferenceGetSet.getUnityADSP(this)) {
            rl_ad_consent.setVisibility(View.GONE);
        } else {
            if (AppUtility.isAdMobConsentRequired(this)) {
                rl_ad_consent.setVisibility(View.VISIBLE);
            } else {
                rl_ad_consent.setVisibility(View.GONE);
            }
        }

        rl_ad_consent.setOnClickListener(view -> {
            // The app id comes from the AdX record, so a tap does nothing when that record is
            // absent.
            if (adDataSQLHelper.getAdXData() != null) {
                setupUserConsent(SettingsActivity.this, adsHandler, adDataSQLHelper.getAdXData().getApp_id());
            }
        });
        telegram.setOnClickListener(view -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainSPGetSet.getTelegramLinkSP(SettingsActivity.this)));
            // Starts only if some app can handle the link, so a missing handler just ignores the
            // tap.
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            }
        });
        wa.setOnClickListener(view -> {
            openWhatsAppCommunity();
        });
        shareLayout.setOnClickListener(view -> shareTheApp());
        download_from_site.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainSPGetSet.getOutsideLinkSP(SettingsActivity.this)))));
        rl_more.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainSPGetSet.getMoreAppsSP(SettingsActivity.this)))));
        rate.setOnClickListener(view -> rateTheApp());
        contact_us.setOnClickListener(view -> contactUs());
        pp.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-docs.example/sports-app-privacy-policy/privacy")));
        });
        // Must be registered here, or back presses would skip the exit interstitial and finish
        // directly.
        handleBackPressed();
    }
    /**
     * context is passed through to handleConsentFormResult, where it is used to store the
     * privacy-options flag.
     */
    private void setupUserConsent(Context context, AdsHandler adsHandler, String appId) {
        ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(SettingsActivity.this);
        // On success the update continues in handleConsentInfoUpdated; on failure only the error
        // message is logged and no form is shown.
        consentInformation.requestConsentInfoUpdate(this, consentRequestParameters, () -> handleConsentInfoUpdated(SettingsActivity.this, consentInformation, adsHandler, appId, context), SettingsActivity::logConsentUpdateError);
    }

    public static void logConsentUpdateError(FormError formError) {
        Log.e("Consent Error", "Error requesting consent info update: " + formError.getMessage());
    }

    public static void handleConsentInfoUpdated(SettingsActivity activity, ConsentInformation consentInfo, AdsHandler adsHandler, String appId, Context context) {
        Log.d("Consent", "Consent info update successful.");
        // The form is loaded and shown only when the consent SDK reports one is required; the
        // dismissal listener is dispatch on a new ActivityActionRunner built from these same
        // arguments.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ActivityActionRunner(activity, consentInfo, adsHandler, appId, context, 1)::dispatch);
    }

    public static void handleConsentFormResult(SettingsActivity activity, ConsentInformation consentInfo, AdsHandler adsHandler, String appId, Context context, FormError formError) {
        // A form error returns early, so neither the ads SDK nor the stored flag is touched.
        if (formError != null) {
            Log.e("Consent Error", "Error loading consent form: " + formError.getMessage());
            return;
        }
        Log.e("Consent", "Consent form loaded and shown successfully.");
        // initializeAdMob runs only once canRequestAds is true; otherwise ads stay uninitialized
        // but the flag below is still updated.
        if (consentInfo.canRequestAds()) {
            Log.e("Consent", "Consent gathered. Initializing Mobile Ads SDK.");
            adsHandler.initializeAdMob(activity, appId);
        } else {
            Log.e("Consent", "Consent not granted for ads. Ads will not be initialized.");
        }
        // Only REQUIRED sets the flag. Any other status, including UNKNOWN before an update, stores
        // false, and onCreate then hides rl_ad_consent on the next visit.
        boolean isPrivacyOptionsRequired = consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        AppUtility.setIsAdMobConsentRequired(context, isPrivacyOptionsRequired);
        Log.d("Consent", "Privacy options required: " + isPrivacyOptionsRequired);
    }

    private void shareTheApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Each calling-package and calling-activity value is put under both the current
        // ShareCompat key and the legacy support-library key.
        shareIntent.putExtra(ShareCompat.EXTRA_CALLING_PACKAGE, getPackageName());
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", getPackageName());
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        ComponentName callingActivity = null;
        Activity act = null;// can be Called from an activity or a service
        Context ctx = this;
        // Unwraps nested ContextWrapper layers until an Activity appears; since this is an
        // Activity, the first pass finds it and breaks.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                act = (Activity) ctx;
                break;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }

        if (act != null) {
            callingActivity = act.getComponentName();
            shareIntent.putExtra(ShareCompat.EXTRA_CALLING_ACTIVITY, callingActivity);
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
        }
        shareIntent.setType("text/plain");
        // Shares only the store listing URL for this package name as plain text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) ("http://play.google.com/store/apps/details?id=" + getPackageName()));
        shareIntent.setAction(Intent.ACTION_SEND);
        // Drop any stream extra, clip data and read URI grant
        shareIntent.removeExtra(Intent.EXTRA_STREAM);
        shareIntent.setClipData(null);
        // Clears just the read-grant bit, keeping all other flags such as
        // FLAG_ACTIVITY_NEW_DOCUMENT.
        shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
        SettingsActivity.this.startActivity(Intent.createChooser(shareIntent, "Check out this app"));
    }

    public void contactUs() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);         // it's not ACTION_SEND
        intent.setData(Uri.parse("mailto:"));  // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@sportsdev.example"});
        // If starting the chooser throws, a toast is shown instead of crashing.
        try {
            startActivity(Intent.createChooser(intent, "Contact Via Email"));
        } catch (Exception exception) {
            Toast.makeText(SettingsActivity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void rateTheApp() {
        // Opens the store listing for this package through a plain view intent.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(browserIntent);
    }

    public void handleBackPressed() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While the static interAdShowing flag is set, back is consumed with only a log
                // line, so the screen stays open.
                if (!AdsHandler.interAdShowing) {
                    AdsSharePreferenceGetSet adsSharePreferenceGetSet = new AdsSharePreferenceGetSet();
                    if (adsSharePreferenceGetSet.getUnityADSP(SettingsActivity.this)) {
                        AdsDataSQLHelp adDataSQLHelper = new AdsDataSQLHelp(SettingsActivity.this);
                        // Unlike the other providers, Unity needs its interstitial id again at
                        // show time, read from a fresh helper.
                        if (adDataSQLHelper.getUnityData() != null)
                            adsHandler.showUnityInterstitialAd(SettingsActivity.this, adDataSQLHelper.getUnityData().getInterstitial_id());
                    } else if (adsSharePreferenceGetSet.getPangleADSP(SettingsActivity.this)) {
                        pangleAdsHandler.showPangle_Inter_With_Time(SettingsActivity.this);
                    } else {
                        adsHandler.showAd_Mob_X_Inter_With_Time(SettingsActivity.this);
                    }
                    // finish runs straight after the show call, whether or not an ad was actually
                    // displayed.
                    SettingsActivity.this.finish();
                } else {
                    Log.e("handleBackPressed", "MainActivity handleOnBackPressed AdsHelper ");
                }
            }
        });
    }

    public void openWhatsAppCommunity() {
        String communityUrl = mainSPGetSet.getWACommunitySP(this);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(communityUrl));
        // Pinning the package makes resolveActivity succeed only when that app is installed and
        // can open the URL.
        intent.setPackage("com.whatsapp");

        // Check if WhatsApp is installed
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // WhatsApp not installed, open in browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(communityUrl));
            // The fallback has no package set, so any app that handles the URL may open it; this
            // start is not preceded by a resolve check.
            startActivity(browserIntent);
        }
    }
}
