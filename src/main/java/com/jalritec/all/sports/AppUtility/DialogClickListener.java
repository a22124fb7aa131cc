/*
 * Forwards a button click to one of two static AppUtility handlers, passing along the wrapped
 * click listener, the dialog and the clicked view, so one class serves both dialog buttons.
 */
package com.jalritec.all.sports.AppUtility;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnClickListener listener;
    public final Dialog dialog;

    public DialogClickListener(View.OnClickListener onClickListener, Dialog dialog, int kind) {
        this.kind = kind;
        this.listener = onClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects the positive-button handler; any other value selects the negative-button
        // handler.
        switch (this.kind) {
            case 0:
                AppUtility.onPositiveButtonClick(this.listener, this.dialog, view);
                return;
            default:
                AppUtility.onNegativeButtonClick(this.listener, this.dialog, view);
                return;
        }
    }
}
