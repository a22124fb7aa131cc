/*
 * Dispatches clicks on the exit dialog's buttons to static ExitAppDialog handlers, choosing the
 * handler by the integer passed at construction.
 */
package com.jalritec.all.sports.AppUtility;

import android.view.View;

public final class ExitAppDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ExitAppDialog dialog;

    public ExitAppDialogClickListener(ExitAppDialog exitAppDialog, int kind) {
        this.kind = kind;
        this.dialog = exitAppDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is rate and 1 is exit; any other value, not just 2, is handled as the no button.
        switch (this.kind) {
            case 0:
                ExitAppDialog.onRateClicked(this.dialog, view);
                return;
            case 1:
                ExitAppDialog.exitApp(this.dialog, view);
                return;
            default:
                ExitAppDialog.onNoClicked(this.dialog, view);
                return;
        }
    }
}
