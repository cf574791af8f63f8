/*
 * Routes a cart screen click to one of two actions, picked by the id given at construction. Id 0
 * leaves the cart through popBackStack unless the coupon overlay is showing, and any other id
 * starts the location permission check.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import com.app.pepperfry.databinding.FragmentCartBinding;

public final class CartClickListener2 implements View.OnClickListener {
    /**
     * Fixed per instance: 0 selects the back behaviour and every other value the permission check.
     */
    public final int actionId;
    public final CartFragment cartFragment;

    public CartClickListener2(CartFragment cartFragment, int id) {
        this.actionId = id;
        this.cartFragment = cartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isVisible;
        int action = this.actionId;
        CartFragment cartFragment = this.cartFragment;
        switch (action) {
            case 0:
                // The binding is read at click time, not captured, so a click after it is cleared
                // takes the exception path below.
                FragmentCartBinding fragmentCartBinding = cartFragment.binding;
                if (fragmentCartBinding != null) {
                    View view2 = fragmentCartBinding.couponOverlay.couponOverlay;
                    // Back pops the screen only when the coupon overlay is
                    // hidden; a visible overlay absorbs the click.
                    if (view2.getVisibility() == View.VISIBLE) {
                        isVisible = true;
                    } else {
                        isVisible = false;
                    }
                    if (!isVisible) {
                        cartFragment.popBackStack();
                        return;
                    }
                    // Overlay visible: the click does nothing and the overlay stays open.
                    return;
                }
                // Reached only with a null binding; throw null raises a NullPointerException, so
                // the click fails rather than being ignored.
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            default:
                cartFragment.checkLocationPermission();
                return;
        }
    }
}
