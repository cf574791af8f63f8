/*
 * Gathers references to every view of the cart's delivery-location tree: the pincode entry, login
 * prompt, shipping address and billing address groups, and the stock message. inflate produces the
 * tree with the layout inflater and attaches it only when asked, then calls bind. bind casts the
 * root and hands it to the private constructor. The constructor resolves all fields through
 * Bindings.required in declaration order, and those references stay fixed afterwards. The binding
 * only holds views; it sets no text, visibility or listeners, so whatever decides what the section
 * shows must reach these views through the public fields.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout layout_cart_location_redesign: where the cart is delivered.
 */
public final class LayoutCartLocationRedesignBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PfTextView tvDeliverTo;
    public final PfTextView tvLoginNow;
    public final PfTextView tvLoginMessage;
    public final PfTextView btnLocate;
    public final LinearLayout llPincodeEntry;
    /**
     * Typed PfEditText rather than PfTextView, so callers can read and edit the entered pincode
     * through it.
     */
    public final PfEditText etPincode;
    public final PfTextView tvChange;
    /**
     * Declared as plain View, so the layout may put any view type at this id without the cast in
     * Bindings.required needing a change here.
     */
    public final View pincodeStatusView;
    public final PfTextView tvPincodeMessage;
    public final PfTextView tvCityPincode;
    public final PfTextView tvErrorMessage;
    public final LinearLayout llEmptyAddress;
    public final PfTextView tvAddNewAddress;
    public final PfTextView tvEffortlessCheckout;
    public final LinearLayout llAddressDetails;
    public final PfTextView tvPincodeChanged;
    public final PfTextView tvDeliverToFinal;
    public final PfTextView tvName;
    public final PfTextView tvAddress;
    public final PfTextView tvCityState;
    public final PfTextView tvPinCode;
    public final PfTextView tvChangeFinal;
    public final LinearLayout llBillingAddress;
    public final PfTextView tvBillingToFinal;
    public final PfTextView tvBillingName;
    /**
     * Unlike its neighbours this name has no tv prefix; it is used as it stands by whatever reads
     * it.
     */
    public final PfTextView billingAddress;
    public final PfTextView tvBillingCityState;
    public final PfTextView tvPinCodeBilling;
    public final PfTextView tvChangeBilling;
    public final PfTextView tvStockUnavailable;

    /**
     * Private; bind is the only caller. Each lookup runs against the same root, so every id listed
     * must exist somewhere inside this tree.
     */
    private LayoutCartLocationRedesignBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvDeliverTo = Bindings.required(rootView, R.id.tvDeliverTo);
        this.tvLoginNow = Bindings.required(rootView, R.id.tvLoginNow);
        this.tvLoginMessage = Bindings.required(rootView, R.id.tvLoginMessage);
        this.btnLocate = Bindings.required(rootView, R.id.btnLocate);
        this.llPincodeEntry = Bindings.required(rootView, R.id.llPincodeEntry);
        this.etPincode = Bindings.required(rootView, R.id.etPincode);
        this.tvChange = Bindings.required(rootView, R.id.tvChange);
        this.pincodeStatusView = Bindings.required(rootView, R.id.pincodeStatusView);
        this.tvPincodeMessage = Bindings.required(rootView, R.id.tvPincodeMessage);
        this.tvCityPincode = Bindings.required(rootView, R.id.tvCityPincode);
        this.tvErrorMessage = Bindings.required(rootView, R.id.tvErrorMessage);
        this.llEmptyAddress = Bindings.required(rootView, R.id.llEmptyAddress);
        this.tvAddNewAddress = Bindings.required(rootView, R.id.tvAddNewAddress);
        this.tvEffortlessCheckout = Bindings.required(rootView, R.id.tvEffortlessCheckout);
        this.llAddressDetails = Bindings.required(rootView, R.id.llAddressDetails);
        this.tvPincodeChanged = Bindings.required(rootView, R.id.tvPincodeChanged);
        this.tvDeliverToFinal = Bindings.required(rootView, R.id.tvDeliverToFinal);
        this.tvName = Bindings.required(rootView, R.id.tvName);
        this.tvAddress = Bindings.required(rootView, R.id.tvAddress);
        this.tvCityState = Bindings.required(rootView, R.id.tvCityState);
        this.tvPinCode = Bindings.required(rootView, R.id.tvPinCode);
        this.tvChangeFinal = Bindings.required(rootView, R.id.tvChangeFinal);
        this.llBillingAddress = Bindings.required(rootView, R.id.llBillingAddress);
        this.tvBillingToFinal = Bindings.required(rootView, R.id.tvBillingToFinal);
        this.tvBillingName = Bindings.required(rootView, R.id.tvBillingName);
        this.billingAddress = Bindings.required(rootView, R.id.billingAddress);
        this.tvBillingCityState = Bindings.required(rootView, R.id.tvBillingCityState);
        this.tvPinCodeBilling = Bindings.required(rootView, R.id.tvPinCodeBilling);
        this.tvChangeBilling = Bindings.required(rootView, R.id.tvChangeBilling);
        // Last lookup; once it returns, all fields are assigned and the instance is complete.
        this.tvStockUnavailable = Bindings.required(rootView, R.id.tvStockUnavailable);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCartLocationRedesignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only lends its layout params; the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.layout_cart_location_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts to LinearLayout; any other root type throws ClassCastException and no binding is
     * created.
     */
    public static LayoutCartLocationRedesignBinding bind(View rootView) {
        return new LayoutCartLocationRedesignBinding((LinearLayout) rootView);
    }
}
