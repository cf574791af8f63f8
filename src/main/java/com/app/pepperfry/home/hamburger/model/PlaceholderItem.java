/*
 * Data-free HamburgerItem; without an equals override, instances compare by identity.
 */
package com.app.pepperfry.home.hamburger.model;

import com.app.pepperfry.home.hamburger.listeners.HamburgerItem;

public final class PlaceholderItem implements HamburgerItem {
}
