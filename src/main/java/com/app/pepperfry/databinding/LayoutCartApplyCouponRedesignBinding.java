/*
 * Binds the cart's coupon block. inflate creates the layout, adds it on request and calls bind,
 * which casts the root to LinearLayout. The private constructor then fetches ten children by id
 * with Bindings.required, in field order. The views cover applying a coupon (the prompt and two
 * tappable labels), an applied coupon (its container, a SimpleDraweeView image, code, message and
 * remove label) and the cashback message and note.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding of layout layout_cart_apply_coupon_redesign: the cart's coupon.
 */
public final class LayoutCartApplyCouponRedesignBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PfTextView tvApplyCoupon;
    /**
     * button and buttonCashback are PfTextView, not button widgets, so callers treat them as text
     * views with click listeners.
     */
    public final PfTextView button;
    public final PfTextView buttonCashback;
    public final LinearLayout clCouponApplied;
    /**
     * A Fresco SimpleDraweeView, so the applied coupon's image is loaded through Fresco rather
     * than set as a plain drawable.
     */
    public final SimpleDraweeView ivCouponApplied;
    public final PfTextView tvCouponCode;
    public final PfTextView tvCouponMessage;
    public final PfTextView tvRemoveCoupon;
    public final PfTextView tvCashbackMessage;
    public final PfTextView tvCashbackNote;

    /**
     * Each result goes into a field of a fixed view type, so the view under each id in the layout
     * must be of that type.
     */
    private LayoutCartApplyCouponRedesignBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvApplyCoupon = Bindings.required(rootView, R.id.tvApplyCoupon);
        this.button = Bindings.required(rootView, R.id.button);
        this.buttonCashback = Bindings.required(rootView, R.id.buttonCashback);
        this.clCouponApplied = Bindings.required(rootView, R.id.clCouponApplied);
        this.ivCouponApplied = Bindings.required(rootView, R.id.ivCouponApplied);
        this.tvCouponCode = Bindings.required(rootView, R.id.tvCouponCode);
        this.tvCouponMessage = Bindings.required(rootView, R.id.tvCouponMessage);
        this.tvRemoveCoupon = Bindings.required(rootView, R.id.tvRemoveCoupon);
        this.tvCashbackMessage = Bindings.required(rootView, R.id.tvCashbackMessage);
        this.tvCashbackNote = Bindings.required(rootView, R.id.tvCashbackNote);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCartApplyCouponRedesignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that adding it depends only on attachToParent; when
        // that flag is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_cart_apply_coupon_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts an already inflated view of this layout; a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static LayoutCartApplyCouponRedesignBinding bind(View rootView) {
        return new LayoutCartApplyCouponRedesignBinding((LinearLayout) rootView);
    }
}
