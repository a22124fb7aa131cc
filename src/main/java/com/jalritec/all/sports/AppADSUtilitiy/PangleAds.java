/*
 * Wraps the Pangle SDK as one shared object that loads and shows banner, interstitial, rewarded
 * and app-open ads. Each format keeps one cached ad and an is-loading flag. A load sets the flag,
 * and the SDK listener later clears it and stores the result through the static setters, so a
 * second request made while one is pending is dropped. The show methods check shared-preference
 * flags and AdsTimeManager to choose between rewarded and interstitial, then null the cached ad so
 * the next preload can fetch another. initializePangle only starts the SDK and logs the outcome;
 * none of the load methods check whether it succeeded.
 */
package com.jalritec.all.sports.AppADSUtilitiy;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.jalritec.all.sports.AppUtility.MainSPGetSet;

public class PangleAds {

    private static final String TAG = "PangleAdsHandler";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static PangleAds instance;

    /**
     * The application context is kept instead of the caller's, so the shared object does not hold
     * an Activity alive.
     */
    private final Context appContext;
    private final AdsTimeManager adTimeManager;
    private final MainSPGetSet mainSPGetSet;

    private PAGBannerAd currentBannerAd;
    private PAGNativeAd currentNativeAd;
    private PAGInterstitialAd interstitialAd;
    private PAGRewardedAd rewardedAd;
    private PAGAppOpenAd openAd;

    private boolean isBannerLoading = false;
    private boolean isNativeLoading = false;
    private boolean isInterLoading = false;
    private boolean isRewardLoading = false;
    private boolean isOpenLoading = false;

    public static boolean interAdShowing = false;

