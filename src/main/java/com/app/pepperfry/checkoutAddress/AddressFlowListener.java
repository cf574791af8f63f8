/*
 * Callbacks for an address step: a cart summary result, or going back.
 */
package com.app.pepperfry.checkoutAddress;

import com.app.pepperfry.data.observables.CartSummary;

public interface AddressFlowListener {

    void onAddressResult(CartSummary cartSummary);
    void onBackButtonClicked();

}
