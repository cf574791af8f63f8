/*
 * Declares one callback, onComplete, for signalling that an operation has finished.
 */
package com.payu.payuanalytics.analytics.listener;

public interface AnalyticsListener {
    void onComplete();
}
