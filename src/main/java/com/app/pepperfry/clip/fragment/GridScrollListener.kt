package com.app.pepperfry.clip.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.kbase.view.EndlessRecyclerListener

// ========== GridScrollListener ==========
class GridScrollListener(private val clipFragment: ClipFragment, layoutManager: RecyclerView.LayoutManager?) :
    EndlessRecyclerListener(layoutManager as GridLayoutManager) {

    /**
     * The overlay in binding.t is shown only while the grid is idle and hidden while it is dragged
     * or settling.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            clipFragment.binding.t.root.show2()
        } else {
            clipFragment.binding.t.root.hide()
        }
    }

    override fun onLoadMore() {
        // Does nothing until mainModel is set.
        clipFragment.mainModel?.let { mainModelState ->
            // 40 products are loaded per page
            val loadedCount = if (clipFragment.viewModel11.page != 0) clipFragment.viewModel11.page * 40 else 40
            // Each page holds 40, so page 3 gives 120 loaded and another page is fetched only
            // while totalProductCount exceeds 120. Page 0 also counts as 40.
            if (mainModelState.totalProductCount > loadedCount) {
                clipFragment.tracker.isEnabled = false
                // The page advances before the params are built, so they describe the next page.
                clipFragment.viewModel11.page++
                val clipViewModel = clipFragment.viewModel11
                clipFragment.viewModel11.buildListingParams(
                    url = clipFragment.categoryUrl,
                    searchKey = clipFragment.searchQuery,
                    apply = false
                ).also {
                    // Only request the next page while nothing is loading and the first page has arrived
                    if (!clipViewModel.isLoading && clipViewModel.clipMainModel.value != null) {
                        androidx.core.content.res.f.A(clipViewModel.loadMoreJob)
                        clipViewModel.fetchClipData(it, clipViewModel.buildQueryOptions())
                    }
                }
            }
        }
    }
}
