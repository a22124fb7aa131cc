/*
 * Starts the mobile ads SDK when the process starts, before any screen asks for ads.
 */
package com.jalritec.all.sports.AppUtility;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The Application class: starts the mobile ads SDK once per process.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process start; the listener is built with index 0.
        MobileAds.initialize(this, new AdInitListener(0));
    }

    /**
     * Only logs that initialization finished.
     */
    public static void onAdsInitialized(InitializationStatus initializationStatus) {
        Log.e("App", "Mobile ads initialized");
    }
}
