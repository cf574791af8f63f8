/*
 * Orders FilterModel entries by their selected flag, with only a value of exactly 1 counting as
 * selected and null treated as not selected.
 */
package com.app.pepperfry.clip.vm;

import com.app.pepperfry.clip.models.FilterModel;

import java.util.Comparator;

public final class SecondaryFlagComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer selected = ((FilterModel) obj2).getSelected();
        Boolean valueOf = selected != null && selected.intValue() == 1;
        Integer selected2 = ((FilterModel) obj).getSelected();
        Boolean firstSelected = selected2 != null && selected2.intValue() == 1;
        // The flags go to b.n swapped: the second argument's flag comes first.
        return ch.qos.logback.core.net.ssl.b.n(valueOf, firstSelected);
    }
}
