// Stand-in for the Google Mobile Ads SDK (play-services-ads): not the real SDK; only what the app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** The stand-in's ad has a headline, a body and a call to action; the other assets are absent. */
public abstract class NativeAd {
    public String getHeadline() {
        return "Stand-in native ad";
    }

    public String getBody() {
        return "A plain native ad from the stand-in SDK.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public void destroy() {
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
