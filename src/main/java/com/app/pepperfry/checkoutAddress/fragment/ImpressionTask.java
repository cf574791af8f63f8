/*
 * Builds a page-viewed tracking task for a list of items when the shared ProductFilterState
 * reports isVisible, and hands it to LmsTracker. The page key is "buy_now" when the fragment's
 * buyNow flag is set and "cart" otherwise. The impression source comes from the same shared state,
 * and when isVisible is false the action does nothing.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import java.util.List;

import com.app.pepperfry.lms.AddPageViewedTask;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;
import com.app.pepperfry.util.ProductFilterState;

import io.reactivex.functions.Action;

public final class ImpressionTask implements Action {
    public final CheckoutAddressFragment fragment;
    public final List items;

    @Override
    public final void run() {
        CheckoutAddressFragment checkoutAddressFragment = this.fragment;
        List viewedItems = this.items;
        if (ProductFilterState.getInstance().isVisible) {
            String pageKey = checkoutAddressFragment.buyNow ? "buy_now" : "cart";
            ImpressionSource impressionSource = ProductFilterState.getInstance().impressionSource;
            LmsTracker.INSTANCE.dispatchTask(new AddPageViewedTask(viewedItems, pageKey, impressionSource));
        }
    }

    public ImpressionTask(CheckoutAddressFragment checkoutAddressFragment, List items) {
        this.fragment = checkoutAddressFragment;
        this.items = items;
    }
}
