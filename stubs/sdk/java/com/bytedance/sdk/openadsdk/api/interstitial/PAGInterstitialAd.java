// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk): not the real SDK; only what PangleAds calls.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Loads on the main looper once PAGSdk is initialized; show only logs "PAGInterstitialAd shown". */
public class PAGInterstitialAd {
    private PAGInterstitialAd() {}

    public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) {
                listener.onError(-1, "PAGSdk is not initialized");
                return;
            }
            listener.onAdLoaded(new PAGInterstitialAd());
        });
    }

    public void show(Activity activity) {
        Log.i("PangleStandIn", "PAGInterstitialAd shown");
    }
}
