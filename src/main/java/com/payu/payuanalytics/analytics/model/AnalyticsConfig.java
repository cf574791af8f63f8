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
}
