/*
 * Reads whether the device is provisioned from Android's global settings through one shared
 * instance, and caches the value once it is nonzero. Callers get the instance from getInstance and
 * then call getDeviceProvisioned.
 */
package com.xiaomi.push.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public final class DeviceProvisionHelper {
    public static DeviceProvisionHelper instance;
    public Context context;
    // Cached setting value; 0 means it has not been read yet or the device is not provisioned
    public int deviceProvisioned = 0;

    public DeviceProvisionHelper(Context context) {
        // The application context is kept so the long-lived shared instance holds no shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    public static DeviceProvisionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceProvisionHelper(context);
        }
        return instance;
    }

    @SuppressLint("NewApi")
    public final int getDeviceProvisioned() {
        // Only a nonzero value short-circuits, so while the setting reads 0 every call queries the
        // content resolver again.
        if (deviceProvisioned != 0) {
            return deviceProvisioned;
        }
        try {
            // Any exception leaves the field at 0, which callers cannot tell apart from an
            // unprovisioned device.
            deviceProvisioned = Settings.Global.getInt(context.getContentResolver(), "device_provisioned", 0);
        } catch (Exception e) {
        }
        return deviceProvisioned;
    }
}
