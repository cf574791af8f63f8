package com.payu.paymentparamhelper.siparams.enums;

/**
 * Type of the bank account used for the payment.
 */
public enum AccountType {
    /**
     * Only these two account kinds exist; no other value can be expressed.
     */
    CURRENT,
    SAVINGS
}
