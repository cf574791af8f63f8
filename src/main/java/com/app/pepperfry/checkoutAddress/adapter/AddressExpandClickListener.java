package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;

import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;

public final class AddressExpandClickListener implements View.OnClickListener {
    /**
     * This value is captured when the listener is built and stays fixed until the row is bound
     * again.
     */
    public final boolean checked;
    public final AddressPickerAdapter.AddressViewHolder holder;
    public final ShippingBillingAddress item;
    public final AddressPickerAdapter adapter;

    public AddressExpandClickListener(boolean checked, AddressPickerAdapter.AddressViewHolder addressViewHolder, ShippingBillingAddress shippingBillingAddress, AddressPickerAdapter adapter) {
        this.checked = checked;
        this.holder = addressViewHolder;
        this.item = shippingBillingAddress;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // A checked row confirms and collapses. An unchecked row becomes the expanded one, and
        // since only one selectedPosition is kept, any other expanded row collapses.
        if (this.checked) {
            this.holder.interaction.onAddressSelected(this.item.getEntityId(), this.checked);
            this.adapter.selectedPosition = -1;
        } else {
            this.adapter.selectedPosition = this.holder.getBindingAdapterPosition();
        }
        this.adapter.notifyDataSetChanged();
    }
}
