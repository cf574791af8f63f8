/*
 * Binds the coupon-code entry shown above the coupon list. inflate creates the layout, adds it on
 * request and calls bind, which casts the root to LinearLayout. The private constructor fetches
 * seven children by id with Bindings.required, in field order. Together they cover typing and
 * applying a code with its validation label, and a login block with an exclusive-offer label.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout layout_cart_coupon: the coupon code entry of the coupon list.
 */
public final class LayoutCartCouponBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PfTextView tvApplyCoupon;
    /**
     * The name starts with tv, but this is a PfEditText, so callers read the typed code from it as
     * an edit field.
     */
    public final PfEditText tvCouponCode;
    public final PfTextView tvCouponApply;
    public final PfTextView tvEnterValidCouponCode;
    public final LinearLayout clLogin;
    public final PfTextView exclusiveOffer;
    public final PfTextView tvLogin;

    /**
     * Each result goes into a field of a fixed view type, so the view under each id in the layout
     * must be of that type.
     */
    private LayoutCartCouponBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvApplyCoupon = Bindings.required(rootView, R.id.tvApplyCoupon);
        this.tvCouponCode = Bindings.required(rootView, R.id.tvCouponCode);
        this.tvCouponApply = Bindings.required(rootView, R.id.tvCouponApply);
        this.tvEnterValidCouponCode = Bindings.required(rootView, R.id.tvEnterValidCouponCode);
        this.clLogin = Bindings.required(rootView, R.id.clLogin);
        this.exclusiveOffer = Bindings.required(rootView, R.id.exclusiveOffer);
        this.tvLogin = Bindings.required(rootView, R.id.tvLogin);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCartCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that adding it depends only on attachToParent; when
        // that flag is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_cart_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts an already inflated view of this layout; a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static LayoutCartCouponBinding bind(View rootView) {
        return new LayoutCartCouponBinding((LinearLayout) rootView);
    }
}
