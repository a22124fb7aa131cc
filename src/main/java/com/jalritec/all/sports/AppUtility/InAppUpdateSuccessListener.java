package com.jalritec.all.sports.AppUtility;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Kind 0 handles the first update-info result and any other value handles the result on resume.
 * Both cast the result to AppUpdateInfo, so any other type throws ClassCastException.
 */
public final class InAppUpdateSuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final InAppUpdate update;

    public InAppUpdateSuccessListener(InAppUpdate inAppUpdate, int kind) {
        this.kind = kind;
        this.update = inAppUpdate;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                InAppUpdate.onUpdateInfoLoaded(this.update, (AppUpdateInfo) obj);
                return;
            default:
                InAppUpdate.onResumeUpdateInfoLoaded(this.update, (AppUpdateInfo) obj);
                return;
        }
    }
}
