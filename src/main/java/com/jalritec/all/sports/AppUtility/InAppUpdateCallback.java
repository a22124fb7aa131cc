package com.jalritec.all.sports.AppUtility;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Holds the InAppUpdate instance and completes the update once it is downloaded.
 */
public final class InAppUpdateCallback implements InstallStateUpdatedListener {

    public final InAppUpdate inAppUpdate;

    public InAppUpdateCallback(InAppUpdate inAppUpdate) {
        this.inAppUpdate = inAppUpdate;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // A flexible update that has finished downloading is installed at once.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            inAppUpdate.completeUpdate();
        }
    }
}
