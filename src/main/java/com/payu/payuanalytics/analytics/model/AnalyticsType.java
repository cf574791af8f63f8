/*
 * Names three analytics kinds; the factory picks a provider by their declaration order.
 */
package com.payu.payuanalytics.analytics.model;

public enum AnalyticsType {
    CLEVERTAP,
    PAYU_ANALYTICS,
    PAYU_DEVICE_ANALYTICS;
}
