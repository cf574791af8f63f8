/*
 * Binds the price-details views of the cart summary tree, including a RecyclerView for the price
 * rows and a GSTN purchase group. inflate creates the tree, attaches it to parent on request, and
 * delegates to bind. bind casts the root to LinearLayout and calls the private constructor, which
 * resolves each field once through Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout layout_cart_summary: the cart's price details.
 */
public final class LayoutCartSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PfTextView cartSummary;
    public final PfTextView tvCartItemQuantity;
    public final PfTextView tvPriceDetailHeading;
    /**
     * Only the reference is kept; no adapter or layout manager is set here, so the caller must
     * supply both before rows can appear.
     */
    public final RecyclerView rvPriceSummary;
    public final PfTextView tvYouPay;
    public final PfTextView tvYouPayNo;
    public final PfTextView tvInclusiveTaxes;
    public final PfTextView tvYouSaved;
    public final PfTextView tvYouSavedNo;
    public final LinearLayout llUseGstn;
    public final PfTextView tvUseGstnPurchase;
    public final PfTextView tvGstnMessage;

    /**
     * Lookups run once in field order, and the final fields pin these exact view instances to the
     * binding.
     */
    private LayoutCartSummaryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cartSummary = Bindings.required(rootView, R.id.cartSummary);
        this.tvCartItemQuantity = Bindings.required(rootView, R.id.tvCartItemQuantity);
        this.tvPriceDetailHeading = Bindings.required(rootView, R.id.tvPriceDetailHeading);
        this.rvPriceSummary = Bindings.required(rootView, R.id.rvPriceSummary);
        this.tvYouPay = Bindings.required(rootView, R.id.tvYouPay);
        this.tvYouPayNo = Bindings.required(rootView, R.id.tvYouPayNo);
        this.tvInclusiveTaxes = Bindings.required(rootView, R.id.tvInclusiveTaxes);
        this.tvYouSaved = Bindings.required(rootView, R.id.tvYouSaved);
        this.tvYouSavedNo = Bindings.required(rootView, R.id.tvYouSavedNo);
        this.llUseGstn = Bindings.required(rootView, R.id.llUseGstn);
        this.tvUseGstnPurchase = Bindings.required(rootView, R.id.tvUseGstnPurchase);
        this.tvGstnMessage = Bindings.required(rootView, R.id.tvGstnMessage);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCartSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps attachment under this method's control; with attachToParent true, parent
        // must not be null since addView is invoked on it.
        View root = inflater.inflate(R.layout.layout_cart_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any root that is not a LinearLayout throws ClassCastException here.
     */
    public static LayoutCartSummaryBinding bind(View rootView) {
        return new LayoutCartSummaryBinding((LinearLayout) rootView);
    }
}
