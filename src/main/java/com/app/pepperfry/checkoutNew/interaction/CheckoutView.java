package com.app.pepperfry.checkoutNew.interaction;

import com.app.pepperfry.data.observables.ErrorModels.B2bError;

/**
 * Lets checkout logic report a B2bError or a plain message string.
 */
public interface CheckoutView {
    void showB2bError(B2bError error);
    void showError(String msg);
}
