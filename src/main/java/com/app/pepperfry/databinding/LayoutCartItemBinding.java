/*
 * Holds the views of an inflated cart item tree: image, text and price fields. inflate creates the
 * tree and optionally appends it to a parent, then delegates to bind. bind casts the root to
 * LinearLayout and lets the private constructor resolve each field through Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout layout_cart_item: the item a cart sheet is about.
 */
public final class LayoutCartItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgItem;
    public final PfTextView tvItemDesc;
    public final PfTextView tvItemBrand;
    public final PfTextView tvItemPrice;
    public final PfTextView tvItemPriceReduced;
    public final PfTextView tvItemStock;

    /**
     * All lookups happen here, once. A view swapped into the tree afterwards is not reflected,
     * because every field is final.
     */
    private LayoutCartItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imgItem = Bindings.required(rootView, R.id.imgItem);
        this.tvItemDesc = Bindings.required(rootView, R.id.tvItemDesc);
        this.tvItemBrand = Bindings.required(rootView, R.id.tvItemBrand);
        this.tvItemPrice = Bindings.required(rootView, R.id.tvItemPrice);
        this.tvItemPriceReduced = Bindings.required(rootView, R.id.tvItemPriceReduced);
        this.tvItemStock = Bindings.required(rootView, R.id.tvItemStock);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cart_item, parent, false);
        // addView appends root as the parent's last child, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCartItemBinding bind(View rootView) {
        // A root of any type other than LinearLayout throws ClassCastException before any lookup
        // runs.
        return new LayoutCartItemBinding((LinearLayout) rootView);
    }
}
