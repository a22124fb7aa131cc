/*
 * Routes the Mobile Ads initialization-complete callback to one of two static handlers, chosen by
 * the integer given at construction, so one listener class serves both callers.
 */
package com.jalritec.all.sports.AppUtility;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final int kind;

    public AdInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Kind 0 goes to the App handler; every other value, including negatives, goes to
        // ExitAppDialog.
        switch (this.kind) {
            case 0:
                App.onAdsInitialized(initializationStatus);
                return;
            default:
                ExitAppDialog.onMobileAdsInitialized(initializationStatus);
                return;
        }
    }
}
