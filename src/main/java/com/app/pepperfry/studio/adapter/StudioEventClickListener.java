/*
 * Click handler for one event row. It opens the RSVP form for the event at its stored position in
 * the adapter's events list. Then, if the adapter has an event listener, it passes that same
 * position to setScrollPosition. The position is fixed when the listener is made, so a listener
 * must be made again whenever rows move.
 */
package com.app.pepperfry.studio.adapter;

import android.view.View;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpFragment;

public final class StudioEventClickListener implements View.OnClickListener {
    public final StudioEventsAdapter adapter;
    public final int position;

    public StudioEventClickListener(StudioEventsAdapter studioEventsAdapter, int position) {
        this.adapter = studioEventsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StudioEventsAdapter studioEventsAdapter = this.adapter;
        int eventIndex = this.position;
        NavigationManager.instance.attachFragment(EventRsvpFragment.Companion.createInstance(studioEventsAdapter.events.get(eventIndex)), true);
        if (studioEventsAdapter.eventListener != null) {
            studioEventsAdapter.eventListener.setScrollPosition(eventIndex);
        }
    }
}
