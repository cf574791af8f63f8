/*
 * Handles a tap on an address row, choosing between two behaviours by the adapter's selectionMode.
 * It reads and writes state shared with CheckoutAddressAdapter (selectionMode, selectedAddressId)
 * and reports through the holder's AddressActionListener; a row whose radio is already checked, or
 * any other mode value, leaves everything unchanged.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;
import android.widget.RadioButton;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;

public final class AddressClickListener implements View.OnClickListener {

    public final CheckoutAddressAdapter adapter;
    public final View itemView;
    public final CheckoutAddressAdapter.AddressViewHolder holder;
    public final ShippingBillingAddress model;

    public AddressClickListener(CheckoutAddressAdapter checkoutAddressAdapter, View itemView,
            CheckoutAddressAdapter.AddressViewHolder holder, ShippingBillingAddress model) {

        this.adapter = checkoutAddressAdapter;
        this.itemView = itemView;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        CheckoutAddressAdapter checkoutAddressAdapter = adapter;
        View itemView = this.itemView;
        CheckoutAddressAdapter.AddressViewHolder holder = this.holder;
        ShippingBillingAddress model = this.model;
        b.j(checkoutAddressAdapter, "this$0");
        b.j(itemView, "$this_apply");
        b.j(holder, "this$1");
        b.j(model, "$coAddressListModelItem");
        // Mode "0": the listener gets the row's current binding position; the radio is left
        // unchecked here, since onBindViewHolder sets it from the item's status.
        if (b.f(checkoutAddressAdapter.selectionMode, "0") && !((RadioButton) itemView.findViewById(ViewIds.rbclick)).isChecked()) {
            holder.interaction.onAddressSelected(holder.getBindingAdapterPosition());
            ((RadioButton) itemView.findViewById(ViewIds.rbclick)).setChecked(false);
        } else if (b.f(checkoutAddressAdapter.selectionMode, "1") && !((RadioButton) itemView.findViewById(ViewIds.rbclick)).isChecked()) {
            // Mode "1": a row that isEditRestricted flags is refused; otherwise its entityId
            // becomes selectedAddressId and a full rebind moves the checked radio to that row.
            if (holder.isEditRestricted(model.getCountry(), model.getCountryId(), model.getPostalcode())) {
                holder.interaction.onDeliveryNotAvailable();
            } else {
                checkoutAddressAdapter.selectedAddressId = String.valueOf(model.getEntityId());
                holder.interaction.onAddressChosen(model);
                checkoutAddressAdapter.notifyDataSetChanged();
            }
        }
    }
}
