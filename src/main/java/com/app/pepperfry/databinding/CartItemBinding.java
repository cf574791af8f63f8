/*
 * Binds one item of the move-or-remove sheet: an image, a name, a brand and two price labels.
 * inflate creates the layout and optionally adds it to the parent. Then bind casts the root, and
 * the constructor finds each view with Bindings.required.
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
 * View binding of layout layout_cart_single_item_remove_moveto_redesign: one item of the sheet that moves or removes items.
 */
public final class CartItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivItem;
    public final PfTextView tvItemName;
    public final PfTextView tvItemBrand;
    public final PfTextView tvItemPrice;
    public final PfTextView tvItemPriceReduced;

    private CartItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Bindings.required returns the root itself when the root's id matches. A layout whose
        // root carried one of these ids would therefore bind the root to that field.
        this.ivItem = Bindings.required(rootView, R.id.ivItem);
        this.tvItemName = Bindings.required(rootView, R.id.tvItemName);
        this.tvItemBrand = Bindings.required(rootView, R.id.tvItemBrand);
        this.tvItemPrice = Bindings.required(rootView, R.id.tvItemPrice);
        this.tvItemPriceReduced = Bindings.required(rootView, R.id.tvItemPriceReduced);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cart_single_item_remove_moveto_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartItemBinding bind(View rootView) {
        // bind does no inflation, so it also serves a view inflated elsewhere, as long as its root
        // is a LinearLayout.
        return new CartItemBinding((LinearLayout) rootView);
    }
}
