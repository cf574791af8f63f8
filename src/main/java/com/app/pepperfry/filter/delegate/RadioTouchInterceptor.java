/*
 * Listener on the nested radio list that claims drags for that list while a move is in progress,
 * without consuming any event itself.
 */
package com.app.pepperfry.filter.delegate;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioTouchInterceptor implements RecyclerView.OnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        ch.qos.logback.core.net.ssl.b.j(rv, "rv");
        ch.qos.logback.core.net.ssl.b.j(event, "e");
        int action = event.getAction();
        // Keep the enclosing list from taking over drags inside this nested list
        if (action == MotionEvent.ACTION_MOVE) {
            // The request holds only for the current gesture; the parent resets it when the next
            // gesture starts.
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Because this returns false, RecyclerView never routes the gesture to onTouchEvent, and
        // rows still receive their taps.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent event) {
        ch.qos.logback.core.net.ssl.b.j(rv, "rv");
        ch.qos.logback.core.net.ssl.b.j(event, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
