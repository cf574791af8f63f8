package com.app.pepperfry.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout return_warranty_item: an order item's return window text (ReturnWindowAdapter finds the
 * view and hands it in).
 */
public final class ReturnWarrantyItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PfTextView tvReturnWindow;

    public ReturnWarrantyItemBinding(ConstraintLayout rootView, PfTextView tvReturnWindow) {
        this.rootView = rootView;
        this.tvReturnWindow = tvReturnWindow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
