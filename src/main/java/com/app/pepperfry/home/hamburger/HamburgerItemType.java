/*
 * Names the three kinds of hamburger menu entry: category, URL and logout.
 */
package com.app.pepperfry.home.hamburger;

public enum HamburgerItemType {
    CATEGORY,
    URL,
    LOGOUT
}
