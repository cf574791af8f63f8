/*
 * Scroll listener that records the first and last visible adapter positions when the list is idle
 * or moving slowly. It then posts a delayed RunnableLambda, built from this listener and the
 * RecyclerView, on a main-thread handler. Each new post cancels the one still pending, so a burst
 * of slow scroll events leaves a single task that runs 50 ms after the last of them. firstVisible
 * and lastVisible hold the most recent range stored, and subclasses implement onVisibleRange.
 */
package com.app.pepperfry.lms;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import lambdas.RunnableLambda;

public abstract class VisibleRangeListener extends RecyclerView.OnScrollListener {
    /**
     * Fixed at 1, so onScrolled measures the vertical delta dy; 0 would make it use dx.
     */
    public final int orientation = 1;
    /**
     * Bound to the main looper; every delayed range post is queued on this handler and cancelled
     * through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int firstVisible;
    public int lastVisible;

    /** Gets the range of positions on screen once the scrolling has stopped for 50 ms. */
    public abstract void onVisibleRange(RecyclerView recyclerView, int first, int last);

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ch.qos.logback.core.net.ssl.b.j(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        switch(this.orientation) {
            case 0:
                handleScroll(recyclerView, dx);
                break;
            case 1:
                handleScroll(recyclerView, dy);
                break;
            default:
                throw new IllegalStateException("Orientation supported is RecyclerView.VERTICAL or RecyclerView.HORIZONTAL");
        }
    }

    public final void handleScroll(RecyclerView recyclerView, int tolerance) {
        // This runs when scrolling is idle or the delta is within ±30 pixels: a dy of 12 while
        // dragging qualifies, but a dy of 80 while flinging does not unless the state is idle.
        if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || -30 <= tolerance && tolerance <= 30) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if(lm instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;
                int first = linearLayoutManager.findFirstVisibleItemPosition();
                int last = linearLayoutManager.findLastVisibleItemPosition();
                postVisibleRange(recyclerView, first,last);
            } else if(lm instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
                int first = gridLayoutManager.findFirstVisibleItemPosition();
                int last = gridLayoutManager.findLastVisibleItemPosition();
                postVisibleRange(recyclerView, first, last);
            } else {
                Objects.toString(lm);
            }
        }
    }

    public final void postVisibleRange(RecyclerView rv, int first, int last) {
        // Nothing is stored or posted when both positions are negative, as with
        // RecyclerView.NO_POSITION (-1) on an empty list.
        if(first < 0 && last < 0) return;
        firstVisible = first;
        lastVisible = last;
        // Removes every pending callback and message on this handler, so only the newest range
        // post survives.
        handler.removeCallbacksAndMessages(null);
        // The post fires 50 ms later unless another range post replaces it first.
        handler.postDelayed(new RunnableLambda(this, rv, 2), 50);
    }
}
