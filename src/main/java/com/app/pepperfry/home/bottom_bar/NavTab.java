/*
 * Names six bottom bar destinations in a fixed declaration order.
 */
package com.app.pepperfry.home.bottom_bar;

public enum NavTab {
    HOME,
    MY_ACCOUNT,
    GIFT_CARDS,
    STUDIOS,
    CATEGORIES,
    CART;
}
