/*
 * Binds the empty-cart layout: the message text and the open-wishlist and home buttons. These are
 * looked up by id in the private constructor, which both inflate and bind reach.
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
 * View binding of layout empty_cart_layout: the empty cart.
 */
public final class EmptyCartLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PfTextView tvLetsAdd;
    public final PfTextView btnOpenWishlist;
    public final PfTextView btnHome;

    /**
     * Each lookup runs through Bindings.required against this root's subtree, so the views must be
     * present when bind is called.
     */
    private EmptyCartLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvLetsAdd = Bindings.required(rootView, R.id.tvLetsAdd);
        this.btnOpenWishlist = Bindings.required(rootView, R.id.btnOpenWishlist);
        this.btnHome = Bindings.required(rootView, R.id.btnHome);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true. In
     * that case parent must not be null.
     */
    public static EmptyCartLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_cart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a LinearLayout, or the cast throws ClassCastException.
     * FragmentCartBinding reaches this through its included empty-cart view.
     */
    public static EmptyCartLayoutBinding bind(View rootView) {
        return new EmptyCartLayoutBinding((LinearLayout) rootView);
    }
}
