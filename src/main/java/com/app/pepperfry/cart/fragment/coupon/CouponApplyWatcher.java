/*
 * Keeps the coupon screen's Apply button in step with the coupon field. After each edit it colours
 * and enables the button when the field has text, and greys and disables it when the field is
 * empty. The binding is read from the fragment given at construction on every call, so the watcher
 * must only fire while that fragment's binding is set.
 */
package com.app.pepperfry.cart.fragment.coupon;

import android.text.Editable;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.CartCouponBinding;
import com.app.pepperfry.databinding.LayoutCartCouponBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.util.adapters.TextWatcherAdapter;

public final class CouponApplyWatcher extends TextWatcherAdapter {
    /**
     * The binding is read from this fragment on each edit rather than kept here.
     */
    public final CouponFragment fragment;

    public CouponApplyWatcher(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Integer textLength;
        if (editable == null) {
            textLength = null;
        } else {
            textLength = editable.length();
        }
        ch.qos.logback.core.net.ssl.b.h(textLength);
        // Any text counts, even a single space: length 1 enables the button and length 0 disables
        // it.
        if (textLength.intValue() > 0) {
            CartCouponBinding binding = this.fragment.binding;
            if (binding == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            PfTextView pfTextView = binding.layoutCartCoupon.tvCouponApply;
            ch.qos.logback.core.net.ssl.b.i(pfTextView, "binding.layoutCartCoupon.tvCouponApply");
            // Colour and enabled state are always set together, so the button's look matches
            // whether it accepts taps.
            ViewExtensionsKt.setTextViewColor(pfTextView, R.color.button);
            CartCouponBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            binding2.layoutCartCoupon.tvCouponApply.setEnabled(true);
        } else {
            CartCouponBinding binding = this.fragment.binding;
            if (binding == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            PfTextView pfTextView2 = binding.layoutCartCoupon.tvCouponApply;
            ch.qos.logback.core.net.ssl.b.i(pfTextView2, "binding.layoutCartCoupon.tvCouponApply");
            ViewExtensionsKt.setTextViewColor(pfTextView2, R.color.color_e0e0e0);
            CartCouponBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            binding2.layoutCartCoupon.tvCouponApply.setEnabled(false);
        }
        CouponFragment couponFragment = this.fragment;
        CartCouponBinding binding = couponFragment.binding;
        if (binding == null) {
            ch.qos.logback.core.net.ssl.b.w("binding");
            throw null;
        }
        // A fresh CartFragmentTargetClickListener with case 1 replaces the previous listener after
        // every edit, whether the button ended up enabled or not. The enabled flag set above
        // decides whether taps get through.
        binding.layoutCartCoupon.tvCouponApply.setOnClickListener(new CartFragmentTargetClickListener(couponFragment, 1));
    }

}
