/*
 * Holds the product page's dimension and thickness rows. Each row is a constraint layout with a
 * label and a value text, plus a divider view. The caller finds every view and passes it to the
 * constructor.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's size and thickness rows (layoutDimensions).
 */
public final class DimensionsBinding {
    @NonNull
    public final ConstraintLayout clDimension;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clThickness;

    @NonNull
    public final PfTextView tvDimensionText;

    @NonNull
    public final PfTextView tvDimensionValue;

    @NonNull
    public final PfTextView tvThicknessText;

    @NonNull
    public final PfTextView tvThicknessValue;

    /**
     * A plain view, not a container. Only its visibility or position can be changed through it.
     */
    @NonNull
    public final View viewPinCode;

    /**
     * All eight arguments are stored as passed, with no lookups or checks. rootView is stored
     * separately from the two row containers.
     */
    public DimensionsBinding(@NonNull ConstraintLayout clDimension, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clThickness, @NonNull PfTextView tvDimensionText, @NonNull PfTextView tvDimensionValue, @NonNull PfTextView tvThicknessText, @NonNull PfTextView tvThicknessValue, @NonNull View viewPinCode) {
        this.clDimension = clDimension;
        this.rootView = rootView;
        this.clThickness = clThickness;
        this.tvDimensionText = tvDimensionText;
        this.tvDimensionValue = tvDimensionValue;
        this.tvThicknessText = tvThicknessText;
        this.tvThicknessValue = tvThicknessValue;
        this.viewPinCode = viewPinCode;
    }

    /**
     * Returns rootView, not either row container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
