/*
 * Binds a product page list of suggested products. The constructor itself does the lookups: bind
 * only casts the root and calls it, and each of the six views goes through find, which throws if
 * the result is null. A caller that builds the binding directly therefore gets the same checks as
 * one that goes through bind.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of a product page list of suggested products (checkout more, others viewed, recently viewed).
 */
public final class CheckoutMoreBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PfTextView tvCheckoutMore;

    @NonNull
    public final RecyclerView rvViewedItem;

    @NonNull
    public final PfTextView tvShareFeedback;

    @NonNull
    public final PfTextView tvShareFeedbackDesc;

    @NonNull
    public final View emptyState;

    @NonNull
    public final AppCompatImageView ivBack;

    public CheckoutMoreBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order, so when several ids are missing the message names the first,
        // tvCheckoutMore before rvViewedItem.
        this.tvCheckoutMore = find(rootView, R.id.tvCheckoutMore);
        this.rvViewedItem = find(rootView, R.id.rvViewedItem);
        this.tvShareFeedback = find(rootView, R.id.tvShareFeedback);
        this.tvShareFeedbackDesc = find(rootView, R.id.tvShareFeedbackDesc);
        this.emptyState = find(rootView, R.id.emptyState);
        this.ivBack = find(rootView, R.id.ivBack);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The view with this id under root; a layout without it fails here, as bind does. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // The cast is unchecked. A view of the wrong type passes here and fails with
        // ClassCastException at the assignment in the constructor.
        T found = (T) com.google.android.play.core.appupdate.q.u(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @NonNull
    public static CheckoutMoreBinding bind(@NonNull View rootView) {
        return new CheckoutMoreBinding((ConstraintLayout) rootView);
    }
}
