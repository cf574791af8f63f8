/*
 * Each getter gives an empty string or zero instead of data from a GetApps store.
 */
package com.miui.referrer.api;

/** Stand-in for Xiaomi's GetApps install-referrer library (see GetAppsReferrerClient): no referrer. */
public final class GetAppsReferrerDetails {
    public String getInstallReferrer() {
        return "";
    }

    public String getInstallVersion() {
        return "";
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0L;
    }
}
