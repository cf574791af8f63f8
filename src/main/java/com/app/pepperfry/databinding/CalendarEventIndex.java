/*
 * Looks up the stored event for a day: events sit in a map keyed by year and month, and
 * getEventForTime scans the requested month's list for the first event on the same day of month.
 * All lookups reuse one Calendar as scratch space, so calls on one index must not overlap.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

// Lightweight index/storage for events grouped by month.
public final class CalendarEventIndex {

    public Object calendar;
    public Object eventsByMonth;
    public Object comparator;
    public Object seenDays;

    public CalendarEventIndex(ViewGroup firstGroup, ViewGroup secondGroup, View firstView, View secondView) {
        eventsByMonth = firstGroup;
        comparator = secondGroup;
        calendar = firstView;
        seenDays = secondView;
    }

    /**
     * Starts with an empty month map, an empty day set and an EventComparator; the given Calendar
     * becomes the shared scratch calendar.
     */
    public CalendarEventIndex(Calendar calendar) {
        eventsByMonth = new HashMap<>();
        comparator = new com.github.sundeepk.compactcalendarview.comparators.EventComparator();
        seenDays = new HashSet<>();
        this.calendar = calendar;
    }

    public final com.github.sundeepk.compactcalendarview.c getEventForTime(long timeInMillis) {
        ((Calendar) calendar).setTimeInMillis(timeInMillis);
        clearTime((Calendar) calendar);
        int day = ((Calendar) calendar).get(Calendar.DAY_OF_MONTH);
        String key = monthKey((Calendar) calendar);
        List events = (List) ((Map) eventsByMonth).get(key);
        if (events != null) {
            for (com.github.sundeepk.compactcalendarview.c event : (List<com.github.sundeepk.compactcalendarview.c>) events) {
                ((Calendar) calendar).setTimeInMillis(event.b);
                if (((Calendar) calendar).get(Calendar.DAY_OF_MONTH) == day) {
                    return event;
                }
            }
        }
        return null;
    }

    public final void clearTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    public final String monthKey(Calendar cal) {
        // MONTH is zero-based, so a time in March of year Y gives the key Y_2.
        return cal.get(Calendar.YEAR) + "_" + cal.get(Calendar.MONTH);
    }
}
