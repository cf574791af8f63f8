package com.app.pepperfry.checkoutNew.interaction;

/**
 * Handlers for the cancel, proceed and edit choices in checkout.
 */
public interface CheckoutActions {
    void onCancel();
    void onProceed();
    void onEdit();
}
