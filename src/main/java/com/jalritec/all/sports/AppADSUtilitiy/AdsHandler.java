/*
 * Loads and shows ads from AdMob/AdX and Unity for the app's screens through one process-wide
 * instance. Screens preload in their setup and ask for an interstitial when they close, and each
 * successful show clears the cached ad so the next preload can fetch another. Whether an ad may
 * show is decided by stored preferences (the first-time flag and the reward-shown flag) and by
 * AdsTimeManager. The static interAdShowing flag is written by the full-screen callbacks and read
 * by the screens' back handlers. Native ads are inflated, filled and swapped through the two
 * static loaded hooks.
 */
package com.jalritec.all.sports.AppADSUtilitiy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jalritec.all.sports.AppUtility.MainSPGetSet;
import com.jalritec.all.sports.databinding.AdUnifiedBinding;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Process-wide holder for AdMob/AdX and Unity ads, the counterpart of PangleAds. It caches one
 * interstitial, one rewarded and one native ad, and has a loading flag per format so a second
 * request is ignored while one is in flight.
 */
public class AdsHandler {

    /**
     * Tag shared by every log line of this class.
     */
    private static final String TAG = "AdsHandler";
    /**
     * Created lazily by getInstance and then kept for the rest of the process.
     */
    private static AdsHandler instance;

    /**
     * Holds the last show time that canShowAd measures against; every show here writes it.
     */
    private final AdsTimeManager adTimeManager;
    private final MainSPGetSet mainSPGetSet;

    /**
     * The last banner built; it is destroyed when the next banner is made, so only one AdView is
     * kept alive here.
     */
    private AdView currentBannerAd;
    /**
     * Non-null means a loaded ad that has not been shown yet; it is set to null right after show
     * so preloadAdADMOB_X_Inter can fetch a new one.
     */
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    private NativeAd nativeAd;

    private boolean isInterLoading = false;
    private boolean isRewardLoading = false;
    private boolean isUnityInterLoading = false;
    /**
     * Unity keeps the loaded ad itself under its placement id, so this flag is the only record
     * here that one is ready.
     */
    private boolean isUnityInterLoaded = false;

    // True from the moment a full-screen ad shows until it is dismissed or fails to show.
    public static boolean interAdShowing = false;

