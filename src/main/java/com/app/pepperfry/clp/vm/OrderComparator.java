package com.app.pepperfry.clp.vm;

import com.app.pepperfry.homeRd.models.HomeSection2;

import java.util.Comparator;

/**
 * A null section compares with a null order, the same as a section whose order is unset.
 */
public final class OrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        HomeSection2 homeSection2 = (HomeSection2) obj;
        Integer num = null;
        Integer order = homeSection2 == null ? null : homeSection2.getOrder();
        HomeSection2 homeSection22 = (HomeSection2) obj2;
        if (homeSection22 != null) {
            num = homeSection22.getOrder();
        }
        return ch.qos.logback.core.net.ssl.b.n(order, num);
    }
}
