/*
 * Binds the cart's filter bar. inflate creates the layout, adds it on request and calls bind,
 * which casts the root to LinearLayout. The private constructor fetches six children by id with
 * Bindings.required, in field order: a placeholder, a title, a subtitle and a count label, a clear
 * label and a dropdown image.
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
 * View binding of layout layout_cart_filter_bar: the cart's filter bar over the item list.
 */
public final class LayoutCartFilterBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PfTextView tvPlaceholder;
    public final PfTextView tvTitle;
    public final PfTextView tvSubtitle;
    public final PfTextView tvCount;
    /**
     * btnClear is a PfTextView, not a button widget, so callers give it a click listener as a text
     * view.
     */
    public final PfTextView btnClear;
    public final ImageView ivDropdown;

    /**
     * Each result goes into a field of a fixed view type, so the view under each id in the layout
     * must be of that type.
     */
    private LayoutCartFilterBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvPlaceholder = Bindings.required(rootView, R.id.tvPlaceholder);
        this.tvTitle = Bindings.required(rootView, R.id.tvTitle);
        this.tvSubtitle = Bindings.required(rootView, R.id.tvSubtitle);
        this.tvCount = Bindings.required(rootView, R.id.tvCount);
        this.btnClear = Bindings.required(rootView, R.id.btnClear);
        this.ivDropdown = Bindings.required(rootView, R.id.ivDropdown);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCartFilterBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that adding it depends only on attachToParent; when
        // that flag is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_cart_filter_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts an already inflated view of this layout; a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static LayoutCartFilterBarBinding bind(View rootView) {
        return new LayoutCartFilterBarBinding((LinearLayout) rootView);
    }
}
