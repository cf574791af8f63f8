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
        // Action 1 is ACTION_UP, key code 4 is KEYCODE_BACK.
        if (event.getAction() == 1 && keyCode == 4) {
            this0.handleBackPress();
            return true;
        }
        return false;
    }
}
