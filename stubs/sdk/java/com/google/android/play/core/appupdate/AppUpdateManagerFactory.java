// Stand-in for Play in-app update (com.google.android.play:app-update): not the real SDK; only what the app calls.
// The store reports no update available.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
