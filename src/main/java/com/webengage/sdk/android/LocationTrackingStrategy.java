/*
 * Four location tracking settings: best accuracy, city, country, or disabled.
 */
package com.webengage.sdk.android;

public enum LocationTrackingStrategy {
    ACCURACY_BEST,
    ACCURACY_CITY,
    ACCURACY_COUNTRY,
    DISABLED
}
