// Stand-in for the Google Mobile Ads SDK (play-services-ads): not the real SDK; only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
