/*
 * Finishes the host's activity whenever the dialog this listener is set on is cancelled, for
 * example with the back key.
 */
package com.payu.custombrowser;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final BankHost fragment;

    public FinishOnCancelListener(BankHost bankHost) {
        this.fragment = bankHost;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.fragment.activity.finish();
    }
}
