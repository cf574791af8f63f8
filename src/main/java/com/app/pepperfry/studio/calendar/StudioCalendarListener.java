/*
 * Reacts to the fragment's calendar. Scrolling a month rewrites the month label using the
 * fragment's formatter. A day click stores that day in the fragment's mSelectedDate, where the
 * apply button reads it.
 */
package com.app.pepperfry.studio.calendar;

import com.app.pepperfry.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.util.Date;

public final class StudioCalendarListener implements CompactCalendarView.CompactCalendarViewListener {
    public final StudioEventsCalendarFragment fragment;

    public StudioCalendarListener(StudioEventsCalendarFragment studioEventsCalendarFragment) {
        this.fragment = studioEventsCalendarFragment;
    }

    @Override
    public final void onMonthScroll(Date date) {
        this.fragment.tvCalMonth.setText(this.fragment.mFormat.format(date));
    }

    @Override
    public final void onDayClick(Date date) {
        // Only days that have events can be selected
        if (this.fragment.calEvents.getEvents(date).size() > 0) {
            // Milliseconds are cut to whole seconds to match the unit the event dates arrive in;
            // for example, 86,400,500 ms gives 86,400.
            this.fragment.mSelectedDate = date.getTime() / 1000L;
        } else {
            this.fragment.mSelectedDate = 0L;
            this.fragment.showProgress(R.string.there_is_no_event_on_this_date);
        }
    }
}
