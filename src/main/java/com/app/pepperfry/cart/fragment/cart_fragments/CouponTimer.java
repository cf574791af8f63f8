/*
 * Hides the pincode message in the cart location layout three seconds after start() is called;
 * onTick does nothing.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.os.CountDownTimer;

import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class CouponTimer extends CountDownTimer {
    public final CartFragment fragment;

    @Override
    public final void onFinish() {
        FragmentCartBinding fragmentCartBinding = this.fragment.binding;
        if (fragmentCartBinding != null) {
            ViewExtensionsKt.hide(fragmentCartBinding.layoutCartLocationRedesign.tvPincodeMessage);
        } else {
            ch.qos.logback.core.net.ssl.b.w("binding");
            throw null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public CouponTimer(CartFragment cartFragment) {
        // Total time and tick interval are both 3000 ms, so the countdown finishes after one
        // interval; nothing happens until a caller starts it.
        super(3000, 3000);
        this.fragment = cartFragment;
    }
}
