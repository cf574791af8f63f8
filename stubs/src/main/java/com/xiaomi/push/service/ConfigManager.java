package com.xiaomi.push.service;

import android.content.Context;

import com.xiaomi.push.ConfigType;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the configuration versions the service holds, 0 until one is set. */
public final class ConfigManager {
    private static ConfigManager instance;
    private final Map<ConfigType, Integer> versions = new EnumMap<>(ConfigType.class);

    private ConfigManager() {
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public synchronized int getVersion(ConfigType type) {
        Integer version = versions.get(type);
        return version == null ? 0 : version;
    }

    public synchronized void setVersion(ConfigType type, int version) {
        versions.put(type, version);
    }
}