    private PangleAds(Context context) {
        this.appContext = context.getApplicationContext();
        this.adTimeManager = new AdsTimeManager(appContext);
        this.mainSPGetSet = new MainSPGetSet();
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances; once the instance
     * exists, the context passed by later calls is ignored.
     */
    public static synchronized PangleAds getInstance(Context context) {
        if (instance == null) instance = new PangleAds(context);
        return instance;
    }

    // Field setters used by the load listeners
    public static void setCurrentBannerAd(PangleAds inst, PAGBannerAd ad) {
        inst.currentBannerAd = ad;
    }

    public static void setInterstitialAd(PangleAds inst, PAGInterstitialAd ad) {
        inst.interstitialAd = ad;
    }

    public static void setRewardedAd(PangleAds inst, PAGRewardedAd ad) {
        inst.rewardedAd = ad;
    }

    public static void setOpenAd(PangleAds inst, PAGAppOpenAd ad) {
        inst.openAd = ad;
    }

    /**
     * Each format's flag is cleared only in its listener callbacks, its catch block or its clear
     * method, so a listener that never fires leaves that format refusing new loads.
     */
    public static void resetBannerLoading(PangleAds inst) {
        inst.isBannerLoading = false;
    }

    public static void resetInterLoading(PangleAds inst) {
        inst.isInterLoading = false;
    }

    public static void resetRewardLoading(PangleAds inst) {
        inst.isRewardLoading = false;
    }

    public static void resetOpenLoading(PangleAds inst) {
        inst.isOpenLoading = false;
    }

    /**
     * Builds the config with debug logging on and no multi-process support, then starts the SDK
     * asynchronously. Success and failure are only logged, and any exception thrown while building
     * the config or calling init is caught so the caller carries on.
     */
    public void initializePangle(Context context, String pangleAppId) {
        try {
            Log.e(TAG, "initializePangle appId " + pangleAppId);

            PAGConfig config = new PAGConfig.Builder()
                    .appId(pangleAppId)
                    .appIcon(0)
                    .debugLog(true)
                    .supportMultiProcess(false)
                    .build();

            PAGSdk.init(context.getApplicationContext(), config, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    Log.e(TAG, "Pangle initialized successfully");
                }

                @Override
                public void fail(int code, String msg) {
                    Log.e(TAG, "Pangle init failed: " + code + " " + msg);
                }
            });
        } catch (Throwable t) {
            Log.e(TAG, "Pangle init exception", t);
        }
    }

    // Adaptive Banner
    public void loadAdaptivePangleBanner(Activity activity, RelativeLayout adContainerView, String unitId) {
        // When the stored preference turns banners off, the container is hidden and no request is
        // made.
        if (!new AdsSharePreferenceGetSet().getShowBannerAdSP(activity)) {
            adContainerView.setVisibility(View.GONE);
            return;
        }

        // Prevents overlapping banner requests; the flag is cleared in both listener callbacks and
        // in the catch block below.
        if (isBannerLoading) {
            Log.e(TAG, "banner: already loading");
            return;
        }
        isBannerLoading = true;

        try {
            // Clean previous if any
            if (currentBannerAd != null) {
                // Errors from destroying the old banner are swallowed so they cannot stop the new
                // request.
                try { currentBannerAd.destroy(); } catch (Throwable ignored) {}
                currentBannerAd = null;
            }
            adContainerView.removeAllViews();
            // The container stays hidden until a view is actually attached in onAdLoaded.
            adContainerView.setVisibility(View.GONE);

            // Clamps the screen width in dp to the range 320 to 600, with a fixed height of 50.
            // For example, 411 dp stays 411, 280 dp becomes 320 and 800 dp becomes 600.
            int widthDp = Math.max(320, Math.min(600, dpWidth(activity)));
            PAGBannerSize size = new PAGBannerSize(widthDp, 50); // 320x50-like

            PAGBannerRequest request = new PAGBannerRequest(size);

            PAGBannerAd.loadAd(unitId, request, new PAGBannerAdLoadListener() {
                @Override
                public void onAdLoaded(PAGBannerAd pagBannerAd) {
                    // The flag is reset and the ad is stored before the view is attached, so a
                    // retry can start and destroyBanner can still release this ad even when the
                    // view is null or attaching throws.
                    resetBannerLoading(PangleAds.this);
                    setCurrentBannerAd(PangleAds.this, pagBannerAd);
                    try {
                        View view = pagBannerAd.getBannerView();
                        if (view != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(view);
                            adContainerView.setVisibility(View.VISIBLE);
                        } else {
                            adContainerView.setVisibility(View.GONE);
                        }
                    } catch (Throwable t) {
                        Log.e(TAG, "attach banner view failed", t);
                        adContainerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    resetBannerLoading(PangleAds.this);
                    Log.e(TAG, "PAG banner onError: " + code + " " + message);
                    adContainerView.setVisibility(View.GONE);
                }
            });
        } catch (Throwable t) {
            isBannerLoading = false;
            Log.e(TAG, "banner load exception", t);
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Divides the display's pixel width by density and truncates the result. For example, 1080 px
     * at density 2.625 gives 411.
     */
    static int dpWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return (int) (dm.widthPixels / dm.density);
    }


    // Interstitial
    public void preloadPangleInter(Activity activity, String adUnitId) {
        if (activity == null || activity.isFinishing()) return;
        // At most one interstitial is cached or in flight at a time; showing it clears the cache,
        // which lets the next preload through.
        if (isInterLoading || interstitialAd != null) return;

        isInterLoading = true;

        PAGInterstitialRequest request = new PAGInterstitialRequest();

        PAGInterstitialAd.loadAd(adUnitId, request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                resetInterLoading(PangleAds.this);
                setInterstitialAd(PangleAds.this, ad);
                Log.e(TAG, "interstitial loaded");
            }

            @Override
            public void onError(int code, String message) {
                resetInterLoading(PangleAds.this);
                Log.e(TAG, "interstitial onError: " + code + " " + message);
            }
        });
    }

    // Rewarded
    public void preloadPangleRewarded(Activity activity, String adUnitId) {
        Log.e(TAG, "preloadPangleRewarded placementId " + adUnitId);
        if (activity == null || activity.isFinishing()) return;

        AdsSharePreferenceGetSet pref = new AdsSharePreferenceGetSet();
        // Skips the load when a rewarded ad is cached or loading, when the shared preference
        // records one as already shown, or when rewarded ads are disabled. The shown flag is set
        // by showPangleRewardedAd, so while that flag stays true no further rewarded ads are
        // loaded.
        if (isRewardLoading || rewardedAd != null
                || mainSPGetSet.getRewardAdShownSP(activity)
                || !pref.getCanShowRewardedAdSP(activity)) {
            Log.e(TAG, "reward preload skipped");
            return;
        }

        isRewardLoading = true;

        PAGRewardedRequest request = new PAGRewardedRequest();

        PAGRewardedAd.loadAd(adUnitId, request, new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                resetRewardLoading(PangleAds.this);
                setRewardedAd(PangleAds.this, ad);
                Log.e(TAG, "rewarded loaded");
            }

            @Override
            public void onError(int code, String message) {
                resetRewardLoading(PangleAds.this);
                setRewardedAd(PangleAds.this, null);
                Log.e(TAG, "rewarded onError: " + code + " " + message);
            }
        });
    }

    // App Open / Splash
    public void loadPangleAppOpen(Activity activity, RelativeLayout adContainer, String adUnitId, int timeout) {
        if (activity == null || activity.isFinishing()) return;
        // Only one app-open request runs at a time; the flag is cleared on load, on error or in
        // the catch block.
        if (isOpenLoading) return;
        isOpenLoading = true;

        try {
            // Hide container while loading
            adContainer.removeAllViews();
            // This container is only ever hidden in this method; the app-open ad is displayed by
            // ad.show on the activity, not inside this layout.
            adContainer.setVisibility(View.GONE);

            PAGAppOpenRequest request = new PAGAppOpenRequest();
            // timeout goes straight to the request timeout, in whatever unit the SDK uses.
            request.setTimeout(timeout);

            PAGAppOpenAd.loadAd(adUnitId, request, new PAGAppOpenAdLoadListener() {
                @Override
                public void onAdLoaded(PAGAppOpenAd ad) {
                    resetOpenLoading(PangleAds.this);
                    setOpenAd(PangleAds.this, ad);

                    // Nulls the cached app-open ad when it is dismissed, so a closed ad is not
                    // kept around.
                    ad.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
                        @Override
                        public void onAdShowed() { Log.i(TAG, "AppOpen ad showed"); }
                        @Override
                        public void onAdClicked() { Log.i(TAG, "AppOpen ad clicked"); }
                        @Override
                        public void onAdDismissed() {
                            Log.i(TAG, "AppOpen ad dismissed");
                            setOpenAd(PangleAds.this, null);
                        }
                    });

                    // A splash left or closed while the ad loaded gets no ad on its finishing window.
                    if (activity.isFinishing() || activity.isDestroyed()) return;
                    if (activity != null) ad.show(activity);
                }

                @Override
                public void onError(int code, String message) {
                    resetOpenLoading(PangleAds.this);
                    Log.e(TAG, "open ad onError: " + code + " " + message);
                    adContainer.setVisibility(View.GONE);
                }
            });
        } catch (Throwable t) {
            isOpenLoading = false;
            Log.e(TAG, "open ad exception", t);
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cached rewarded ad, then records that a rewarded ad was shown, ends the first-time
     * state and stamps the time that canShowAd measures from. The cache is then dropped so the
     * same ad is not shown twice. If show throws, none of these updates happen and the ad stays
     * cached.
     */
    public void showPangleRewardedAd(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        Log.e(TAG, "showPangleRewardedAd");
        if (rewardedAd != null) {
            try {
                rewardedAd.show(activity);
                mainSPGetSet.setRewardAdShownSP(activity, true);
                mainSPGetSet.setAddFirstTimeSP(activity, false);
                adTimeManager.setLastAdShownTime(System.currentTimeMillis());
                rewardedAd = null;
            } catch (Throwable t) {
                Log.e(TAG, "rewarded show exception", t);
            }
        } else {
            Log.w(TAG, "rewarded not ready");
        }
    }

    /**
     * Prefers the rewarded ad when it is cached, enabled and not yet shown, and the first-time
     * flag or the time gate allows an ad. Otherwise it falls back to the interstitial under the
     * same gate. For example, when it is not the first time and canShowAd returns false, nothing
     * is shown even if both ads are loaded.
     */
    public void showPangle_Inter_With_Time(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        AdsSharePreferenceGetSet pref = new AdsSharePreferenceGetSet();
        if (rewardedAd != null
                && pref.getCanShowRewardedAdSP(activity)
                && !mainSPGetSet.getRewardAdShownSP(activity)
                && (mainSPGetSet.getAddFirstTimeSP(activity) || adTimeManager.canShowAd())) {
            showPangleRewardedAd(activity);
            return;
        }

        // No replacement is requested after a show; a new interstitial only arrives through
        // another preloadPangleInter call.
        if (mainSPGetSet.getAddFirstTimeSP(activity) || adTimeManager.canShowAd()) {
            if (interstitialAd != null) {
                try {
                    Log.e(TAG, "showPangle_Inter_With_Time show Inter");
                    interstitialAd.show(activity);
                    mainSPGetSet.setAddFirstTimeSP(activity, false);
                    adTimeManager.setLastAdShownTime(System.currentTimeMillis());
                    interstitialAd = null;
                } catch (Throwable t) {
                    Log.e(TAG, "interstitial show exception", t);
                }
            } else {
                Log.w(TAG, "interstitial not ready");
            }
        }
    }



    /**
     * Each clear drops the cached reference and resets the loading flag, so a request whose
     * callback never came stops blocking the next preload. A late callback can still store its ad
     * afterwards.
     */
    public void clearInterstitial() { interstitialAd = null; isInterLoading = false; }
    public void clearRewarded() { rewardedAd = null; isRewardLoading = false; }
    public void clearOpenAd() { openAd = null; isOpenLoading = false; }
    /**
     * Releases the SDK banner but leaves isBannerLoading and the container as they are.
     */
    public void destroyBanner() {
        try {
            if (currentBannerAd != null) { currentBannerAd.destroy(); currentBannerAd = null; }
        } catch (Throwable ignored) {}
    }
    public void destroyNative() {
        try {
            if (currentNativeAd != null) { currentNativeAd = null; }
        } catch (Throwable ignored) {}
    }
}
