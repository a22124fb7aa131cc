package com.jalritec.all.sports.AppUtility;

import updates.UpdateListener;

/**
 * Holds the InAppUpdate instance and declares no methods of its own.
 */
public final class InAppUpdateCallback implements UpdateListener {

    public final InAppUpdate inAppUpdate;

    public InAppUpdateCallback(InAppUpdate inAppUpdate) {
        this.inAppUpdate = inAppUpdate;
    }
}
