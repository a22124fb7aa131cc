package com.jalritec.all.sports.AppUtility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings. As in AdsSharePreferenceGetSet, each setting lives in its own preferences
 * file whose name equals its key. The link getters default to the four-letter text "null", the
 * marker the server sends and the settings screen checks for.
 */
public class MainSPGetSet {

    public void setAppOpenCountSP(Context context, int status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppOpenCountSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("AppOpenCountSP", status);

        editor.apply();
    }

    public int getAppOpenCountSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppOpenCountSP", Context.MODE_PRIVATE);
        // Stays 0 until the "Try Our Other App!" dialog is answered; either button stores 1.
        int status = sharedPreferences.getInt("AppOpenCountSP", 0);

        return status;
    }

    public void setOutsideLinkSP(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("OutsideLinkSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("OutsideLinkSP", status);

        editor.apply();
    }

    public String getOutsideLinkSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("OutsideLinkSP", Context.MODE_PRIVATE);
        String status = sharedPreferences.getString("OutsideLinkSP", "null");

        return status;
    }

    public void setTelegramLinkSP(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("TelegramLinkSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("TelegramLinkSP", status);

        editor.apply();
    }

    public String getTelegramLinkSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("TelegramLinkSP", Context.MODE_PRIVATE);
        String status = sharedPreferences.getString("TelegramLinkSP", "null");

        return status;
    }

    public void setWACommunitySP(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("WACommunitySP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("WACommunitySP", status);

        editor.apply();
    }

    public String getWACommunitySP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("WACommunitySP", Context.MODE_PRIVATE);
        String status = sharedPreferences.getString("WACommunitySP", "null");

        return status;
    }

    public void setMoreAppsSP(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MoreAppsSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("MoreAppsSP", status);

        editor.apply();
    }

    public String getMoreAppsSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MoreAppsSP", Context.MODE_PRIVATE);
        String status = sharedPreferences.getString("MoreAppsSP", "null");

        return status;
    }

    public void setRewardAdShownSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("RewardAdShownSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("RewardAdShownSP", status);

        editor.apply();
    }

    public boolean getRewardAdShownSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("RewardAdShownSP", Context.MODE_PRIVATE);
        boolean status = sharedPreferences.getBoolean("RewardAdShownSP", false);

        return status;
    }

    public void setAddFirstTimeSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AddFirstTimeSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("AddFirstTimeSP", status);

        editor.apply();
    }

    public boolean getAddFirstTimeSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AddFirstTimeSP", Context.MODE_PRIVATE);
        // Defaults to true, so the first interstitial skips the ad timer.
        boolean status = sharedPreferences.getBoolean("AddFirstTimeSP", true);

        return status;
    }

    public void setISCricketLiveSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("IsCricketLiveSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("IsCricketLiveSP", status);

        editor.apply();
    }

    public boolean getIsCricketLive(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("IsCricketLiveSP", Context.MODE_PRIVATE);
        // The getter and setter differ in spelling but share this one key.
        boolean status = sharedPreferences.getBoolean("IsCricketLiveSP", false);

        return status;
    }

    public void setIsFootballLiveSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("IsFootballLiveSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("IsFootballLiveSP", status);

        editor.apply();
    }

    public boolean getIsFootballLiveSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("IsFootballLiveSP", Context.MODE_PRIVATE);
        boolean status = sharedPreferences.getBoolean("IsFootballLiveSP", false);

        return status;
    }

    public void setOtherSportsLiveSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("OtherSportsLiveSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("OtherSportsLiveSP", status);

        editor.apply();
    }

    public boolean getOtherSportsLiveSP(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("OtherSportsLiveSP", Context.MODE_PRIVATE);
        boolean status = sharedPreferences.getBoolean("OtherSportsLiveSP", false);

        return status;
    }

    public void setAppCategory(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppCategorySP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("AppCategorySP", status);

        editor.apply();
    }

    public String getAppCategory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppCategorySP", Context.MODE_PRIVATE);
        String status = sharedPreferences.getString("AppCategorySP", "");

        return status;
    }

    public void setSplashImageSP(Context context, String status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SplashImageSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("SplashImageSP", status);

        editor.apply();
    }

    public void setDataFromServerSuccessfulSP(Context context, boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DataFromServerSuccessfulSP", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean("DataFromServerSuccessfulSP", status);

        editor.apply();
    }

}
