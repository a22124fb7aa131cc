// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk): not the real SDK; only what PangleAds calls.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
