/*
 * Exposes an item's URL; FrequentItemModel and RecentlyViewedItemModel implement it.
 */
package com.app.pepperfry.recentlyviewed.contract;

public interface ProductUrlProvider {
    String getUrl();
}
