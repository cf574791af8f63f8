/*
 * Callbacks for when a menu item is selected or changed, each passing the item along with its
 * HamburgerItemType.
 */
package com.app.pepperfry.home.hamburger.listeners;

import com.app.pepperfry.home.hamburger.HamburgerItemType;

public interface SelectionListener {

    void onItemSelected(final HamburgerItem item, final HamburgerItemType type);

    void onItemChanged(final HamburgerItem item, final HamburgerItemType type);
}
