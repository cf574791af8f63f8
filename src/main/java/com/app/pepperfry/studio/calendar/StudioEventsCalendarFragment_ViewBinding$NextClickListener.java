/*
 * Passes taps on the next arrow to the fragment's onViewClicked, where the view id leads to
 * scrollRight on the calendar. The debouncing base ignores taps that arrive together.
 */
package com.app.pepperfry.studio.calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioEventsCalendarFragment_ViewBinding$NextClickListener extends DebouncingOnClickListener {
    public final StudioEventsCalendarFragment val$target;

    public StudioEventsCalendarFragment_ViewBinding$NextClickListener(StudioEventsCalendarFragment studioEventsCalendarFragment) {
        this.val$target = studioEventsCalendarFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
