// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): not the real SDK; only what AdsHandler calls.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
