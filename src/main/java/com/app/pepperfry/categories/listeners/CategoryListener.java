package com.app.pepperfry.categories.listeners;

import com.app.pepperfry.home.hamburger.listeners.HamburgerItem;

/**
 * The `CategoryListener` interface defines a single method for handling selection of a category item,
 * which includes both the item itself and its position within the adapter.
 */
public interface CategoryListener {

    /**
     * Callback method to be invoked when a category item is selected.
     *
     * @param categoryItem The selected category item.
     * @param position The position of the selected item in the adapter.
     */
    void onCategorySelected(HamburgerItem categoryItem, int position);
}
