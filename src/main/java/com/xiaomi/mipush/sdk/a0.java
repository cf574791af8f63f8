package com.xiaomi.mipush.sdk;

import java.util.List;

/**
 * The crash logger's stack trace of one exception value (the app's own class, filed under this name
 * by its shrinker): its frames, innermost call first; null when the exception had none.
 */
public final class a0 {
    public List<?> a_5;
}
