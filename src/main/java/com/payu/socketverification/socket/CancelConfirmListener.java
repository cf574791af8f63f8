/*
 * Handles the confirming button of the back-press cancel dialog by reporting the cancellation to
 * its host and then dismissing the dialog.
 */
package com.payu.socketverification.socket;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.payu.socketverification.util.PayUUtils;

public final class CancelConfirmListener implements DialogInterface.OnClickListener {
    public final ProgressDialogHost host;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Called before the dismiss so the cancellation is reported even if the dialog's window is
        // already gone and dismissing fails.
        host.onTranscationCancelled();
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            if (null != e.getMessage())
                PayUUtils.logDebug("Caught Exception " + e.getMessage());
        }
    }

    public CancelConfirmListener(ProgressDialogHost host) {
        this.host = host;
    }
}
