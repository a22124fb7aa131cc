/*
 * Enforces a minimum gap between ads by saving the time the last ad was shown and comparing it
 * with the current clock. The constructor reads the gap in seconds from AdsSharePreferenceGetSet
 * and turns it into milliseconds. Callers ask canShowAd or getRemainingTime, and must call
 * setLastAdShownTime when an ad actually shows, or the gap never restarts.
 */
package com.jalritec.all.sports.AppADSUtilitiy;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsTimeManager {
    private static final String AD_TIMER_PREFS = "AdTimerPrefs";
    private static final String LAST_AD_SHOWN_TIME = "lastAdShownTime";
    /**
     * Static, so it is shared by every instance; each new AdsTimeManager overwrites it with the
     * currently stored setting.
     */
    private static long adIntervalMillis = 20000;
    private final SharedPreferences preferences;
    AdsSharePreferenceGetSet adspGetSet;

    public AdsTimeManager(Context context) {
        this.preferences = context.getSharedPreferences(AD_TIMER_PREFS, Context.MODE_PRIVATE);
        adspGetSet = new AdsSharePreferenceGetSet();
        updateAdInterval(context);
    }

    // Reads the stored interval in seconds; falls back to 20 seconds if it is not a number.
    private void updateAdInterval(Context context) {
        String adShowTimeString = adspGetSet.getAdShowTime(context);

        try {
            double adShowTime = Double.parseDouble(adShowTimeString);
            adIntervalMillis = (long) (adShowTime * 1000);
        } catch (NumberFormatException e) {
            adIntervalMillis = 20000;
        }
    }

    public long getLastAdShownTime() {
        // Defaults to 0, so before any ad has been recorded the elapsed time is the whole epoch
        // offset and canShowAd returns true.
        return preferences.getLong(LAST_AD_SHOWN_TIME, 0);
    }

    public void setLastAdShownTime(long timestamp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(LAST_AD_SHOWN_TIME, timestamp);
        editor.apply();
    }

    public boolean canShowAd() {
        long currentTime = System.currentTimeMillis();
        long lastAdTime = getLastAdShownTime();
        // Example: with a 20000 ms gap and the last ad 15000 ms ago, 15000 >= 20000 is false, so
        // no ad yet.
        return (currentTime - lastAdTime) >= adIntervalMillis;
    }

    public long getRemainingTime() {
        long currentTime = System.currentTimeMillis();
        long lastAdTime = getLastAdShownTime();
        long remainingTime = adIntervalMillis - (currentTime - lastAdTime);
        // Integer division truncates toward zero: 14500 ms left gives 14. Once the gap has passed
        // the result is zero or negative, so callers should check canShowAd rather than expect a
        // positive count.
        return remainingTime / 1000;
    }
}
