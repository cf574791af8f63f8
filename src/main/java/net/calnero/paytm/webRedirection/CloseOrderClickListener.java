/*
 * Dialog button handler that asks the payment repository, built from the activity's base context,
 * to close the order, with a TransactionCallback that reports the result and finishes the
 * activity.
 */
package net.calnero.paytm.webRedirection;

import android.content.DialogInterface;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentRepository;

public final class CloseOrderClickListener implements DialogInterface.OnClickListener {
    public final PaytmPGActivity activity;

    public CloseOrderClickListener(PaytmPGActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentRepository.Companion.getInstance(activity.getBaseContext()).makeCloseOrderTransaction(new TransactionCallback(activity));
    }
}
