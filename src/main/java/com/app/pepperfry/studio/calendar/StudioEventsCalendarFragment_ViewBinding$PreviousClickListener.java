/*
 * Passes taps on the previous arrow to the fragment's onViewClicked, where its id leads to
 * scrollLeft. As a debouncing listener it ignores a second tap that arrives at the same moment.
 */
package com.app.pepperfry.studio.calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioEventsCalendarFragment_ViewBinding$PreviousClickListener extends DebouncingOnClickListener {
    public final StudioEventsCalendarFragment val$target;

    public StudioEventsCalendarFragment_ViewBinding$PreviousClickListener(StudioEventsCalendarFragment studioEventsCalendarFragment) {
        this.val$target = studioEventsCalendarFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
