/*
 * Adapts a LiveData Observer to one of two behaviours chosen by type. Type 0 treats the value as a
 * message for a CheckoutAddressStepFragment, and any other type forwards the value to a Kotlin
 * function. target's runtime class must match the type given to the constructor, or the cast in
 * onChanged fails.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;

public final class AddressLiveDataObserver implements Observer {

    public final Object target;
    public final int type;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                CheckoutAddressStepFragment checkoutAddressFragment = (CheckoutAddressStepFragment) this.target;
                String message = (String) obj;
                checkoutAddressFragment.showSnackbar(message, Snackbar.LENGTH_SHORT);
                // After the snackbar, the billing address group is made visible and the on-off
                // switch is unchecked, whatever state they had before.
                ViewExtensionsKt.show((Group) checkoutAddressFragment.getCachedView(ViewIds.groupBillingAddress));
                ((SwitchCompat) checkoutAddressFragment.getCachedView(ViewIds.swOnOff)).setChecked(false);
                break;
            }
            default: {
                Function1 onChanged = (Function1) this.target;
                // Null values are dropped here, so the function only ever receives non-null
                // values.
                if (obj != null) {
                    onChanged.invoke(obj);
                }
                break;
            }
        }
    }

    public AddressLiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
