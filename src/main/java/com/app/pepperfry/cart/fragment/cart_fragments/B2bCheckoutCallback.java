/*
 * Reacts to checkout errors reported through CheckoutView by scheduling work on the cart fragment
 * 400 ms later on the main thread. A B2B error is put into a bundle under "b2b_error" and given to
 * a new payment-error fragment. That fragment's actions are routed back to the cart through
 * CartCheckoutListener.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.checkoutNew.fragment.B2bPaymentErrorFragment;
import com.app.pepperfry.checkoutNew.interaction.CheckoutView;
import com.app.pepperfry.data.observables.B2BDetails;

public final class B2bCheckoutCallback implements CheckoutView {
    public final CartFragment cartFragment;

    public B2bCheckoutCallback(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override // com.app.pepperfry.checkoutNew.interaction.CheckoutView
    public final void showB2bError(B2BDetails.Error error) {
        b.j(error, "b2BDetails");
        B2bPaymentErrorFragment.Companion companion = B2bPaymentErrorFragment.Companion;
        Bundle bundle = new Bundle();
        bundle.putParcelable("b2b_error", error);
        B2bPaymentErrorFragment errorFragment = new B2bPaymentErrorFragment();
        errorFragment.setArguments(bundle);
        CartFragment cartFragment = this.cartFragment;
        // The flag is set at once, not when the posted runnable runs 400 ms later.
        cartFragment.b2bErrorShown = true;
        errorFragment.interaction = new CartCheckoutListener(cartFragment);
        // The handler is bound to the main looper, so the posted work runs on the main thread
        // whichever thread calls this method.
        new Handler(Looper.getMainLooper()).postDelayed(new ai.welraro.android.wrapper.sdk.PairDispatchRunnable(errorFragment, this.cartFragment, 2), 400);
    }

    @Override // com.app.pepperfry.checkoutNew.interaction.CheckoutView
    public final void showError(String str) {
        // The message is passed on unchanged and, like the B2B error, is delayed 400 ms on the
        // main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new ai.welraro.android.wrapper.sdk.GuardedRunnable(this.cartFragment, str, 1), 400);
    }
}
