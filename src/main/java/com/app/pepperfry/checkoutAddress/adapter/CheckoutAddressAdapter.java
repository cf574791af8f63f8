/*
 * Shows checkout addresses in a RecyclerView, one inflated row per ShippingBillingAddress, and
 * routes row taps to an AddressActionListener. The public string fields are shared state:
 * selectionMode, tested with b.f against "0" and "1", picks how the radio is set and how a tap
 * behaves, while the id fields and addressFlag steer which row looks chosen, which delete control
 * is marked and which rows cannot be edited. Rows read this state at bind time, so a changed field
 * shows only after a rebind, as AddressClickListener does with notifyDataSetChanged.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener;
import com.app.pepperfry.cart.adpaters.cart_adapters.ViewClickListener;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;


public final class CheckoutAddressAdapter extends ListAdapter<ShippingBillingAddress, CheckoutAddressAdapter.AddressViewHolder> {
    public final AddressActionListener interaction;
    /**
     * shippingId and billingId only affect the delete control's selected state in mode "1".
     */
    public String shippingId;
    public String billingId;
    /**
     * Written by AddressClickListener on a mode "1" tap and tested against each row's entityId
     * when binding.
     */
    public String selectedAddressId;
    /**
     * Empty by default; the code branches only on "0" and "1", so with another value binding takes
     * the selectedAddressId branch and AddressClickListener does nothing.
     */
    public String selectionMode;
    /**
     * Read only by isEditRestricted, where "0" turns on the India address check outside mode "0".
     */
    public String addressFlag;

    public interface AddressActionListener {
        void onAddressChosen(ShippingBillingAddress shippingBillingAddress);

        void onAddressSelected(int i);

        void onAddressEdit(ShippingBillingAddress shippingBillingAddress);

        void onDeliveryNotAvailable();

        void onAddressChecked(int i, boolean z);

    }

    public CheckoutAddressAdapter(AddressActionListener addressActionListener) {
        super(new CheckoutAddressDiffCallback());
        b.j(addressActionListener, "interaction");
        this.interaction = addressActionListener;
        this.selectedAddressId = "";
        this.selectionMode = "";
        this.addressFlag = "";
        this.shippingId = "";
        this.billingId = "";
    }

    @Override
    public void onBindViewHolder(AddressViewHolder addressViewHolder, int position) {
        b.j(addressViewHolder, "holder");
        Object item = getItem(position);
        b.i(item, "getItem(position)");
        ShippingBillingAddress coAddressListModelItem = (ShippingBillingAddress) item;
        // A status of "1", compared case-sensitively, marks the default address: it sets the label
        // text, the radio in mode "0", and disables delete.
        View view = addressViewHolder.itemView;
        ((PfTextView) view.findViewById(ViewIds.tvTypeAddress)).setText(kotlin.text.StringsKt.equals(coAddressListModelItem.getStatus(), "1", false) ? view.getResources().getString(R.string.default_address) : view.getResources().getString(R.string.other_address));
        ((PfTextView) view.findViewById(ViewIds.tvName)).setText(coAddressListModelItem.getName());
        ((PfTextView) view.findViewById(ViewIds.tvTag)).setText(coAddressListModelItem.getAddressTag());
        // Each of address, area and postal code is added only when hasText holds; area and postal
        // code go through b.u with ", " first.
        com.fueled.snippety.core.b fueledPlaces = new com.fueled.snippety.core.b();
        if (KBaseExtensions.hasText(coAddressListModelItem.getAddress())) {
            fueledPlaces.a(coAddressListModelItem.getAddress());
        }
        if (KBaseExtensions.hasText(coAddressListModelItem.getArea())) {
            fueledPlaces.a(b.u(", ", coAddressListModelItem.getArea()));
        }
        if (KBaseExtensions.hasText(coAddressListModelItem.getPostalcode())) {
            fueledPlaces.a(b.u(", ", coAddressListModelItem.getPostalcode()));
        }
        PfTextView tvAddress = (PfTextView) view.findViewById(ViewIds.tvAddress);
        b.i(tvAddress, "tvAddress");
        ViewExtensionsKt.applyText(tvAddress, fueledPlaces.c().toString());
        ((PfTextView) view.findViewById(ViewIds.tvDeliverCall)).setText(coAddressListModelItem.getMobile());
        // The default/other label shows only at binding positions 0 and 1; rows further down hide
        // it.
        PfTextView tvTypeAddress = (PfTextView) view.findViewById(ViewIds.tvTypeAddress);
        ViewExtensionsKt.setVisibleIf(tvTypeAddress, (addressViewHolder.getBindingAdapterPosition() == 0 || addressViewHolder.getBindingAdapterPosition() == 1));
        // Mode "0" checks the radio for the default address; otherwise it is checked for the row
        // whose entityId passes b.f against selectedAddressId, or whenever the list holds one
        // item, even with selectedAddressId empty. Delete is disabled on the default address and
        // marked selected in mode "1" on the shipping or billing row; edit is disabled where
        // isEditRestricted holds. Listeners are set on every bind, so a recycled row never keeps
        // the previous item's model.
        if (b.f(this.selectionMode, "0")) {
            ((RadioButton) view.findViewById(ViewIds.rbclick)).setChecked(kotlin.text.StringsKt.equals(coAddressListModelItem.getStatus(), "1", false));
        } else {
            ((RadioButton) view.findViewById(ViewIds.rbclick)).setChecked(b.f(this.selectedAddressId, coAddressListModelItem.getEntityId()) || getItemCount() == 1);
        }
        ((PfTextView) view.findViewById(ViewIds.tvDelete)).setEnabled(!kotlin.text.StringsKt.equals(coAddressListModelItem.getStatus(), "1", false));
        ((PfTextView) view.findViewById(ViewIds.tvDelete)).setSelected(b.f(this.selectionMode, "1") && (b.f(this.shippingId, coAddressListModelItem.getEntityId()) || b.f(this.billingId, coAddressListModelItem.getEntityId())));
        ((PfTextView) view.findViewById(ViewIds.tvDelete)).setOnClickListener(new ViewClickListener(addressViewHolder, view, 1));
        ((PfTextView) view.findViewById(ViewIds.tvEdit)).setEnabled(!addressViewHolder.isEditRestricted(coAddressListModelItem.getCountry(), coAddressListModelItem.getCountryId(), coAddressListModelItem.getPostalcode()));
        ((PfTextView) view.findViewById(ViewIds.tvEdit)).setOnClickListener(new ActionClickListener(addressViewHolder, coAddressListModelItem, 1));
        ((ConstraintLayout) view.findViewById(ViewIds.clMain)).setOnClickListener(new AddressClickListener(this, view, addressViewHolder, coAddressListModelItem));
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself; each holder gets the
     * adapter's listener.
     */
    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false);
        b.i(inflate, "from(parent.context)\n   …ress_list, parent, false)");
        return new AddressViewHolder(inflate, this.interaction);
    }

    /**
     * Inner rather than static because isEditRestricted reads the adapter's selectionMode and
     * addressFlag.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        /** The one row type of this list, as the shared row listeners read it. */
        public static final int viewType = 0;
        public final AddressActionListener interaction;

        /**
         * The radio is made non-clickable so its state changes only through binding and row taps.
         */
        public AddressViewHolder(View view, AddressActionListener addressActionListener) {
            super(view);
            b.j(CheckoutAddressAdapter.this, "this$0");
            b.j(addressActionListener, "interaction");
            this.interaction = addressActionListener;
            ((RadioButton) this.itemView.findViewById(ViewIds.rbclick)).setClickable(false);
        }

        /**
         * Arguments are country, country id and postal code, in that order. Returns true only
         * outside mode "0" with addressFlag "0" and an address that fails the India test: all
         * three non-empty, a pincode passing isValidPincodeNoLeadingZero, trimmed country "India"
         * and id "IN", case ignored. Example: mode "1", flag "0", " india ", "IN" and a valid pin
         * give false; country "Nepal" gives true; mode "0" always gives false.
         */
        public final boolean isEditRestricted(String str, String str2, String str3) {
            boolean validIndiaAddress;
            if (!b.f(CheckoutAddressAdapter.this.selectionMode, "0") && b.f(CheckoutAddressAdapter.this.addressFlag, "0")) {
                if (!KBaseExtensions.isEmptyString(str3) && !KBaseExtensions.isEmptyString(str) && !KBaseExtensions.isEmptyString(str2) && Validator.isValidPincodeNoLeadingZero(str3) && kotlin.text.StringsKt.equals(str == null ? null : kotlin.text.StringsKt.trim(str).toString(), "India", true) && kotlin.text.StringsKt.equals(str2 == null ? null : kotlin.text.StringsKt.trim(str2).toString(), "IN", true)) {
                    validIndiaAddress = true;
                } else {
                    validIndiaAddress = false;
                }
                if (!validIndiaAddress) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Both checks apply b.f to the whole items, so identity and content use one and the same test.
     */
    public static final class CheckoutAddressDiffCallback extends DiffUtil.ItemCallback<ShippingBillingAddress> {
        @Override
        public boolean areItemsTheSame(ShippingBillingAddress shippingBillingAddress, ShippingBillingAddress shippingBillingAddress2) {
            b.j(shippingBillingAddress, "oldItem");
            b.j(shippingBillingAddress2, "newItem");
            return b.f(shippingBillingAddress, shippingBillingAddress2);
        }

        @Override
        public boolean areContentsTheSame(ShippingBillingAddress shippingBillingAddress, ShippingBillingAddress shippingBillingAddress2) {
            b.j(shippingBillingAddress, "oldItem");
            b.j(shippingBillingAddress2, "newItem");
            return b.f(shippingBillingAddress, shippingBillingAddress2);
        }
    }

}
