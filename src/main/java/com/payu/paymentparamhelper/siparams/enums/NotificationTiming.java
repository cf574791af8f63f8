/*
 * Lists three notification timings, ON, BEFORE and AFTER, with no behavior.
 */
package com.payu.paymentparamhelper.siparams.enums;

public enum NotificationTiming {
    ON,

    BEFORE,

    AFTER
}
