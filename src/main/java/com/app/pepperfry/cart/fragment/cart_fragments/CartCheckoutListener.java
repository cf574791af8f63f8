/*
 * Carries taps from the payment-error fragment built in B2bCheckoutCallback back to the cart
 * fragment. Cancel and proceed both go through a simulated click on the cart footer's proceed row;
 * cancel first sets the pending title to the proceed-to-pay string. Edit opens the address picker
 * with the cart's current shipping and billing address ids. Each action reads the cart fragment's
 * fields when the user taps, not when this listener is created.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.R;
import com.app.pepperfry.cart.models.cart_models.BillingAddress;
import com.app.pepperfry.cart.models.cart_models.ShippingAddress;
import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressFragment;
import com.app.pepperfry.checkoutNew.interaction.CheckoutActions;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.databinding.FragmentCartBinding;

public final class CartCheckoutListener implements CheckoutActions {
    public final CartFragment cartFragment;

    public CartCheckoutListener(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override // com.app.pepperfry.checkoutNew.interaction.CheckoutActions
    public final void onCancel() {
        CartFragment cartFragment = this.cartFragment;
        String string = cartFragment.getResources().getString(R.string.proceed_to_pay);
        b.i(string, "resources.getString(R.string.proceed_to_pay)");
        // Set before performClick, so the title is already in place when the footer's click
        // handler runs.
        cartFragment.pendingTitle = string;
        FragmentCartBinding fragmentCartBinding = this.cartFragment.binding;
        if (fragmentCartBinding != null) {
            // performClick calls the proceed row's registered click listener synchronously, so
            // this takes the same path as a real tap.
            fragmentCartBinding.layoutCartFooter.llProceed.performClick();
        } else {
            // A null binding never reaches the click; the method leaves by exception instead.
            b.w("binding");
            throw null;
        }
    }

    @Override // com.app.pepperfry.checkoutNew.interaction.CheckoutActions
    public final void onEdit() {
        NavigationManager instance = NavigationManager.instance;
        CheckoutAddressFragment.Companion companion = CheckoutAddressFragment.Companion;
        CartSummary cartSummary = this.cartFragment.cartData;
        String billingId = null;
        ShippingAddress shippingAddress;
        Long shippingId;
        // Each step may be null; a missing cart summary or shipping address leaves shippingId
        // null.
        if (cartSummary != null && (shippingAddress = cartSummary.getShippingAddress()) != null) {
            shippingId = shippingAddress.getEntityId();
        } else {
            shippingId = null;
        }
        // String.valueOf on a null Long gives the text "null". With no shipping address, the
        // picker therefore receives "null" rather than a Java null. The billing id below is
        // handled the same way.
        String entityId = String.valueOf(shippingId);
        CartSummary cartSummary2 = this.cartFragment.cartData;
        if (cartSummary2 != null) {
            BillingAddress billingAddress = cartSummary2.getBillingAddress();
            if (billingAddress != null) {
                billingId = billingAddress.getEntityId();
            }
        }
        String entityId2 = String.valueOf(billingId);
        String string = this.cartFragment.getString(R.string.select_shipping_address_title);
        b.i(string, "getString(R.string.select_shipping_address_title)");
        CartFragment cartFragment = this.cartFragment;
        // Arguments in order: shipping id text, billing id text, "1", the title, the cart's buyNow
        // flag, the cart fragment itself and true.
        instance.pushFragment(companion.createFragment(entityId, entityId2, "1", string, cartFragment.buyNow, cartFragment, true));
    }

    @Override // com.app.pepperfry.checkoutNew.interaction.CheckoutActions
    public final void onProceed() {
        // Proceed has no title change; it only repeats the footer click, with the same exit on a
        // null binding.
        FragmentCartBinding fragmentCartBinding = this.cartFragment.binding;
        if (fragmentCartBinding != null) {
            fragmentCartBinding.layoutCartFooter.llProceed.performClick();
        } else {
            b.w("binding");
            throw null;
        }
    }
}
