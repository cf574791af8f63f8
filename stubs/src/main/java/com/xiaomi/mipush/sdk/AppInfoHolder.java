package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the registration data of the apps (and hybrid apps) the client registered, kept in preferences. */
public final class AppInfoHolder {
    private static AppInfoHolder instance;
    public final Context context;
    public final Map<String, AppInfo> hybridAppInfos = new HashMap<>();

    private AppInfoHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppInfoHolder getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoHolder(context);
        }
        return instance;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    /** One app's registration. */
    public static class AppInfo {
        public final Context context;
        public String appId;
        public String appToken;
        public String regId;
        public String regSecret;
        public String deviceId;
        public String versionName;
        public boolean valid;
        public boolean paused;
        public int envType = 1;
        public String regResource;

        public AppInfo(Context context) {
            this.context = context;
        }

        public String loadVersionName() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "1.0";
            }
        }
    }
}
