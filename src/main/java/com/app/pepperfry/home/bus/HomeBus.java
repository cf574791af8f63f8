package com.app.pepperfry.home.bus;

/**
 * The home screen's bus as the product page names it: it hands on to the bottom bar's controller.
 */
public final class HomeBus {

    private HomeBus() {
    }

    public static void showBottomNav() {
        HomeBottomBarController.instance.showBottomNav();
    }
}
