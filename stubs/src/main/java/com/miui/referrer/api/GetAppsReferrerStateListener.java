package com.miui.referrer.api;

/** Stand-in for Xiaomi's GetApps install-referrer library (see GetAppsReferrerClient). */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
