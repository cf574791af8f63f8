/*
 * Binds the address picker's footer. inflate creates the layout and adds it to the parent only on
 * request, then hands it to bind. bind casts the root to LinearLayout, and the private constructor
 * fetches the nested billing check-box include and both buttons with Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfButton;

/**
 * View binding of layout layout_address_list_footer: the address picker's footer: billing same as shipping, confirm and cancel.
 */
public final class LayoutAddressListFooterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llAddressFooter;
    public final LayoutBillingSameAsShippingBinding checkboxBillingSameAsShipping;
    public final PfButton btConfirm;
    public final PfButton btCancel;

    private LayoutAddressListFooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // llAddressFooter is the root itself, not a child, so both fields name the same
        // LinearLayout.
        this.llAddressFooter = rootView;
        // The include is fetched by id and passed to LayoutBillingSameAsShippingBinding.bind,
        // which casts it to FrameLayout and binds its check box, so this runs before the buttons
        // are fetched.
        this.checkboxBillingSameAsShipping = LayoutBillingSameAsShippingBinding.bind(Bindings.required(rootView, R.id.checkboxBillingSameAsShipping));
        this.btConfirm = Bindings.required(rootView, R.id.btConfirm);
        this.btCancel = Bindings.required(rootView, R.id.btCancel);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutAddressListFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that adding it depends only on attachToParent; when
        // that flag is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_address_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This works on any already inflated view of this layout; a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static LayoutAddressListFooterBinding bind(View rootView) {
        return new LayoutAddressListFooterBinding((LinearLayout) rootView);
    }
}
