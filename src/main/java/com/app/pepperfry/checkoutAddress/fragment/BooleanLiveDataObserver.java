/*
 * Adapts a LiveData Observer to one of two behaviours chosen by type. Type 0 reacts to a Boolean
 * for CheckoutAddressFragment, and any other type forwards non-null values to a Kotlin function.
 * target must have the class that the type expects.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import androidx.lifecycle.Observer;

import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;

import kotlin.jvm.functions.Function1;

public final class BooleanLiveDataObserver implements Observer {

    public final Object target;
    public final int type;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                CheckoutAddressFragment checkoutAddressFragment = (CheckoutAddressFragment) this.target;
                Boolean enabled = (Boolean) obj;
                // Unboxing means a null value throws NullPointerException here, so type 0 needs a
                // non-null Boolean.
                if (enabled) {
                    CheckoutAddressModel addressModel = checkoutAddressFragment.getAddressViewModel().addressDetailResult.getValue();
                    if (addressModel != null) {
                        ShippingBillingAddress billingAddress = addressModel.getBillingAddress();
                        if (billingAddress != null) {
                            ShippingBillingAddress shippingAddress = addressModel.getShippingAddress();
                            // The held model is changed in place and no new value is set on the
                            // LiveData, so its observers are not notified. With no shipping
                            // address, the billing entity id becomes null.
                            billingAddress.setEntityId(shippingAddress == null ? null : shippingAddress.getEntityId());
                        }
                    }
                }
                break;
            }
            default: {
                Function1 onChanged = (Function1) this.target;
                if (obj != null) {
                    onChanged.invoke(obj);
                }
                break;
            }
        }
    }

    public BooleanLiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
