package com.app.pepperfry.homeRd.vm;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.homeRd.models.HomeSectionItem;

import java.util.Comparator;

public final class PositionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        HomeSectionItem first = (HomeSectionItem) obj;
        Integer num = null;
        Integer order = first == null ? null : first.getOrder();
        HomeSectionItem second = (HomeSectionItem) obj2;
        if (second != null) {
            num = second.getOrder();
        }
        return b.n(order, num);
    }
}
