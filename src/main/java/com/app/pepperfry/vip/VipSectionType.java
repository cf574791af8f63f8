/*
 * Names six kinds of section as plain constants, with no fields or methods.
 */
package com.app.pepperfry.vip;

public enum VipSectionType {
    VIP,

    WIDGET1,

    WIDGET2,

    CATEGORY,

    RECENTLY_VIEWED,

    HOME

}
