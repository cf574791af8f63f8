/*
 * Binds the coupon-applied overlay. It inflates coupon_overlay or takes an existing root, then
 * looks up the approval image, the two message texts and the details and close buttons by id.
 * inflate leads to bind, and bind leads to the private constructor, where every lookup happens.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding of layout coupon_overlay: the message that a coupon was applied.
 */
public final class CouponOverlayBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout couponOverlay;
    public final SimpleDraweeView ivApproval;
    public final PfTextView tvCouponApplied;
    public final PfTextView tvSavedMessage;
    public final PfTextView btnDetails;
    public final PfTextView btnClose;

    private CouponOverlayBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // couponOverlay is the root frame itself under a second name, not a child view.
        this.couponOverlay = rootView;
        this.ivApproval = Bindings.required(rootView, R.id.ivApproval);
        this.tvCouponApplied = Bindings.required(rootView, R.id.tvCouponApplied);
        this.tvSavedMessage = Bindings.required(rootView, R.id.tvSavedMessage);
        this.btnDetails = Bindings.required(rootView, R.id.btnDetails);
        this.btnClose = Bindings.required(rootView, R.id.btnClose);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked. The layout
     * parameters therefore come from parent either way.
     */
    public static CouponOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coupon_overlay, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, or the cast throws ClassCastException before any lookup
     * runs.
     */
    public static CouponOverlayBinding bind(View rootView) {
        return new CouponOverlayBinding((FrameLayout) rootView);
    }
}
