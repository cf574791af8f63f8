/*
 * Callback contract: one method receives a weakly held activity with mapped properties, the other
 * a screen short name.
 */
package com.webengage.sdk.android;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public interface InLinePersonalizationListener {
    void propertiesReceived(WeakReference<Activity> currentActivity, HashMap<String, Object> mappedData);

    void screenNavigated(String shortName);
}
