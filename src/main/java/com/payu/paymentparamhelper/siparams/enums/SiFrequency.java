package com.payu.paymentparamhelper.siparams.enums;

/**
 * Includes different frequency that can be used for transaction
 *
 */
public enum SiFrequency {
    /**
     * Transaction through Daily schedule
     */
    DAILY,

    /**
     * Transaction to perform on weekly based
     */
    WEEKLY,

    /**
     * Transaction to perform on monthly based
     */
    MONTHLY,

    /**
     * Transaction to perform on yearly based
     */
    YEARLY,

    /**
     * Transaction to perform one time
     */
    ONCE,

    /**
     * Transaction to perform on adhoc basis
     */

    ADHOC
}
