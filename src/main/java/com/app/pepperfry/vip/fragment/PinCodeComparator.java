/*
 * Compares two PinCodeItem values by getSortOrder through b.n. An argument of any other type fails
 * the cast with ClassCastException.
 */
package com.app.pepperfry.vip.fragment;

import java.util.Comparator;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.vip.models.pin_code.PinCodeItem;

public final class PinCodeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return b.n(((PinCodeItem) first).getSortOrder(), ((PinCodeItem) second).getSortOrder());
    }
}
