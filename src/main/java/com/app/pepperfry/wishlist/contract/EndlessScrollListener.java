/*
 * Drives paging for a grid list. On each scroll callback it reads the visible child count, total
 * item count and first visible position from the assigned GridLayoutManager, and asks the LoadMore
 * callback for the next page when the end of the data is on screen. The layoutManager field starts
 * null and must be set before scrolling has any effect.
 */
package com.app.pepperfry.wishlist.contract;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LoadMore loadMore;
    public GridLayoutManager layoutManager;
    public int threshold;


    public EndlessScrollListener(LoadMore loadMore, int threshold) {
        b.j(loadMore, "loadMore");
        this.loadMore = loadMore;
        this.threshold = threshold;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b.j(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        if (this.layoutManager != null) {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            int visibleCount = gridLayoutManager.getChildCount();
            int totalCount = gridLayoutManager.getItemCount();
            int firstVisible = gridLayoutManager.findFirstVisibleItemPosition();
            // This check runs before the end-of-list test, so no request starts while one is
            // already loading or after the last page has been reached.
            if (this.loadMore.isLoading() || this.loadMore.isLastPage()) {
                return;
            }
            // Load the next page once the end of the list comes into view
            if ((visibleCount + firstVisible) >= totalCount && firstVisible >= 0 && totalCount >= this.threshold) {
                this.loadMore.loadNextPage();
            }
        }
    }

    public interface LoadMore {
        boolean isLastPage();

        boolean isLoading();

        void loadNextPage();
    }
}
