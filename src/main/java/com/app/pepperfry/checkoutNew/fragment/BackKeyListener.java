/*
 * Routes hardware back presses on the payment web view to its fragment, which shows a
 * cancel-transaction dialog instead of leaving the page.
 */
package com.app.pepperfry.checkoutNew.fragment;

import android.view.KeyEvent;
import android.view.View;

import ch.qos.logback.core.net.ssl.b;

public final class BackKeyListener implements View.OnKeyListener {
    public final PaymentWebViewFragment checkoutFragment;

    public BackKeyListener(PaymentWebViewFragment paymentWebViewFragment) {
        this.checkoutFragment = paymentWebViewFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean handled;
        PaymentWebViewFragment paymentWebViewFragment = this.checkoutFragment;
        int i2 = PaymentWebViewFragment.REQUEST_CODE_NONE;
        b.j(paymentWebViewFragment, "this$0");
        // ACTION_UP of KEYCODE_BACK
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            paymentWebViewFragment.showCancelTransactionDialog();
            handled = true;
        } else {
            // Other keys, and the back key's ACTION_DOWN, return false and go on to normal
            // handling; only the release opens the dialog, so one press shows it once.
            handled = false;
        }
        return handled;
    }
}
