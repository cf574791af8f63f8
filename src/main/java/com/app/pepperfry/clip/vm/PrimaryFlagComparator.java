/*
 * Orders FilterModel entries by whether they are selected, with a selected value of exactly 1
 * counting as true and null or any other value as false.
 */
package com.app.pepperfry.clip.vm;

import com.app.pepperfry.clip.models.FilterModel;

import java.util.Comparator;

public final class PrimaryFlagComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer selected = ((FilterModel) obj2).getSelected();
        Boolean valueOf = selected != null && selected.intValue() == 1;
        Integer selected2 = ((FilterModel) obj).getSelected();
        Boolean firstSelected = selected2 != null && selected2.intValue() == 1;
        // The second item's flag is passed first, the reverse of the argument order.
        return ch.qos.logback.core.net.ssl.b.n(valueOf, firstSelected);
    }
}
