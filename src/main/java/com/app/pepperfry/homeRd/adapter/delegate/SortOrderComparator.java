/*
 * Compares two HomeSubSection items by passing their getOrder values to b.n; any other element
 * type fails the cast.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import com.app.pepperfry.homeRd.models.HomeSubSection;

import java.util.Comparator;

public final class SortOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ch.qos.logback.core.net.ssl.b.n(((HomeSubSection) o1).getOrder(),
                ((HomeSubSection) o2).getOrder());
    }
}
