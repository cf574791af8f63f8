/*
 * Compares two HomeSubSection elements by returning b.n of their getOrder values; any other
 * element type throws ClassCastException at the cast.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import com.app.pepperfry.homeRd.models.HomeSubSection;
import ch.qos.logback.core.net.ssl.b;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return b.n(((HomeSubSection) t).getOrder(), ((HomeSubSection) t2).getOrder());
    }
}
