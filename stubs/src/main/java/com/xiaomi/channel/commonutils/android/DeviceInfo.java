package com.xiaomi.channel.commonutils.android;

import android.content.Context;
import android.provider.Settings;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the device id the client registers with: the device's Android id. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
