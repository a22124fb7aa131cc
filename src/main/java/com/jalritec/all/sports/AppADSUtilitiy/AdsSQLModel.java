/*
 * Holds six string identifiers for ad placements (an app id, banner, interstitial, rewarded, open
 * and advanced keys) as a plain mutable record. Values come in through either the six-argument
 * constructor or the setters, and go out through the getters or the public fields directly, so
 * nothing guards them against change after construction.
 */
package com.jalritec.all.sports.AppADSUtilitiy;

public class AdsSQLModel {
    public String advanced_ad_keys;
    public String app_id;
    public String banner_id;
    public String interstitial_id;
    public String open_ad_keys;
    public String rewarded_key;

    public String getAdvanced_ad_keys() {
        return advanced_ad_keys;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public String getInterstitial_id() {
        return interstitial_id;
    }

    public String getOpen_ad_keys() {
        return open_ad_keys;
    }

    public String getRewarded_key() {
        return rewarded_key;
    }

    public void setAdvanced_ad_keys(String advanced_ad_keys) {
        this.advanced_ad_keys = advanced_ad_keys;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public void setInterstitial_id(String interstitial_id) {
        this.interstitial_id = interstitial_id;
    }

    public void setOpen_ad_keys(String open_ad_keys) {
        this.open_ad_keys = open_ad_keys;
    }

    public void setRewarded_key(String rewarded_key) {
        this.rewarded_key = rewarded_key;
    }



    /**
     * All six parameters are Strings, so the compiler will not catch swapped arguments; callers
     * must pass them in this exact order, which matches the field order above.
     */
    public AdsSQLModel(String advanced_ad_keys, String app_id, String banner_id, String interstitial_id, String open_ad_keys, String rewarded_key) {
        this.advanced_ad_keys = advanced_ad_keys;
        this.app_id = app_id;
        this.banner_id = banner_id;
        this.interstitial_id = interstitial_id;
        this.open_ad_keys = open_ad_keys;
        this.rewarded_key = rewarded_key;
    }

    /**
     * Leaves every field null until a setter or direct field write fills it, so readers must allow
     * for null values.
     */
    public AdsSQLModel() {
    }
}
