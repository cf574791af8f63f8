/*
 * Forwards apply taps to the fragment's shared onViewClicked, which tells the buttons apart by
 * view id. The debouncing base drops repeat taps that arrive together.
 */
package com.app.pepperfry.studio.calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioEventsCalendarFragment_ViewBinding$ApplyClickListener extends DebouncingOnClickListener {
    public final StudioEventsCalendarFragment val$target;

    public StudioEventsCalendarFragment_ViewBinding$ApplyClickListener(StudioEventsCalendarFragment studioEventsCalendarFragment) {
        this.val$target = studioEventsCalendarFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
