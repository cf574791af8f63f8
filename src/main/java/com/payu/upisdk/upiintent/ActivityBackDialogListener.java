/*
 * Responds to the back-press confirmation dialog of the payment activity. The positive button
 * starts a background post of the transaction, tells the shared UpiSdk callback that the back
 * press was approved, and finishes the activity unless it is already finishing or destroyed. The
 * negative button dismisses the dialog and tells the callback that it was dismissed.
 */
package com.payu.upisdk.upiintent;

import android.content.DialogInterface;


import com.payu.upisdk.UpiSdk;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiUtils;

import java.util.Objects;

public final class ActivityBackDialogListener implements DialogInterface.OnClickListener {
    public final PaymentResponseUpiSdkActivity activity;

    public ActivityBackDialogListener(PaymentResponseUpiSdkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // -1 is the positive button, -2 the negative one
        if (which == -1) {
            UpiUtils.logVerbose(new StringBuilder("Class Name: ").append(ActivityBackDialogListener.class.getCanonicalName())
                    .append("getPayUUpiSdkCallback ").append(" used when doing through Upi Sdk  ")
                    .append(UpiSdk.SINGLETON.callback).toString());
            PaymentResponseUpiSdkActivity activity = this.activity;
            // Fails at once with a NullPointerException if no activity was given, before any
            // thread is started.
            Objects.requireNonNull(activity);
            // The post runs on its own thread at Thread.MAX_PRIORITY, so the activity can finish
            // without waiting for the network call.
            Thread postBackPressedCallForPayTxn = new Thread(new PostToPaytxnRunnable(activity));
            postBackPressedCallForPayTxn.setPriority(10);
            postBackPressedCallForPayTxn.start();
            PayUUPICallback callback = UpiSdk.SINGLETON.callback;
            if (callback != null) {
                callback.onBackApprove();
            }
            // Skips finish when the activity is already closing, so it is not finished twice.
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                activity.finish();
            }
        } else if (which == -2) {
            dialog.dismiss();
            PayUUPICallback callback = UpiSdk.SINGLETON.callback;
            if (callback != null) {
                callback.onBackDismiss();
            }
        }
    }
}
