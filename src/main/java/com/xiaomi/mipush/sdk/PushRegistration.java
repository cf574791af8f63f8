/*
 * Handles the outcomes of registration and unregistration. On a successful registration for an app
 * key already in hybridAppInfos, it fills that app's info with the returned ids and the device
 * data and marks it valid. It then stores the info in AppInfoHolder's map and saves it as JSON in
 * that holder's shared preferences. Both paths then pass the command value, an optional regId
 * list, the error code and the reason to c.b.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.channel.commonutils.android.DeviceInfo;
import com.xiaomi.channel.commonutils.logger.PushLogger;
import com.xiaomi.push.CommandType;
import com.xiaomi.push.RegistrationResult;
import com.xiaomi.push.UnregistrationResult;

import java.util.ArrayList;
import java.util.HashMap;

public final class PushRegistration {
    /**
     * register only updates apps that are already present in this map, looked up by app key.
     */
    public static HashMap<String, AppInfoHolder.AppInfo> hybridAppInfos = new HashMap<>();

    static {
        new HashMap<>();
    }

    public static void register(Context context, RegistrationResult result) {
        ArrayList<String> arrayList;
        // A nonzero error code skips the update, but the result is still passed to c.b below.
        if (result.errorCode == 0) {
            String appKey = result.appKey;
            AppInfoHolder.AppInfo appInfo = hybridAppInfos.get(appKey);
            if (appInfo != null) {
                String regId = result.regId;
                String regSecret = result.regSecret;
                appInfo.regId = regId;
                appInfo.regSecret = regSecret;
                // The device id and version name are taken from the app info's own context, not
                // the context passed in.
                appInfo.deviceId = DeviceInfo.getDeviceId(appInfo.context);
                appInfo.versionName = appInfo.loadVersionName();
                appInfo.valid = true;
                AppInfoHolder holder = AppInfoHolder.getInstance(context);
                holder.hybridAppInfos.put(appKey, appInfo);
                // Persist the updated app info as JSON
                String info;
                // If building the JSON throws, info becomes null, and putString with a null value
                // removes the stored key in SharedPreferences.
                try {
                    org.json.JSONObject json = new org.json.JSONObject();
                    json.put("appId", appInfo.appId);
                    json.put("appToken", appInfo.appToken);
                    json.put("regId", appInfo.regId);
                    json.put("regSec", appInfo.regSecret);
                    json.put("devId", appInfo.deviceId);
                    json.put("vName", appInfo.versionName);
                    json.put("valid", appInfo.valid);
                    json.put("paused", appInfo.paused);
                    json.put("envType", appInfo.envType);
                    json.put("regResource", appInfo.regResource);
                    info = json.toString();
                } catch (Throwable e) {
                    PushLogger.error(e);
                    info = null;
                }
                String key = androidx.appcompat.view.f.a("hybrid_app_info_", appKey);
                AppInfoHolder.getSharedPreferences(holder.context).edit().putString(key, info).commit();
            }
        }
        // An empty or null regId sends a null list; otherwise a one-element list holds that regId.
        if (TextUtils.isEmpty(result.regId)) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>();
            arrayList.add(result.regId);
        }
        ch.qos.logback.core.net.ssl.c.b(CommandType.COMMAND_REGISTER.value, arrayList, result.errorCode, result.reason, null);
    }

    public static void unregister(UnregistrationResult result) {
        // Unregistration results carry no regId list, only the code and the reason.
        ch.qos.logback.core.net.ssl.c.b(CommandType.COMMAND_UNREGISTER.value, null, result.errorCode, result.reason, null);
    }
}
