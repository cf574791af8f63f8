/*
 * Holds a ConstraintLayout root, the quantity spinner and a stock-message text as final fields,
 * and getRoot returns the stored root unchanged.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's quantity picker (layoutQuantity).
 */
public final class SpinnerLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Spinner quantitySpinner;

    @NonNull
    public final PfTextView tvItemStockMessage;

    /**
     * Stores the views as given; this binding does no view lookup itself.
     */
    public SpinnerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner quantitySpinner, @NonNull PfTextView tvItemStockMessage) {
        this.rootView = rootView;
        this.quantitySpinner = quantitySpinner;
        this.tvItemStockMessage = tvItemStockMessage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
