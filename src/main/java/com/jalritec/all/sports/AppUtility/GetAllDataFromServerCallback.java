package com.jalritec.all.sports.AppUtility;

/**
 * Told once when AppUtility.getDataFromServer ends. responseCode is the HTTP status (-1 when no
 * status was read). The last four values are the category and live flags as stored before this
 * fetch ("" and false on a failure before the app info was read).
 */
public interface GetAllDataFromServerCallback {
    void onTaskCompleted(boolean success, int responseCode, String oldCategory, boolean oldLiveCricket, boolean oldLiveFootball, boolean oldLiveOtherSports);
}
