package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of a section of the product page.
 */
public final class ProductInfoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTalkToExpert;

    @NonNull
    public final RecyclerView rvStudioDetails;

    @NonNull
    public final PfTextView tvNoStudios;

    @NonNull
    public final PfTextView tvPinCode;

    @NonNull
    public final PfTextView tvTalkToExpert;

    public ProductInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTalkToExpert, @NonNull RecyclerView rvStudioDetails, @NonNull PfTextView tvNoStudios, @NonNull PfTextView tvPinCode, @NonNull PfTextView tvTalkToExpert) {
        this.rootView = rootView;
        this.llTalkToExpert = llTalkToExpert;
        this.rvStudioDetails = rvStudioDetails;
        this.tvNoStudios = tvNoStudios;
        this.tvPinCode = tvPinCode;
        this.tvTalkToExpert = tvTalkToExpert;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
