/*
 * Stores and reads ad-related flags and strings in Android SharedPreferences so they persist
 * across launches. The class keeps no state of its own: each call opens a preferences file whose
 * name equals the key it holds, so every setting lives in its own file. Setters write through an
 * editor and apply(), which updates the in-memory copy at once and saves to disk in the
 * background. Getters supply a fixed default when nothing has been stored yet, so the first launch
 * behaves as if those defaults had been written.
 */
package com.jalritec.all.sports.AppADSUtilitiy;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsSharePreferenceGetSet {


    /**
     * The file and key names here must match getCanShowRewardedAdSP exactly, or the getter will
     * keep returning its default.
     */
    public void setCanShowRewardedAdSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ShowRewardedAdSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("ShowRewardedAdSP", status);

        editor.apply();
    }

    public void setShowBannerAdSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ShowBannerAdSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("ShowBannerAdSP", status);

        editor.apply();
    }

    public void setUnityADSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("UNITY_AD", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("UNITY_AD", status);

        editor.apply();
    }

    public void setPangleADSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PANGLE_AD", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("PANGLE_AD", status);

        editor.apply();
    }


    /**
     * Returns the string "0" until setAdsVersion has stored a value, so a stored "0" and no stored
     * value look the same to callers.
     */
    public String getAdsVersion(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ADS_VERSION", Context.MODE_PRIVATE);
        return sharedPreferences.getString("ADS_VERSION", "0");
    }


    public boolean getCanShowRewardedAdSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ShowRewardedAdSP", Context.MODE_PRIVATE);
        // Defaults to true, so rewarded ads are allowed until something stores false.
        return sharedPreferences.getBoolean("ShowRewardedAdSP", true);
    }

    public boolean getShowBannerAdSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ShowBannerAdSP", Context.MODE_PRIVATE);
        // Defaults to true, so banners show until something stores false.
        return sharedPreferences.getBoolean("ShowBannerAdSP", true);
    }

    public void setAdShowInExoSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AdShowInExoSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("AdShowInExoSP", status);

        editor.apply();
    }

    public boolean getAdShowInExoSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AdShowInExoSP", Context.MODE_PRIVATE);
        // Unlike the rewarded and banner flags, this one defaults to false, so it stays off until
        // set to true.
        return sharedPreferences.getBoolean("AdShowInExoSP", false);
    }


    /**
     * Stored as free text; AdsTimeManager later parses it as a number of seconds, so a value such
     * as "2.5" becomes a 2500 ms gap and a non-numeric value makes that class fall back to its own
     * default.
     */
    public void setAdShowTime(Context context, String adShowTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AD_SHOW_TIME", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("AD_SHOW_TIME", adShowTime);

        editor.apply();
    }

    public String getAdShowTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AD_SHOW_TIME", Context.MODE_PRIVATE);
        // The default "20" is read by AdsTimeManager as 20 seconds, giving a 20000 ms gap between
        // ads.
        return sharedPreferences.getString("AD_SHOW_TIME", "20");
    }

    public void setAdsVersion(Context context, String adsVersion) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ADS_VERSION", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("ADS_VERSION", adsVersion);

        editor.apply();
    }


    /**
     * The primitive result is boxed into Boolean, so this never returns null; it is false until
     * setPangleADSP stores true.
     */
    public Boolean getPangleADSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PANGLE_AD", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("PANGLE_AD", false);
    }

    /**
     * Same as above for the Unity flag: boxed, never null, false until set.
     */
    public Boolean getUnityADSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("UNITY_AD", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("UNITY_AD", false);
    }

}
