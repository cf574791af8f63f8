/*
 * When the loader dialog is dismissed, its animation timer is handed to the dialog's helper to be
 * cancelled.
 */
package com.payu.custombrowser.widgets;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final LoaderDialog dialog;

    public DialogDismissListener(LoaderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.animationHelper.cancelTimer(dialog.timer);
    }
}
