package com.app.pepperfry.kbase.extensions;

import java.util.List;

/**
 * The kbase extensions (KBaseExtensions.kt) under the class name the listing's Java rows call them by.
 */
public final class CommonExtensionsKt {
    private CommonExtensionsKt() {
    }

    public static String formatPriceString(String price) {
        return KBaseExtensions.formatPriceString(price);
    }

    public static int toSafeInt(double value) {
        return KBaseExtensions.toSafeInt(value);
    }

    public static boolean isNotEmptyList(List<?> list) {
        return KBaseExtensions.isNotEmptyList(list);
    }
}
