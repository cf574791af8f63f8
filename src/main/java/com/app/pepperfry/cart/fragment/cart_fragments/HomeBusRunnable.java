package com.app.pepperfry.cart.fragment.cart_fragments;

import com.app.pepperfry.home.bus.HomeBottomBarController;

/**
 * Stateless, so one shared instance is reused wherever it is posted.
 */
public final class HomeBusRunnable implements Runnable {
    public static final HomeBusRunnable INSTANCE = new HomeBusRunnable();

    @Override
    public final void run() {
        HomeBottomBarController.instance.animateNavIcon();
    }
}
