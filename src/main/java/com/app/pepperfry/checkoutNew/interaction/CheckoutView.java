/*
 * Display hooks for a B2B error object or a plain text message.
 */
package com.app.pepperfry.checkoutNew.interaction;

import com.app.pepperfry.data.observables.B2BDetails;

public interface CheckoutView {
    void showB2bError(B2BDetails.Error error);
    void showError(String msg);
}
