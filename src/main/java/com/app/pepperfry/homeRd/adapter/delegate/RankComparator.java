/*
 * Compares two HomeSubSection elements by returning b.n of their getOrder values; BlogDelegate
 * passes it to sortedWith when ordering blog sub-sections.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import com.app.pepperfry.homeRd.models.HomeSubSection;
import ch.qos.logback.core.net.ssl.b;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return b.n(((HomeSubSection) t).getOrder(), ((HomeSubSection) t2).getOrder());
    }
}
