/*
 * Callback for a click on a menu category, carrying its HamburgerAction.
 */
package com.app.pepperfry.home.hamburger.listeners;

import com.app.pepperfry.home.hamburger.HamburgerAction;

public interface CategoryListener {

    void onCategoryClicked(final HamburgerAction action);
}
