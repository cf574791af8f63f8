/*
 * Shared stateless click handler that only dismisses the dialog it belongs to, whichever button
 * was pressed, so the single INSTANCE can serve any number of dialogs.
 */
package com.app.pepperfry.checkoutNew.fragment;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
        ch.qos.logback.core.net.ssl.b.j(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
