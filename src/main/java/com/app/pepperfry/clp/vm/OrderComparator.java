/*
 * Orders landing sections by their order value; buildItems sorts the response's sections with it
 * before dropping disabled ones.
 */
package com.app.pepperfry.clp.vm;

import com.app.pepperfry.homeRd.models.HomeAppSection;

import java.util.Comparator;

public final class OrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        HomeAppSection homeAppSection = (HomeAppSection) obj;
        Integer otherOrder = null;
        // A null section contributes a null order rather than throwing, so either value passed to
        // b.n may be null.
        Integer order = homeAppSection == null ? null : homeAppSection.getOrder();
        HomeAppSection homeSection22 = (HomeAppSection) obj2;
        if (homeSection22 != null) {
            otherOrder = homeSection22.getOrder();
        }
        return ch.qos.logback.core.net.ssl.b.n(order, otherOrder);
    }
}
