/*
 * Callback that receives a tapped item and its position in the list.
 */
package com.app.pepperfry.recentlyviewed.contract;

public interface ItemClickListener {
    void onItemClicked(ProductUrlProvider item, int position);
}
