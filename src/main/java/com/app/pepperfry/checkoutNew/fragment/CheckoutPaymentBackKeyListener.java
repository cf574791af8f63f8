/*
 * Watches key events on the payment screen and clears the active flag on the fragment's preference
 * helper when the back key is released. It returns false, so the event is not consumed and normal
 * back handling still runs.
 */
package com.app.pepperfry.checkoutNew.fragment;

import android.view.KeyEvent;
import android.view.View;

public final class CheckoutPaymentBackKeyListener implements View.OnKeyListener {

    public final CheckoutPaymentFragment host;

    public CheckoutPaymentBackKeyListener(CheckoutPaymentFragment checkoutPaymentFragment) {
        this.host = checkoutPaymentFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        CheckoutBaseFragment fragment = this.host;
        CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
        ch.qos.logback.core.net.ssl.b.j(fragment, "this$0");
        ch.qos.logback.core.net.ssl.b.j(keyEvent, "event");
        // Back key released
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses and other keys leave the flag as it is.
            fragment.preferenceHelper.active = false;
        }
        return false;
    }
}
