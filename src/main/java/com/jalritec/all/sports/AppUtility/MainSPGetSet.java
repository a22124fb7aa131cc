/*
 * Stores the app's settings in SharedPreferences, one private file per setting. The file name and
 * the key are the same string. Setters write with apply, and getters return a fixed default when
 * nothing has been stored yet: false for most flags, true for the first-time ad flag, "" for the
 * category and 0 for the open count. AdsHandler reads and writes the reward-shown and first-time
 * flags to gate its ad shows.
 */
package com.jalritec.all.sports.AppUtility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings. As in AdsSharePreferenceGetSet, each setting lives in its own preferences
 * file whose name equals its key. The link getters default to the four-letter text "null", the
 * marker the server sends and the settings screen checks for.
 */
public class MainSPGetSet {

    /**
     * Each setting opens its own file, so every file holds a single entry.
     */
    private static SharedPreferences prefs(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // apply writes to disk in the background; a read right after it already sees the new value
        // in memory.
        prefs(context, key).edit().putString(key, value).apply();
    }

    private static void putBoolean(Context context, String key, boolean value) {
        prefs(context, key).edit().putBoolean(key, value).apply();
    }

    /**
     * Writes the int directly, because the shared helpers handle only strings and booleans.
     */
    public void setAppOpenCountSP(Context context, int count) {
        prefs(context, "AppOpenCountSP").edit().putInt("AppOpenCountSP", count).apply();
    }

    public int getAppOpenCountSP(Context context) {
        // Stays 0 until the "Try Our Other App!" dialog is answered; either button stores 1.
        return prefs(context, "AppOpenCountSP").getInt("AppOpenCountSP", 0);
    }

    public void setOutsideLinkSP(Context context, String link) {
        putString(context, "OutsideLinkSP", link);
    }

    public String getOutsideLinkSP(Context context) {
        return prefs(context, "OutsideLinkSP").getString("OutsideLinkSP", "null");
    }

    public void setTelegramLinkSP(Context context, String link) {
        putString(context, "TelegramLinkSP", link);
    }

    public String getTelegramLinkSP(Context context) {
        return prefs(context, "TelegramLinkSP").getString("TelegramLinkSP", "null");
    }

    public void setWACommunitySP(Context context, String link) {
        putString(context, "WACommunitySP", link);
    }

    public String getWACommunitySP(Context context) {
        return prefs(context, "WACommunitySP").getString("WACommunitySP", "null");
    }

    public void setMoreAppsSP(Context context, String link) {
        putString(context, "MoreAppsSP", link);
    }

    public String getMoreAppsSP(Context context) {
        return prefs(context, "MoreAppsSP").getString("MoreAppsSP", "null");
    }

    public void setRewardAdShownSP(Context context, boolean status) {
        putBoolean(context, "RewardAdShownSP", status);
    }

    /**
     * Defaults to false, so rewarded ads are allowed until AdsHandler records a first rewarded
     * show.
     */
    public boolean getRewardAdShownSP(Context context) {
        return prefs(context, "RewardAdShownSP").getBoolean("RewardAdShownSP", false);
    }

    public void setAddFirstTimeSP(Context context, boolean status) {
        putBoolean(context, "AddFirstTimeSP", status);
    }

    public boolean getAddFirstTimeSP(Context context) {
        // Defaults to true, so the first interstitial skips the ad timer.
        return prefs(context, "AddFirstTimeSP").getBoolean("AddFirstTimeSP", true);
    }

    public void setIsCricketLiveSP(Context context, boolean status) {
        putBoolean(context, "IsCricketLiveSP", status);
    }

    /**
     * The three live flags all default to false until a server fetch stores them.
     */
    public boolean getIsCricketLiveSP(Context context) {
        return prefs(context, "IsCricketLiveSP").getBoolean("IsCricketLiveSP", false);
    }

    public void setIsFootballLiveSP(Context context, boolean status) {
        putBoolean(context, "IsFootballLiveSP", status);
    }

    public boolean getIsFootballLiveSP(Context context) {
        return prefs(context, "IsFootballLiveSP").getBoolean("IsFootballLiveSP", false);
    }

    public void setOtherSportsLiveSP(Context context, boolean status) {
        putBoolean(context, "OtherSportsLiveSP", status);
    }

    public boolean getOtherSportsLiveSP(Context context) {
        return prefs(context, "OtherSportsLiveSP").getBoolean("OtherSportsLiveSP", false);
    }

    public void setAppCategory(Context context, String category) {
        putString(context, "AppCategorySP", category);
    }

    /**
     * Defaults to "", not "null" as the link getters do, so callers that compare against "null" do
     * not match here.
     */
    public String getAppCategory(Context context) {
        return prefs(context, "AppCategorySP").getString("AppCategorySP", "");
    }

    public void setSplashImageSP(Context context, String imageUrl) {
        putString(context, "SplashImageSP", imageUrl);
    }

    public void setDataFromServerSuccessfulSP(Context context, boolean status) {
        putBoolean(context, "DataFromServerSuccessfulSP", status);
    }
}
