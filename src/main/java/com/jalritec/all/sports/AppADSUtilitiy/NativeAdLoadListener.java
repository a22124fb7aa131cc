/*
 * Hands a loaded native ad to one of two static AdsHandler callbacks, passing along the handler
 * and view captured at construction. Kind 0 goes to the primary callback and any other value to
 * the secondary one.
 */
package com.jalritec.all.sports.AppADSUtilitiy;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    // Selects which AdsHandler callback receives the loaded ad
    public final int kind;
    public final AdsHandler handler;
    public final NativeAdView adView;

    public NativeAdLoadListener(AdsHandler handler, NativeAdView adView, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        switch (this.kind) {
            case 0: {
                AdsHandler.onPrimaryNativeAdLoaded(this.handler, this.adView, ad);
                break;
            }
            // Every kind other than 0, negatives included, takes this branch.
            default: {
                AdsHandler.onSecondaryNativeAdLoaded(this.handler, this.adView, ad);
            }
        }
    }
}
