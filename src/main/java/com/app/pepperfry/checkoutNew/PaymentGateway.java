/*
 * Lists two payment gateway choices as plain constants with no fields.
 */
package com.app.pepperfry.checkoutNew;

public enum PaymentGateway {
    PAYTM,
    PAYU
}
