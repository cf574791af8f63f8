/*
 * A deferred cart removal that captures the fragment, list position and item when built and passes
 * them to removeCartItem when run. The position is therefore the one at construction, not at run
 * time.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import com.app.pepperfry.data.observables.CartItem;

public final class CartItemUpdateTask implements Runnable {
    public final CartFragment cartFragment;
    public final CartItem cartItemModel;
    public final int position;

    public CartItemUpdateTask(CartFragment cartFragment, int position, CartItem cartItemModel) {
        this.cartFragment = cartFragment;
        this.position = position;
        this.cartItemModel = cartItemModel;
    }

    @Override
    public final void run() {
        this.cartFragment.removeCartItem(this.position, this.cartItemModel);
    }
}
