/*
 * Routes the back key on a view to OrderStatusRdFragment.handleBackPress and consumes only its
 * release; every other key event returns false so the view handles it as usual.
 */
package com.app.pepperfry.checkoutNew.orderstatus.ui;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    public final OrderStatusRdFragment host;

    public BackKeyListener(OrderStatusRdFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        OrderStatusRdFragment this0 = host;
        int i = OrderStatusRdFragment.INIT_MARKER;
        ch.qos.logback.core.net.ssl.b.j(this0, "this$0");
        // Checking ACTION_UP makes one press run the handler once, not on both the down and the up
        // event.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            this0.handleBackPress();
            return true;
        }
        return false;
    }
}
