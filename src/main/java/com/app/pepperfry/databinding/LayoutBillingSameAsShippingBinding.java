/*
 * Binds the billing-same-as-shipping include. inflate creates the layout, adds it to the parent
 * only on request and then calls bind. bind casts the root to FrameLayout, and the private
 * constructor fetches the check box with Bindings.required. LayoutAddressListFooterBinding reaches
 * this through bind.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;

/**
 * View binding of layout layout_billing_same_as_shipping: the billing-same-as-shipping check box.
 */
public final class LayoutBillingSameAsShippingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout flBillingSame;
    public final CheckBox cbBillingSameAsShipping;

    private LayoutBillingSameAsShippingBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // flBillingSame is the root itself, so both fields name the same FrameLayout.
        this.flBillingSame = rootView;
        // The check box is the only child this binding fetches by id; its state is read or set by
        // callers through this field.
        this.cbBillingSameAsShipping = Bindings.required(rootView, R.id.cbBillingSameAsShipping);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutBillingSameAsShippingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that adding it depends only on attachToParent; when
        // that flag is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_billing_same_as_shipping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts an already inflated view, such as the include found by the address footer; a
     * root that is not a FrameLayout throws ClassCastException.
     */
    public static LayoutBillingSameAsShippingBinding bind(View rootView) {
        return new LayoutBillingSameAsShippingBinding((FrameLayout) rootView);
    }
}
