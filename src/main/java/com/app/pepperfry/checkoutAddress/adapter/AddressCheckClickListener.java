/*
 * Handles a tap on one address row in the picker, but only when the adapter's flowType passes the
 * check against "1" and the row's radio button is not already checked. An address that
 * holder.shouldShowWarning flags for its country, country id or postal code leads to
 * onAddNewAddress. Any other address becomes the adapter's entityId and is passed to onEditAddress
 * with its opt-in flag and row position.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;
import android.widget.CheckBox;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.databinding.PaymentMethodBinding;

public final class AddressCheckClickListener implements View.OnClickListener {
    public final AddressPickerAdapter adapter;
    public final PaymentMethodBinding binding;
    public final AddressPickerAdapter.AddressViewHolder holder;
    public final ShippingBillingAddress item;

    public AddressCheckClickListener(AddressPickerAdapter adapter, PaymentMethodBinding paymentMethodBinding, AddressPickerAdapter.AddressViewHolder addressViewHolder, ShippingBillingAddress shippingBillingAddress) {
        this.adapter = adapter;
        this.binding = paymentMethodBinding;
        this.holder = addressViewHolder;
        this.item = shippingBillingAddress;
    }

    @Override
    public final void onClick(View view) {
        if (b.f(this.adapter.flowType, "1") && !this.binding.radioButton.isChecked()) {
            // An address that cannot take this delivery (pincode, country) is reported instead of being
            // selected.
            if (this.holder.shouldShowWarning(this.item.getCountry(), this.item.getCountryId(), this.item.getPostalcode())) {
                this.holder.interaction.onAddNewAddress();
            } else {
                this.adapter.entityId = String.valueOf(this.item.getEntityId());
                // The checkbox is set before onEditAddress reads it back, so the callback receives
                // this address's own opt-in flag rather than whatever an earlier row left there.
                this.binding.helper.cbWhatsappOptin.setChecked(this.item.isTransactionalOptin());
                this.holder.interaction.onEditAddress(this.item, this.binding.helper.cbWhatsappOptin.isChecked(), this.holder.getBindingAdapterPosition());
                // This is a full rebind, so every row redraws its selection against the new
                // entityId.
                this.adapter.notifyDataSetChanged();
            }
        }
    }
}
