package com.app.pepperfry.checkoutNew.interaction;

/**
 * Handlers for the cancel, proceed and edit choices in checkout.
 */
public interface CheckoutActions {
    void onCancel();
    void onProceed();
    void onEdit();

    /** The b2b payment error sheet's buttons: change the billing address, edit the GST details, skip. */
    default void onChangeBillingAddressClick() {
        onEdit();
    }

    default void onDismiss() {
        onCancel();
    }
}
