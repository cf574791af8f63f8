package com.app.pepperfry.kbase.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * This abstract class will need to be extended in the class where recyclerview endless
 * behaviour is required.
 * onLoadMore will be called when the last visible item comes within the threshold of the end of the list.
 * onShow & onHide methods will be called when scroll conditions are matching
 */
public abstract class EndlessRecyclerListener extends RecyclerView.OnScrollListener {

    /**
     * GridLayoutManager extends LinearLayoutManager, so both constructors can store their manager
     * here.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Item count recorded when the last load finished; it is compared with the current count to
     * detect new pages or a reset.
     */
    public int previousTotal = 0;
    /**
     * Starts true, so no load fires until the first batch of items arrives.
     */
    public boolean loading = true;
    /**
     * Number of items from the end at which the next load starts.
     */
    public final int visibleThreshold;
    public int currentPage = 0;
    public boolean controlsVisible = true;
    public int scrollOffset = 0;

    /**
     * Called when more items should be loaded.
     */
    public abstract void onLoadMore();

    /**
     * Below are optional methods called when there is a need to hide or show some extra views like
     *  scroll to top button
     */
    public void onHide() {  }
    public void onShow() { }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        ch.qos.logback.core.net.ssl.b.j(view, "view");
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = 0;
        // first, get the position of the last visible item:
        LinearLayoutManager mLinearLayoutManager = layoutManager;

        if ((Object) mLinearLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) (Object) mLinearLayoutManager;
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            // Each span's last visible position.
            int[] position = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            // The largest position across all spans is taken as the last visible item.
            for (int i = 0; i < spanCount; i++) {
                if (i == 0) lastVisibleItem = position[i];
                else if (position[i] > lastVisibleItem) lastVisibleItem = position[i];
            }
        } else if (mLinearLayoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) mLinearLayoutManager;
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
        } else if (mLinearLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            currentPage = 0;
            previousTotal = totalItemCount;
            // With an empty list, no load fires until items arrive again.
            if (totalItemCount == 0) loading = true;
        }
        // If it’s still loading, we check to see if the data set count has
        // changed; if so we conclude it has finished loading and update the total item count.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // If it isn’t currently loading, we check to see if we have breached the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            // Example: with 20 items and a threshold of 2, last position 19 gives 21 > 20, so a
            // load fires; position 18 gives 20, so it does not.
            currentPage++;
            onLoadMore();
            // Set after onLoadMore, so no further call fires until the item count grows.
            loading = true;
        }
        // Hide or show only after more than 25 pixels of scroll in one direction; the offset
        // resets at each switch.
        if (controlsVisible && scrollOffset > 25) {
            onHide();
            scrollOffset = 0;
            controlsVisible = false;
        } else if (!controlsVisible && scrollOffset < -25) {
            onShow();
            scrollOffset = 0;
            controlsVisible = true;
        }

        // Only scroll toward the other state is added; scroll back the other way is never
        // subtracted.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrollOffset += dy;
        }
    }

    public EndlessRecyclerListener(LinearLayoutManager layoutManager) {
        ch.qos.logback.core.net.ssl.b.j(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
        this.visibleThreshold = 2;
    }

    public EndlessRecyclerListener(GridLayoutManager layoutManager) {
        ch.qos.logback.core.net.ssl.b.j(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
        // The grid threshold is twice the span count; the linear constructor uses 2.
        this.visibleThreshold = layoutManager.getSpanCount() * 2;
    }
}
