/*
 * Builds a user-agent string from the OS release, manufacturer, model and default locale language,
 * and returns a device identifier. On API 26 and later that identifier is the platform's secure
 * Android ID; below that it is a random UUID saved in private shared preferences under "ifv" and
 * reused afterwards.
 */
package com.akamai.botman;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;
import java.util.UUID;

public final class DeviceInfo {

  public static String getUserAgent() {
    return "Akamai BMPSDK/" + "3.1.0"
        + " (Android; " + Build.VERSION.RELEASE
        + "; " + Build.MANUFACTURER
        + "; " + Build.MODEL
        + "; " + Locale.getDefault().getLanguage()
        + ")";
  }

  public static String getDeviceId(Application app) {
    if (Build.VERSION.SDK_INT>= 26) {
      return Settings.Secure.getString(app.getContentResolver(),
          Settings.Secure.ANDROID_ID);
    } else {
      SharedPreferences prefs = app.getSharedPreferences("com.akamai.botman.preferences", Context.MODE_PRIVATE);
      String deviceId = prefs.getString("ifv", "-1");
      if (deviceId == "-1") {
        deviceId = UUID.randomUUID().toString();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ifv", deviceId);
        // commit() writes synchronously, so the new ID is stored before it is returned and later
        // calls read it back.
        editor.commit();
      }

      return deviceId;
    }
  }
}
