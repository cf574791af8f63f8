/*
 * Binds the coupon list screen: inflate creates the view, bind casts its root to ConstraintLayout,
 * and the constructor resolves every child with Bindings.required. Two children are bound as
 * nested bindings, a transparent layer and the coupon entry block. Two RecyclerViews hold the
 * available and the unavailable coupons.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;

/**
 * View binding of layout fragment_cart_apply_coupon_redesign: the coupon list.
 */
public final class CartCouponBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LayoutTransparentBinding clTransparent;
    public final LayoutCartCouponBinding layoutCartCoupon;
    public final RecyclerView rvAvailable;
    public final RecyclerView rvUnAvailable;

    private CartCouponBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Each nested bind receives a view already checked to exist; a missing id throws here with
        // its resource name.
        this.clTransparent = LayoutTransparentBinding.bind(Bindings.required(rootView, R.id.clTransparent));
        this.layoutCartCoupon = LayoutCartCouponBinding.bind(Bindings.required(rootView, R.id.layoutCartCoupon));
        this.rvAvailable = Bindings.required(rootView, R.id.rvAvailable);
        this.rvUnAvailable = Bindings.required(rootView, R.id.rvUnAvailable);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CartCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent before bind runs, so a missing child throws while the root
        // is already attached.
        View root = inflater.inflate(R.layout.fragment_cart_apply_coupon_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartCouponBinding bind(View rootView) {
        return new CartCouponBinding((ConstraintLayout) rootView);
    }
}
