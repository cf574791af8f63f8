/*
 * Handles calendar widget events for DateSelectionFragment. Scrolling to a new month rewrites the
 * month label using the fragment's date format. Tapping a day stores it as the fragment's
 * selectedDate if it falls inside a window of limit days. Otherwise the selection is cleared and a
 * toast explains the allowed range.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment.calendar;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public final class CalendarListener implements CompactCalendarView.CompactCalendarViewListener {
    public final DateSelectionFragment owner;
    public final CompactCalendarView calendarView;

    @Override
    public final void onMonthScroll(Date firstDayOfNewMonth) {
        ch.qos.logback.core.net.ssl.b.j(firstDayOfNewMonth, "firstDayOfNewMonth");
        DateSelectionFragment dateSelectionFragment = this.owner;
        int i = DateSelectionFragment.INITIAL_INDEX;
        ((PfTextView) dateSelectionFragment.findCachedViewById(ViewIds.tvCalMonth)).setText(dateSelectionFragment.dateFormat.format(firstDayOfNewMonth));
    }

    @Override
    public final void onDayClick(Date dateClicked) {
        ch.qos.logback.core.net.ssl.b.j(dateClicked, "dateClicked");
        Calendar calendar = Calendar.getInstance();
        // Field 5 is Calendar.DAY_OF_MONTH, so this is yesterday at the current time of day, and a
        // tap must fall strictly after it.
        calendar.add(5, -1);
        Calendar calendar2 = Calendar.getInstance();
        // Upper bound example: with limit 7 at 15:00 on the 10th, the accepted open interval runs
        // from 15:00 on the 9th to 15:00 on the 17th.
        calendar2.add(5, this.owner.limit);
        // only dates from today up to the allowed number of days may be picked
        if (!dateClicked.after(calendar.getTime()) || !dateClicked.before(calendar2.getTime())) {
            DateSelectionFragment dateSelectionFragment = this.owner;
            // Clearing here means an earlier valid pick is lost as soon as an out-of-range day is
            // tapped.
            dateSelectionFragment.selectedDate = null;
            String string = dateSelectionFragment.getString(R.string.please_select_date_days_today);
            ch.qos.logback.core.net.ssl.b.i(string, "getString(R.string.please_select_date_days_today)");
            // The localized message is filled with limit as its single format argument.
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.owner.limit)}, 1));
            ch.qos.logback.core.net.ssl.b.i(format, "format(format, *args)");
            dateSelectionFragment.showToast(format);
            return;
        }
        this.owner.selectedDate = dateClicked;
    }

    public CalendarListener(DateSelectionFragment dateSelectionFragment, CompactCalendarView compactCalendarView) {
        this.owner = dateSelectionFragment;
        this.calendarView = compactCalendarView;
    }
}
