package com.jalritec.all.sports.AppUtility;

import tasks.SuccessCallback;

/**
 * Kind 0 handles the first update-info result and any other value handles the result on resume.
 * Both cast the result to a_2, so any other type throws ClassCastException.
 */
public final class InAppUpdateSuccessListener implements SuccessCallback {
    public final int kind;
    public final InAppUpdate update;

    public InAppUpdateSuccessListener(InAppUpdate inAppUpdate, int i) {
        this.kind = i;
        this.update = inAppUpdate;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                InAppUpdate.onUpdateInfoLoaded(this.update, (com.google.android.play.core.appupdate.a_2) obj);
                return;
            default:
                InAppUpdate.onResumeUpdateInfoLoaded(this.update, (com.google.android.play.core.appupdate.a_2) obj);
                return;
        }
    }
}
