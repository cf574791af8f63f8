/*
 * Responds to the back-press confirmation dialog of the payment fragment. The positive button has
 * the fragment post the transaction and tells the shared UpiSdk callback that the back press was
 * approved. The negative button dismisses the dialog and reports the dismissal. Each callback call
 * is skipped when the callback is null, and unlike the activity version, nothing here starts a
 * thread or closes the screen.
 */
package com.payu.upisdk.upiintent;

import android.content.DialogInterface;


import com.payu.upisdk.UpiSdk;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiUtils;

public final class FragmentBackDialogListener implements DialogInterface.OnClickListener {
    public final PaymentResponseUpiSdkFragment fragment;

    public FragmentBackDialogListener(PaymentResponseUpiSdkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // -1 is the positive button, -2 the negative one
        if (which == -1) {
            UpiUtils.logVerbose(new StringBuilder("Class Name: ").append(FragmentBackDialogListener.class.getCanonicalName())
                    .append("getPayUUpiSdkCallback ").append(" used when doing through Upi Sdk  ").append(UpiSdk.SINGLETON.callback).toString());
            fragment.postToPaytxn();
            PayUUPICallback callback = UpiSdk.SINGLETON.callback;
            if (callback != null) {
                callback.onBackApprove();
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
