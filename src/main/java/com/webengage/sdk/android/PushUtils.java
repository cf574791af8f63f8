/*
 * Static helpers for push notifications: resolving the time zone a timer-style notification uses,
 * checking whether the TimerService component has a foreground service type whose permission the
 * app holds, and flattening a JSON object string into a string map. The methods share no state and
 * can be called in any order.
 */
package com.webengage.sdk.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.Log;

import com.webengage.sdk.android.actions.database.DataHolder;
import com.webengage.sdk.android.actions.render.PushNotificationData;


import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;


public class PushUtils {
    /**
     * Returns the device default zone for the "USER" setting and a fixed-offset GMT zone built
     * from the DataHolder account offset for "ACCOUNT". Any other setting returns null, so callers
     * must handle null.
     */
    public static TimeZone getTimeZone(PushNotificationData notificationData) {
        String timeZoneName = null;
        if (notificationData.getTimerStyleData().getTimeZone().equals("USER")) {
            timeZoneName = TimeZone.getDefault().getID();
            return TimeZone.getTimeZone(timeZoneName);
        }
        if (notificationData.getTimerStyleData().getTimeZone().equals("ACCOUNT")) {
            long timeZoneOffset = DataHolder.get().getTimeZoneOffset();
            // custom zone ids need a sign and two-digit minutes, e.g. GMT-3:30 or GMT+5:00
            long absoluteOffset = Math.abs(timeZoneOffset);
            // The offset is taken in seconds: hours are whole multiples of 3600, and minutes are
            // the remainder divided by 60. For -12600 the absolute value gives 3 hours and 30
            // minutes, producing GMT-3:30; for 19800 it gives GMT+5:30.
            long minutes = (absoluteOffset % (60 * 60)) / 60;
            String sign = timeZoneOffset >= 0 ? "+" : "-";
            timeZoneName = new StringBuilder("GMT")
                    .append(sign)
                    .append(absoluteOffset / (60 * 60))
                    .append(":")
                    .append(minutes < 10 ? "0" : "")
                    .append(minutes)
                    .toString();
            // TimeZone.getTimeZone falls back to GMT if the built id is not understood.
            return TimeZone.getTimeZone(timeZoneName);
        }
        return null;
    }

    /**
     * Finds the TimerService entry among the app's declared services and reads its foreground
     * service type, which the platform exposes only from Android Q. On older versions, or when no
     * such service is declared, the type stays null and the result is false.
     */
    public static boolean isForegroundServiceTypeAdded(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_PERMISSIONS);
            Integer foregroundServiceType = null;
            for (ServiceInfo serviceInfo : packageInfo.services) {
                if (serviceInfo.name.equals("com.webengage.sdk.android.actions.render.TimerService")) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        foregroundServiceType = serviceInfo.getForegroundServiceType();
                    }
                }
            }
            if (foregroundServiceType == null) {
                return false;
            }
            // The declared type is a bit mask matched against single type constants, so a service
            // declared with several combined types matches no case and returns false. Each matched
            // type returns PermissionChecker's answer for the corresponding FOREGROUND_SERVICE_
            // permission.
            switch (foregroundServiceType) {
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC:{
                   return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_DATA_SYNC", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK:{
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL:{
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_PHONE_CALL", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION:{
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION:{
                    return  PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_LOCATION", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE: {
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA: {
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_CAMERA", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE: {
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_MICROPHONE", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH: {
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_HEALTH", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING:{
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_REMOTE_MESSAGING", context);
                }
                // The short service type is accepted without a permission check.
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE: {
                    return true;
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED: {
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_SYSTEM_EXEMPTED", context);
                }
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE:{
                    return PermissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_SPECIAL_USE", context);
                }
                default: {
                    return false;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is logged and treated as not added.
            Log.d("WebEngage","Foreground service type name not found");
            return false;
        }
    }

    /**
     * Parses the message as a JSON object and copies each top-level key with its value read by
     * getString. Parsing stops at the first exception, so invalid or null input yields an empty
     * map, and a later failure keeps the entries already copied.
     */
    public static Map<String, String> prepareMap(String message) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject task = new JSONObject(message);
            Iterator<?> it = task.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                map.put(key, task.getString(key));
            }
        } catch (Exception ignored) {
        }
        return map;
    }
}
