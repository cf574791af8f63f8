package com.facebook.internal.security;

import com.xiaomi.push.ConfigType;
import com.xiaomi.push.service.ConfigManager;

/** Stand-in for the Xiaomi push SDK (no registry serves it), filed under this package name by the app's shrinker: the version of one configuration. */
public final class c {
    private c() {
    }

    public static int a(ConfigManager manager, ConfigType type) {
        return manager.getVersion(type);
    }
}
