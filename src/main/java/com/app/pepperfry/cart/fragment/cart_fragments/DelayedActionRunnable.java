/*
 * Runs one of three delayed steps on a held fragment, chosen by an id fixed at construction. Id 0
 * resets the cart and then reloads it, id 1 reloads it and shows the bottom navigation, and any
 * other id overlays the address screen and fetches addresses. Both cart branches request the cart
 * only when a cart id exists and the fragment is visible, so a run after the screen is hidden or
 * before a cart exists sends no request. Each branch casts the fragment, so id and fragment type
 * must match.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressFragment;
import com.app.pepperfry.databinding.FragmentCoAddlistAddressRdBinding;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class DelayedActionRunnable implements Runnable {
    public final int actionId;

    public final BaseKbaseFragment target;

    public DelayedActionRunnable(BaseKbaseFragment baseKbaseFragment, int id) {
        this.actionId = id;
        this.target = baseKbaseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.actionId;
        BaseKbaseFragment baseKbaseFragment = this.target;
        switch (action) {
            case 0:
                CartFragment cartFragment = (CartFragment) baseKbaseFragment;
                // The reset runs first and happens even when no reload follows.
                cartFragment.resetState();
                String cartId = cartFragment.getCartId();
                if (cartId != null && cartFragment.isVisible()) {
                    cartFragment.getCartViewModel().requestInitCart(cartFragment.getContext(), cartFragment.buyNow);
                }
                return;
            case 1:
                CartFragment visibleCartFragment = (CartFragment) baseKbaseFragment;
                String visibleCartId = visibleCartFragment.getCartId();
                if (visibleCartId != null && visibleCartFragment.isVisible()) {
                    visibleCartFragment.getCartViewModel().requestInitCart(visibleCartFragment.getContext(), visibleCartFragment.buyNow);
                }
                // Unlike id 0, this branch skips resetState and shows the bottom bar whether or
                // not the reload was requested.
                HomeBottomBarController.instance.showBottomNav();
                return;
            default:
                CheckoutAddressFragment checkoutAddressFragment = (CheckoutAddressFragment) baseKbaseFragment;
                FragmentCoAddlistAddressRdBinding binding = checkoutAddressFragment.binding;
                // A null binding ends in the exception thrown below, before the overlay is set or
                // the fetch starts.
                if (binding == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                ConstraintLayout transparentView = binding.animationView.clTransparentView;
                // The overlay is applied before the fetch is requested; the 3 is passed as given
                // to setBackgroundOverlay.
                ViewExtensionsKt.setBackgroundOverlay(transparentView, 3);
                // Requests addresses with "1" as the first argument and the fragment's current
                // address type.
                checkoutAddressFragment.getViewModelLazy3().fetchAddressByFlow("1", checkoutAddressFragment.getAddressType());
                return;
        }
    }
}
