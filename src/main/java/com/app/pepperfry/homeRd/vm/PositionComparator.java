/*
 * Compares two home sections by their order values for the sort in HomeViewModel.buildItems; a
 * null section counts as a null order, and the pair of orders is passed to b.n, whose result is
 * returned.
 */
package com.app.pepperfry.homeRd.vm;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.homeRd.models.HomeAppSection;

import java.util.Comparator;

public final class PositionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        HomeAppSection first = (HomeAppSection) obj;
        Integer secondOrder = null;
        Integer order = first == null ? null : first.getOrder();
        HomeAppSection second = (HomeAppSection) obj2;
        if (second != null) {
            secondOrder = second.getOrder();
        }
        return b.n(order, secondOrder);
    }
}
