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

    /** The bus as the listing's keyboard listener reaches it. */
    public static final HomeBus INSTANCE = new HomeBus();

    /**
     * The keyboard opened or closed on the listing: the search button makes way (the bar's controller moves it off
     * the bottom, once).
     */
    public final void publish() {
        HomeBottomBarController.instance.pulseSearchFab();
    }
}
