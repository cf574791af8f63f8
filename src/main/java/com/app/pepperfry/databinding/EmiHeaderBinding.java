/*
 * Plain view binding that keeps a constraint layout root and two text views, btnAddToCart and
 * btnBuyNow, exactly as the caller passes them in; getRoot hands back that same root so it can be
 * attached or shown.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's footer with the cart buttons (footerProceedToCart).
 */
public final class EmiHeaderBinding {
    @NonNull
    public final PfTextView btnAddToCart;

    @NonNull
    public final PfTextView btnBuyNow;

    @NonNull
    public final ConstraintLayout rootView;

    public EmiHeaderBinding(@NonNull PfTextView btnAddToCart, @NonNull PfTextView btnBuyNow, @NonNull ConstraintLayout rootView) {
        this.btnAddToCart = btnAddToCart;
        this.btnBuyNow = btnBuyNow;
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
