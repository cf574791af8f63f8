/*
 * Builds analytics providers on demand and caches each one in providers under a key made from the
 * config's environment and the requested type. getAnalytics checks the cache first, then creates a
 * provider from config according to the type's ordinal. The CleverTap provider is built only when
 * both account fields are non-empty, and a null result is never cached. Because the environment is
 * part of the key, changing it makes later calls create fresh providers rather than return earlier
 * ones.
 */
package com.payu.payuanalytics.analytics.factory;

import ch.qos.logback.core.net.ssl.b;

import com.payu.payuanalytics.analytics.model.AnalyticsConfig;
import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.BaseAnalytics;
import com.payu.payuanalytics.analytics.model.ClevertapAnalytics;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics;

import java.util.HashMap;
import java.util.Objects;

public final class AnalyticsFactory {
    public Object context;
    public HashMap<String, BaseAnalytics> providers;
    public AnalyticsConfig config;

    public AnalyticsFactory(Object obj) {
        this.context = obj;
        this.providers = new HashMap<>();
        this.config = new AnalyticsConfig();
    }

    public final BaseAnalytics getAnalytics(AnalyticsType analyticsType) {
        boolean isEmpty;
        b.j(analyticsType, "type");
        // Key example: environment "DEFAULT" and type CLEVERTAP give "DEFAULTCLEVERTAP".
        String str = this.config.environment + analyticsType;
        BaseAnalytics baseAnalytics = (BaseAnalytics) this.providers.get(str);
        // A cached provider is handed out again on later calls.
        if (baseAnalytics != null) {
            return baseAnalytics;
        }
        // Ordinals follow AnalyticsType's declaration order: 0 is CLEVERTAP, 1 is PAYU_ANALYTICS
        // and 2 is PAYU_DEVICE_ANALYTICS, so reordering that enum reroutes types here.
        int iOrdinal = analyticsType.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    return null;
                }
                AnalyticsConfig analyticsConfig = this.config;
                Objects.requireNonNull(analyticsConfig);
                PayUDeviceAnalytics payUDeviceAnalytics = new PayUDeviceAnalytics(analyticsConfig);
                this.providers.put(str, payUDeviceAnalytics);
                return payUDeviceAnalytics;
            }
            AnalyticsConfig analyticsConfig2 = this.config;
            Objects.requireNonNull(analyticsConfig2);
            PayUAnalytics payUAnalytics = new PayUAnalytics(analyticsConfig2);
            this.providers.put(str, payUAnalytics);
            return payUAnalytics;
        }
        String accountId = this.config.accountId;
        if (accountId != null && accountId.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        // Returning null without caching lets a later call succeed once accountId and accountKey
        // are set.
        if (isEmpty) {
            return null;
        }
        String accountKey = this.config.accountKey;
        if (accountKey != null && accountKey.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            return null;
        }
        ClevertapAnalytics clevertapAnalytics = new ClevertapAnalytics(this.config);
        this.providers.put(str, clevertapAnalytics);
        return clevertapAnalytics;
    }

    public AnalyticsFactory(Object obj, AnalyticsConfig analyticsConfig) {
        // Runs the one-argument constructor first, so the default AnalyticsConfig it builds is
        // then replaced by the given one.
        this(obj);
        this.config = analyticsConfig;
    }
}
