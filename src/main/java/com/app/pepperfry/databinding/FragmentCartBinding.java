/*
 * Binds the whole cart screen from fragment_cart. This covers the scroll content, the item list,
 * the saved-amount text and overlay views, plus nine included sections, each wrapped in its own
 * binding. inflate leads to bind, which leads to the private constructor, where every lookup runs.
 * Each included section is found by its include id, and that view is then handed to the section
 * binding's own bind, which does that section's lookups in turn.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_cart: the cart screen.
 */
public final class FragmentCartBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CoordinatorLayout dummyCl;
    public final NestedScrollView nsvCart;
    public final LinearLayout clCartContent;
    public final RecyclerView rvCartItems;
    public final PfTextView tvYouSavedAmount;
    public final View viewNonDeliverableDivider;
    public final View viewSummaryOverlay;
    public final View viewToolbarOverlay;
    public final View viewContentOverlay;
    public final LayoutCartLocationRedesignBinding layoutCartLocationRedesign;
    public final LayoutNonDeliverableBinding layoutNonDeliverable;
    public final LayoutCartApplyCouponRedesignBinding layoutCartApplyCouponRedesign;
    public final LayoutCartGstBinding layoutCartGst;
    public final LayoutCartSummaryBinding layoutCartSummary;
    public final LayoutCartFooterBinding layoutCartFooter;
    public final EmptyCartLayoutBinding layoutEmptyCart;
    public final CouponOverlayBinding couponOverlay;
    public final LayoutCartFilterBarBinding filterBar;

    /**
     * The plain views are found first, then the included sections. All are resolved from this
     * root's subtree through Bindings.required.
     */
    private FragmentCartBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.dummyCl = Bindings.required(rootView, R.id.dummyCl);
        this.nsvCart = Bindings.required(rootView, R.id.nsvCart);
        this.clCartContent = Bindings.required(rootView, R.id.clCartContent);
        this.rvCartItems = Bindings.required(rootView, R.id.rvCartItems);
        this.tvYouSavedAmount = Bindings.required(rootView, R.id.tvYouSavedAmount);
        // Divider and overlay views are plain views. Only their visibility or layout can be
        // changed through these fields.
        this.viewNonDeliverableDivider = Bindings.required(rootView, R.id.viewNonDeliverableDivider);
        this.viewSummaryOverlay = Bindings.required(rootView, R.id.viewSummaryOverlay);
        this.viewToolbarOverlay = Bindings.required(rootView, R.id.viewToolbarOverlay);
        this.viewContentOverlay = Bindings.required(rootView, R.id.viewContentOverlay);
        // The include's view becomes the nested binding's root. For example, the empty cart's root
        // must be a LinearLayout for EmptyCartLayoutBinding.bind to succeed.
        this.layoutCartLocationRedesign = LayoutCartLocationRedesignBinding.bind(Bindings.required(rootView, R.id.layoutCartLocationRedesign));
        this.layoutNonDeliverable = LayoutNonDeliverableBinding.bind(Bindings.required(rootView, R.id.layoutNonDeliverable));
        this.layoutCartApplyCouponRedesign = LayoutCartApplyCouponRedesignBinding.bind(Bindings.required(rootView, R.id.layoutCartApplyCouponRedesign));
        this.layoutCartGst = LayoutCartGstBinding.bind(Bindings.required(rootView, R.id.layoutCartGst));
        this.layoutCartSummary = LayoutCartSummaryBinding.bind(Bindings.required(rootView, R.id.layoutCartSummary));
        this.layoutCartFooter = LayoutCartFooterBinding.bind(Bindings.required(rootView, R.id.layoutCartFooter));
        this.layoutEmptyCart = EmptyCartLayoutBinding.bind(Bindings.required(rootView, R.id.layoutEmptyCart));
        // CouponOverlayBinding.bind casts this view to FrameLayout, so the included overlay must
        // have a frame at its top.
        this.couponOverlay = CouponOverlayBinding.bind(Bindings.required(rootView, R.id.couponOverlay));
        this.filterBar = LayoutCartFilterBarBinding.bind(Bindings.required(rootView, R.id.filterBar));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds to parent only when asked. In that case parent must
     * not be null.
     */
    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given root must be a FrameLayout, or the cast throws ClassCastException before any
     * section is bound.
     */
    public static FragmentCartBinding bind(View rootView) {
        return new FragmentCartBinding((FrameLayout) rootView);
    }
}
