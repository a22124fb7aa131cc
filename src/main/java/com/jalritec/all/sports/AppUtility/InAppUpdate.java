/*
 * An activity creates this, calls checkUpdateAvailable to begin, and forwards onResume,
 * onActivityResult and onDestroy to it. The update info is fetched twice through success
 * listeners: once to start the flexible flow when an update can be installed that way, and once on
 * each resume so an update that has finished downloading gets installed. The install listener
 * object is kept in a field so that onDestroy can unregister the same instance.
 */
package com.jalritec.all.sports.AppUtility;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Play in-app update with the flexible flow: asks the store for update info, starts the flow when
 * an update is available, and completes the update once it has been downloaded. The install
 * listener is registered on creation and unregistered in onDestroy.
 */
public class InAppUpdate {
    private static final String TAG = "InAppUpdate";
    /**
     * Lets onActivityResult recognise the update flow's result; results with any other request
     * code are ignored.
     */
    private static final int UPDATE_REQUEST_CODE = 500;

    private final Activity activity;
    private final AppUpdateManager appUpdateManager;
    private final InstallStateUpdatedListener installStateUpdatedListener;

    public InAppUpdate(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        // Registered at construction, so the instance must get onDestroy or the listener stays
        // registered with the manager.
        this.installStateUpdatedListener = new InAppUpdateCallback(this);
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    public void checkUpdateAvailable() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new InAppUpdateSuccessListener(this, 0));
    }

    public static void onUpdateInfoLoaded(InAppUpdate inAppUpdate, AppUpdateInfo appUpdateInfo) {
        // Both conditions must hold: an update that only allows the immediate type does not start
        // a flow here.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                inAppUpdate.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE,
                        inAppUpdate.activity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "startUpdateFlowForResult failed: " + e.getMessage());
            }
        }
    }

    public void onResume() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new InAppUpdateSuccessListener(this, 1));
    }

    // An update downloaded while the app was in the background is completed on return.
    public static void onResumeUpdateInfoLoaded(InAppUpdate inAppUpdate, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            inAppUpdate.completeUpdate();
        }
    }

    /**
     * Installs the downloaded update, which restarts the app.
     */
    void completeUpdate() {
        appUpdateManager.completeUpdate();
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // A failed or cancelled flow is only logged; RESULT_OK needs no action because the
        // download continues in the background.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            Log.e(TAG, "Update flow failed or was cancelled, result code " + resultCode);
        }
    }

    public void onDestroy() {
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }
}
