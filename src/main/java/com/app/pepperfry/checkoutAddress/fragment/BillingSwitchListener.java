/*
 * Reacts to the billing switch on CheckoutAddressStepFragment by showing or hiding the billing
 * address group. When the switch is turned on and the shipping and billing addresses differ, it
 * also asks the view model to select the shipping address's entity id. It works on whatever
 * CheckoutAddressModel addressDetailResult currently holds and does nothing while that is null.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Group;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;

public final class BillingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckoutAddressStepFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckoutAddressStepFragment checkoutAddressFragment = this.fragment;
        CheckoutAddressModel addressModel = checkoutAddressFragment.getAddressViewModel().addressDetailResult.getValue();
        if (addressModel != null) {
            // Checked hides the group and unchecked shows it; without a shipping address the group
            // is left as it is.
            if (addressModel.getShippingAddress() != null) {
                ((Group) checkoutAddressFragment.getCachedView(ViewIds.groupBillingAddress)).setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
            // The ids compare case-sensitively, and two null ids count as equal. For example,
            // billing "B1" and shipping "S1" with the switch on go on to the update, while
            // matching ids or an unchecked switch stop here.
            if (addressModel.getShippingAddress() == null || addressModel.getBillingAddress() == null || kotlin.text.StringsKt.equals(addressModel.getBillingAddress().getEntityId(), addressModel.getShippingAddress().getEntityId(), false) || !isChecked) {
                return;
            }
            String entityId = addressModel.getShippingAddress().getEntityId();
            if (entityId != null) {
                AddressViewModel.updateSelection$default(checkoutAddressFragment.getAddressViewModel(), "1", entityId, checkoutAddressFragment.buyNow, false, 24);
            }
        }
    }

    public BillingSwitchListener(CheckoutAddressStepFragment checkoutAddressFragment) {
        this.fragment = checkoutAddressFragment;
    }
}
