package com.webengage.sdk.android;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the WebEngage SDK (no registry serves it): whether the app holds a permission. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean hasPermission(String permission, Context context) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
