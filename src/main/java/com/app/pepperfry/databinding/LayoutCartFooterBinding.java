/*
 * Binds the cart footer. inflate creates the layout, adds it on request and calls bind, which
 * casts the root to LinearLayout. The private constructor then fetches the two amount labels, the
 * view-summary label, the proceed container and its label, and a plain overlay View with
 * Bindings.required, in field order.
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
 * View binding of layout layout_cart_footer: the amount to pay and the button that proceeds.
 */
public final class LayoutCartFooterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llFooter;
    public final PfTextView tvItemAmount;
    public final PfTextView tvItemAmountDiscounted;
    public final PfTextView tvViewSummary;
    public final LinearLayout llProceed;
    public final PfTextView tvProceed;
    /**
     * This field is typed as plain View, so only View methods such as visibility or click handling
     * are available on it without a cast.
     */
    public final View viewFooterOverlay;

    private LayoutCartFooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // llFooter is the root itself, so both fields name the same LinearLayout.
        this.llFooter = rootView;
        this.tvItemAmount = Bindings.required(rootView, R.id.tvItemAmount);
        this.tvItemAmountDiscounted = Bindings.required(rootView, R.id.tvItemAmountDiscounted);
        this.tvViewSummary = Bindings.required(rootView, R.id.tvViewSummary);
        // llProceed is a container and tvProceed the label fetched after it, so code can act on
        // the whole proceed area or only on its text.
        this.llProceed = Bindings.required(rootView, R.id.llProceed);
        this.tvProceed = Bindings.required(rootView, R.id.tvProceed);
        this.viewFooterOverlay = Bindings.required(rootView, R.id.viewFooterOverlay);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCartFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that adding it depends only on attachToParent; when
        // that flag is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_cart_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts an already inflated view of this layout; a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static LayoutCartFooterBinding bind(View rootView) {
        return new LayoutCartFooterBinding((LinearLayout) rootView);
    }
}
