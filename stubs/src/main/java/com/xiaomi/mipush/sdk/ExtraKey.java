package com.xiaomi.mipush.sdk;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the keys of the extra settings the client keeps. */
public enum ExtraKey {
    REGION,
    LAST_CHECK_TIME
}
