/*
 * A RecyclerView that watches its own scrolling and reports two edges: onLoadMore when the last
 * item is fully visible, and onTopReached when the first item is fully visible. The check runs on
 * every scroll callback, so a listener may be called many times while the list sits at an edge.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PfRecyclerView extends RecyclerView {

	public EdgeScrollListener edgeScrollListener;

	public interface LoadMoreListener {
		void onLoadMore();
	}
	public LoadMoreListener loadMoreListener;

	public void setLastItemsCount(int lastItemsCount) {

	}

	public interface TopReachedListener {
		void onTopReached();
	}
	public TopReachedListener topReachedListener;

	public PfRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		addOnScrollListener(edgeScrollListener = new EdgeScrollListener());
	}

	/**
	 * Removing the scroll listener stops both callbacks, not only load-more.
	 */
	public final void clearListeners() {
		loadMoreListener = null;
		removeOnScrollListener(edgeScrollListener);
	}

	public final class EdgeScrollListener extends OnScrollListener {

		@Override
		public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
			// When neither listener is set, the layout manager is not queried at all.
			if (loadMoreListener == null && topReachedListener == null) {
				return;
			}

			super.onScrolled(recyclerView, dx, dy);

			// Called each time the list is scrolled
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
			int lastCompletelyVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();

			if (lastCompletelyVisibleItem != NO_POSITION && loadMoreListener != null) {
				// With 20 items, a last fully visible position of 19 equals 20 - 1 and triggers
				// onLoadMore. An empty list reports NO_POSITION and is skipped by the check above.
				if (lastCompletelyVisibleItem >= 0
						&& lastCompletelyVisibleItem == recyclerView.getAdapter().getItemCount() - 1) {
					loadMoreListener.onLoadMore();
				}
			}

			final int firstCompletelyVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

			if (firstCompletelyVisibleItem != NO_POSITION) {
				if (firstCompletelyVisibleItem == 0) {
					if (topReachedListener != null) {
						topReachedListener.onTopReached();
					}
				}
			}
		}

		@Override
		public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
			super.onScrollStateChanged(recyclerView, newState);
		}
	}
}
