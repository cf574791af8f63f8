/*
 * Orders hamburger categories by their clpPosition, handing both positions, possibly null, to b.n
 * in argument order.
 */
package com.app.pepperfry.clp.vm;

import com.app.pepperfry.home.hamburger.model.HamburgerCategory;

import java.util.Comparator;

public final class CategoryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ch.qos.logback.core.net.ssl.b.n(((HamburgerCategory) obj).getClpPosition(), ((HamburgerCategory) obj2).getClpPosition());
    }
}
