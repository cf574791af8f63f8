package com.payu.paymentparamhelper.siparams.enums;

/**
 * Whether an amount is an upper limit or an exact value.
 */
public enum AmountType {
    /**
     * The amount is a maximum
     */
    MAX,

    /**
     * The amount is exact
     */
    EXACT
}
