/*
 * Forwards cancel taps to the fragment's onViewClicked, which pops the back stack for this id.
 * Debouncing keeps a quick double tap from popping twice.
 */
package com.app.pepperfry.studio.calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StudioEventsCalendarFragment_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
    public final StudioEventsCalendarFragment val$target;

    public StudioEventsCalendarFragment_ViewBinding$CancelClickListener(StudioEventsCalendarFragment studioEventsCalendarFragment) {
        this.val$target = studioEventsCalendarFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
