package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the kinds of configuration the service keeps. */
public enum ConfigType {
    MISC_CONFIG,
    PLUGIN_CONFIG
}
