/*
 * Confirms an address when its row is tapped. It reports the item's entity id and the selected
 * state of subtitleText through the holder's interaction, then hides the row's option layout and
 * clears the adapter's expanded row.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;

import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.databinding.PaymentMethodBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class SelectAddressClickListener implements View.OnClickListener {
    public final AddressPickerAdapter.AddressViewHolder holder;
    public final ShippingBillingAddress item;
    public final PaymentMethodBinding binding;
    public final AddressPickerAdapter adapter;

    public SelectAddressClickListener(AddressPickerAdapter.AddressViewHolder addressViewHolder, ShippingBillingAddress shippingBillingAddress, PaymentMethodBinding paymentMethodBinding, AddressPickerAdapter adapter) {
        this.holder = addressViewHolder;
        this.item = shippingBillingAddress;
        this.binding = paymentMethodBinding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.holder.interaction.onAddressSelected(this.item.getEntityId(), this.binding.subtitleText.isSelected());
        // No notifyDataSetChanged follows, so the reset selectedPosition reaches other rows only
        // when they are next bound.
        ViewExtensionsKt.hide(this.binding.optionLayout);
        // Collapse any expanded address row
        this.adapter.selectedPosition = -1;
    }
}
