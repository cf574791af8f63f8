package com.app.pepperfry.cart.fragment.cart_fragments;

import com.app.pepperfry.lms.VisibleRangeListener;

/**
 * Keeps the cart fragment and its impression holder for use by this visible range listener.
 */
public final class CartStateHolder extends VisibleRangeListener {
    public final CartFragment cartFragment;
    public final CartFragment.ImpressionHolder impressionHolder;

    public CartStateHolder(CartFragment cartFragment, CartFragment.ImpressionHolder impressionHolder) {
        this.cartFragment = cartFragment;
        this.impressionHolder = impressionHolder;
    }
}
