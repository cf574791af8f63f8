/*
 * Holds the views for studios near the pincode: the studio list, the no-studios text and icon, the
 * pincode label, the talk-to-expert entry and a progress bar. The constructor stores the six views
 * passed in. It then looks up the progress bar and the no-studios icon under rootView with find,
 * which throws if either id is missing.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product details' studios near the pincode (layoutStudioNearYou).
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

    @NonNull
    public final ProgressBar studiosProgress;

    @NonNull
    public final AppCompatImageView ivNoStudios;

    public ProductInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTalkToExpert, @NonNull RecyclerView rvStudioDetails, @NonNull PfTextView tvNoStudios, @NonNull PfTextView tvPinCode, @NonNull PfTextView tvTalkToExpert) {
        this.rootView = rootView;
        this.llTalkToExpert = llTalkToExpert;
        this.rvStudioDetails = rvStudioDetails;
        this.tvNoStudios = tvNoStudios;
        this.tvPinCode = tvPinCode;
        this.tvTalkToExpert = tvTalkToExpert;
        // These two lookups run after the stored fields are set, so a failure here throws from the
        // constructor and the caller gets no binding.
        this.studiosProgress = find(rootView, R.id.studiosProgress);
        this.ivNoStudios = find(rootView, R.id.ivNoStudios);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The view with this id under root; a layout without it fails here, as bind does. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // The cast to the erased T does no check; a view of the wrong class fails with
        // ClassCastException at the field assignment in the constructor.
        T found = (T) com.google.android.play.core.appupdate.q.u(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
