/*
 * Inflates one key-value row and binds its two labels. The constructor is private, so inflate is
 * the only way to get a binding.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** One row of the product's details (item_product_detail): a key and its value. */
public final class ItemProductDetailBinding {
    public final ConstraintLayout rootView;
    public final PfTextView tvKey;
    public final PfTextView tvValue;

    private ItemProductDetailBinding(ConstraintLayout rootView, PfTextView tvKey, PfTextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    public static ItemProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The row is inflated detached and added below only when attach is true and parent is not
        // null; with a null parent the row comes back detached even if attach is true.
        View root = inflater.inflate(R.layout.item_product_detail, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        // findViewById returns null for an absent id, and that value is stored as it is; the cast
        // requires a ConstraintLayout root.
        return new ItemProductDetailBinding((ConstraintLayout) root, root.findViewById(R.id.tvKey),
                root.findViewById(R.id.tvValue));
    }
}