    /**
     * One callback object is shared by the interstitial and the rewarded ad, so both keep
     * interAdShowing up to date.
     */
    private final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            interAdShowing = true;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            interAdShowing = false;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            interAdShowing = false;
            Log.e(TAG, "full screen ad failed to show: " + adError.getMessage());
        }
    };

    /**
     * Only the application context is kept, so the singleton never holds on to an Activity passed
     * by the first caller.
     */
    private AdsHandler(Context context) {
        Context appContext = context.getApplicationContext();
        this.adTimeManager = new AdsTimeManager(appContext);
        this.mainSPGetSet = new MainSPGetSet();
    }

    /**
     * Synchronized so two threads cannot create two instances; the context of any later call is
     * ignored.
     */
    public static synchronized AdsHandler getInstance(Context context) {
        if (instance == null) instance = new AdsHandler(context);
        return instance;
    }

    // Unity
    public void initUnityAds(Activity activity, String appId) {
        Log.e(TAG, "initUnityAds gameId " + appId);
        // The false argument turns Unity test mode off.
        UnityAds.initialize(activity.getApplicationContext(), appId, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.e(TAG, "Unity Ads initialized successfully");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.e(TAG, "Unity Ads init failed: " + error + " " + message);
            }
        });
    }

    public void loadUnityInterstitialAd(Activity activity, String placementId) {
        // One load at a time, and none while an ad is already waiting to be shown.
        if (isUnityInterLoading || isUnityInterLoaded) return;
        isUnityInterLoading = true;

        UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placement) {
                isUnityInterLoading = false;
                isUnityInterLoaded = true;
                Log.e(TAG, "unity interstitial loaded");
            }

            @Override
            public void onUnityAdsFailedToLoad(String placement, UnityAds.UnityAdsLoadError error, String message) {
                isUnityInterLoading = false;
                Log.e(TAG, "unity interstitial failed to load: " + error + " " + message);
            }
        });
    }

    /**
     * Shows the loaded Unity interstitial, or starts a load when none is ready. After the ad ends
     * the next one is loaded.
     */
    public void showUnityInterstitialAd(Activity activity, String placementId) {
        if (!isUnityInterLoaded) {
            loadUnityInterstitialAd(activity, placementId);
            return;
        }
        // The flag is cleared before showing, so a second call while the ad is on screen starts a
        // load instead of showing the same ad twice.
        isUnityInterLoaded = false;

        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError error, String message) {
                // A failed show does not reload here, but because isUnityInterLoaded is already
                // false the next show call starts a load.
                interAdShowing = false;
                Log.e(TAG, "unity show failed: " + error + " " + message);
            }

            @Override
            public void onUnityAdsShowStart(String placement) {
                interAdShowing = true;
            }

            @Override
            public void onUnityAdsShowClick(String placement) {
            }

            @Override
            public void onUnityAdsShowComplete(String placement, UnityAds.UnityAdsShowCompletionState state) {
                interAdShowing = false;
                // The next ad is requested as soon as this one completes, so a later call usually
                // finds one ready.
                loadUnityInterstitialAd(activity, placement);
            }
        });
    }

    // AdMob / AdX
    public void initializeAdMob(Activity activity, String appId) {
        Log.e(TAG, "initializeAdMob appId " + appId);
        // appId is only logged; the SDK takes the application id from the manifest.
        MobileAds.initialize(activity.getApplicationContext(), initializationStatus -> Log.e(TAG, "AdMob initialized"));
    }

    // Adaptive Banner
    public void loadAdaptiveADMOB_X_Banner(Activity activity, RelativeLayout adContainerView, String bannerId) {
        // When banners are off in preferences, the container is hidden and nothing is loaded.
        if (!new AdsSharePreferenceGetSet().getShowBannerAdSP(activity)) {
            adContainerView.setVisibility(View.GONE);
            return;
        }

        // Frees the previous banner before a new one replaces it in currentBannerAd.
        if (currentBannerAd != null) {
            currentBannerAd.destroy();
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(bannerId);
        // Anchored adaptive size for the current orientation, using the width PangleAds.dpWidth
        // returns for this activity.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, PangleAds.dpWidth(activity)));
        currentBannerAd = adView;

        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The container stays hidden until the banner has loaded, so an empty slot is never shown.
        adContainerView.setVisibility(View.GONE);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "banner failed to load: " + loadAdError.getMessage());
                adContainerView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Interstitial
    public void preloadAdADMOB_X_Inter(Activity activity, String interstitialId) {
        // A finishing or missing activity gets no load, so no request is tied to a screen that is
        // closing.
        if (activity == null || activity.isFinishing()) return;
        // No load while an interstitial is pending or cached.
        if (isInterLoading || interstitialAd != null) return;
        isInterLoading = true;

        InterstitialAd.load(activity, interstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                isInterLoading = false;
                interstitialAd = ad;
                Log.e(TAG, "interstitial loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isInterLoading = false;
                Log.e(TAG, "interstitial failed to load: " + loadAdError.getMessage());
            }
        });
    }

    // Rewarded
    public void preloadRewardedAd(Activity activity, String rewardedId) {
        // Same activity guard as the interstitial preload.
        if (activity == null || activity.isFinishing()) return;
        // Rewarded preload also stops once a rewarded show has been recorded, or when preferences
        // disallow rewarded ads.
        if (isRewardLoading || rewardedAd != null
                || mainSPGetSet.getRewardAdShownSP(activity)
                || !new AdsSharePreferenceGetSet().getCanShowRewardedAdSP(activity)) {
            return;
        }
        isRewardLoading = true;

        RewardedAd.load(activity, rewardedId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                isRewardLoading = false;
                rewardedAd = ad;
                Log.e(TAG, "rewarded loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isRewardLoading = false;
                rewardedAd = null;
                Log.e(TAG, "rewarded failed to load: " + loadAdError.getMessage());
            }
        });
    }

    private void showRewardedAd(Activity activity) {
        // Precondition: rewardedAd is non-null, which the only caller checks first.
        rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
        rewardedAd.show(activity, rewardItem -> Log.e(TAG, "reward earned"));
        // Once this flag is stored as true, both preloadRewardedAd and the rewarded branch of the
        // show gate skip rewarded ads for as long as it stays true.
        mainSPGetSet.setRewardAdShownSP(activity, true);
        // Clearing the first-time flag ends the timer bypass, so from here on every show waits for
        // canShowAd.
        mainSPGetSet.setAddFirstTimeSP(activity, false);
        adTimeManager.setLastAdShownTime(System.currentTimeMillis());
        // Cleared after show so the same ad object is not shown twice.
        rewardedAd = null;
    }

    /**
     * Same gate as PangleAds.showPangle_Inter_With_Time: a ready rewarded ad goes first, the first
     * show skips the timer, later shows wait for adTimeManager.canShowAd(). Every show records its
     * time.
     */
    public void showAd_Mob_X_Inter_With_Time(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        AdsSharePreferenceGetSet pref = new AdsSharePreferenceGetSet();
        // Worked case: on a fresh install getAddFirstTimeSP defaults to true, so a ready rewarded
        // ad shows at once; after that the timer decides, and once a rewarded ad has been shown
        // only interstitials remain.
        if (rewardedAd != null
                && pref.getCanShowRewardedAdSP(activity)
                && !mainSPGetSet.getRewardAdShownSP(activity)
                && (mainSPGetSet.getAddFirstTimeSP(activity) || adTimeManager.canShowAd())) {
            showRewardedAd(activity);
            return;
        }

        // When the gate is closed nothing is shown and the cached interstitial is kept for the
        // next call.
        if (mainSPGetSet.getAddFirstTimeSP(activity) || adTimeManager.canShowAd()) {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                interstitialAd.show(activity);
                mainSPGetSet.setAddFirstTimeSP(activity, false);
                adTimeManager.setLastAdShownTime(System.currentTimeMillis());
                // Nothing is reloaded here; the next preloadAdADMOB_X_Inter call, made by a
                // screen's setup, fetches the next one.
                interstitialAd = null;
            } else {
                Log.w(TAG, "interstitial not ready");
            }
        }
    }

    // Native
    /**
     * Inflates ad_unified into adPlaceHolder and loads a native ad into it. The first ad goes to
     * the primary callback, a later one (which replaces the held ad) to the secondary callback.
     */
    public void loadNativeAd(Activity activity, FrameLayout adPlaceHolder, String adUnitId) {
        // A fresh ad_unified view is inflated on every call, and it stays hidden until
        // populateNativeAdView fills it.
        NativeAdView adView = AdUnifiedBinding.inflate(activity.getLayoutInflater()).getRoot();
        adView.setVisibility(View.GONE);
        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(adView);

        // The index given to the listener is taken from nativeAd when the request is built, not
        // when the ad arrives.
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoadListener(this, adView, nativeAd == null ? 0 : 1))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "native failed to load: " + loadAdError.getMessage());
                        // On failure the whole placeholder is hidden, not only the inner ad view.
                        adPlaceHolder.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static hook for the load listener: it stores the ad on the handler and fills the view.
     */
    public static void onPrimaryNativeAdLoaded(AdsHandler handler, NativeAdView adView, NativeAd ad) {
        handler.nativeAd = ad;
        populateNativeAdView(ad, adView);
    }

    /**
     * Destroys the ad held before so its resources are released once the new ad takes its place.
     */
    public static void onSecondaryNativeAdLoaded(AdsHandler handler, NativeAdView adView, NativeAd ad) {
        if (handler.nativeAd != null) handler.nativeAd.destroy();
        handler.nativeAd = ad;
        populateNativeAdView(ad, adView);
    }

    /**
     * Every asset view is registered with the NativeAdView before setNativeAd is called, so the
     * SDK can track clicks on those views.
     */
    private static void populateNativeAdView(NativeAd ad, NativeAdView adView) {
        AdUnifiedBinding binding = AdUnifiedBinding.bind(adView);
        adView.setHeadlineView(binding.adHeadline);
        adView.setBodyView(binding.adBody);
        adView.setCallToActionView(binding.adCallToAction);
        adView.setIconView(binding.adAppIcon);
        adView.setPriceView(binding.adPrice);
        adView.setStarRatingView(binding.adStars);
        adView.setStoreView(binding.adStore);
        adView.setAdvertiserView(binding.adAdvertiser);
        adView.setMediaView(binding.adMedia);

        // The headline is always present; every other asset is hidden when the ad has none.
        binding.adHeadline.setText(ad.getHeadline());
        setTextOrHide(binding.adBody, ad.getBody());
        setTextOrHide(binding.adCallToAction, ad.getCallToAction());
        setTextOrHide(binding.adPrice, ad.getPrice());
        setTextOrHide(binding.adStore, ad.getStore());
        setTextOrHide(binding.adAdvertiser, ad.getAdvertiser());
        // INVISIBLE rather than GONE keeps the icon's space, so the card layout does not shift.
        if (ad.getIcon() == null) {
            binding.adAppIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.adAppIcon.setImageDrawable(ad.getIcon().getDrawable());
            binding.adAppIcon.setVisibility(View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            binding.adStars.setVisibility(View.INVISIBLE);
        } else {
            binding.adStars.setRating(ad.getStarRating().floatValue());
            binding.adStars.setVisibility(View.VISIBLE);
        }

        // Attached last, after all asset views are filled and registered.
        adView.setNativeAd(ad);
        adView.setVisibility(View.VISIBLE);
    }

    /**
     * A null text makes the view INVISIBLE, which keeps its space in the layout; any other text is
     * set and made visible.
     */
    private static void setTextOrHide(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
