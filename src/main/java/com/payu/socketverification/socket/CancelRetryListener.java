/*
 * Handles the declining button of the back-press cancel dialog by closing that dialog and asking
 * the host to show its progress dialog again on the stored activity.
 */
package com.payu.socketverification.socket;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.payu.socketverification.util.PayUUtils;

public final class CancelRetryListener implements DialogInterface.OnClickListener {
    public final ProgressDialogHost host;
    public final Activity activity;

    public CancelRetryListener(ProgressDialogHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            if (null != e.getMessage())
                PayUUtils.logDebug("Caught Exception " + e.getMessage());
        }
        // Runs after the dismiss attempt whether or not it failed, so the host is always asked to
        // restore the progress dialog.
        host.showProgressDialog(activity);
    }
}
