/*
 * Binds the panel for items that cannot be bought: a message and two action texts. inflate creates
 * the tree, attaches it on request and delegates to bind. bind casts the root and lets the private
 * constructor resolve the remaining views through Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout layout_non_deliverable: the panel for items that cannot be bought.
 */
public final class LayoutNonDeliverableBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout clNonDeliverable;
    public final PfTextView tvUndeliverable;
    public final PfTextView btnMoveToWishlist;
    public final PfTextView btnRemoveFromCart;

    private LayoutNonDeliverableBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Same object as rootView, not a child lookup; both fields give the same LinearLayout.
        this.clNonDeliverable = rootView;
        this.tvUndeliverable = Bindings.required(rootView, R.id.tvUndeliverable);
        this.btnMoveToWishlist = Bindings.required(rootView, R.id.btnMoveToWishlist);
        this.btnRemoveFromCart = Bindings.required(rootView, R.id.btnRemoveFromCart);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutNonDeliverableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, a non-null parent only supplies layout params; the addView below
        // attaches on request.
        View root = inflater.inflate(R.layout.layout_non_deliverable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutNonDeliverableBinding bind(View rootView) {
        return new LayoutNonDeliverableBinding((LinearLayout) rootView);
    }
}
