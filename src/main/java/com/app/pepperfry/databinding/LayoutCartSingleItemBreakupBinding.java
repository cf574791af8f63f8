package com.app.pepperfry.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout layout_cart_single_item_breakup, one wallet bucket of the credit breakup:
 * the adapter looks its views up and hands them in.
 */
public final class LayoutCartSingleItemBreakupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PfTextView tvAmount;
    public final PfTextView tvAmountType;
    public final View viewSingle;

    public LayoutCartSingleItemBreakupBinding(ConstraintLayout rootView, PfTextView tvAmount, PfTextView tvAmountType,
                                              View viewSingle) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvAmountType = tvAmountType;
        this.viewSingle = viewSingle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
