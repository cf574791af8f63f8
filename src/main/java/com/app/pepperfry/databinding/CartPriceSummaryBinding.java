package com.app.pepperfry.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout layout_cart_single_item_product_value_redesign, one row of a cart item's
 * price breakup: the adapter looks its views up and hands them in.
 */
public final class CartPriceSummaryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgSaveEnv;
    public final PfTextView tvProcessingFee;
    public final PfTextView tvProductValue;
    public final View viewProductValue;

    public CartPriceSummaryBinding(ConstraintLayout rootView, AppCompatImageView imgSaveEnv,
                                   PfTextView tvProcessingFee, PfTextView tvProductValue, View viewProductValue) {
        this.rootView = rootView;
        this.imgSaveEnv = imgSaveEnv;
        this.tvProcessingFee = tvProcessingFee;
        this.tvProductValue = tvProductValue;
        this.viewProductValue = viewProductValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
