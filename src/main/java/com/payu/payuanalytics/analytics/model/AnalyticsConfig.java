package com.payu.payuanalytics.analytics.model;

import ch.qos.logback.core.net.ssl.b;

public final class AnalyticsConfig {
    public String accountId;
    public String accountKey;
    /**
     * Becomes the prefix of the factory's provider cache key.
     */
    public String environment = "DEFAULT";

    public final void setEnvironment(String str) {
        b.j(str, "<set-?>");
        this.environment = str;
    }

    /** The registry's payuanalytics 1.2.0 (whose factory and CleverTap provider the SDKs run) reads these. */
    public boolean production;

    public final boolean isProduction() {
        return production;
    }

    public final String getCtAccountId() {
        return accountId;
    }

    public final String getCtPassCode() {
        return accountKey;
    }
}
