/*
 * Drives the product grid's scroll behaviour for clipFragment. While the list scrolls it hides
 * binding.t.root, and it shows it again once scrolling stops. When EndlessRecyclerListener calls
 * onLoadMore, it requests the next product page through the fragment's view model. The layout
 * manager passed in must be a GridLayoutManager, or construction fails on the cast.
 */
package com.app.pepperfry.clip.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.kbase.view.EndlessRecyclerListener

// ========== GridScrollListener ==========
class GridScrollListener(private val clipFragment: ClipFragment, layoutManager: RecyclerView.LayoutManager?) :
    EndlessRecyclerListener(layoutManager as GridLayoutManager) {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            clipFragment.binding.t.root.show2()
        } else {
            clipFragment.binding.t.root.hide()
        }
    }

    override fun onLoadMore() {
        clipFragment.mainModel?.let { mainModelState ->
            val clipViewModel = clipFragment.viewModel
            // 40 products are loaded per page; page 0 also counts as 40.
            val loadedCount = (clipViewModel.page + 1) * 40
            // Another page is fetched only while totalProductCount exceeds what is loaded, nothing is
            // loading and the first page has arrived.
            if (mainModelState.totalProductCount > loadedCount && !clipViewModel.isLoading &&
                clipViewModel.clipMainModel.value != null
            ) {
                clipFragment.tracker.listViewTracked = false
                // The page is raised before the request is built. For example, going from 1 to 2
                // makes the next check compare totalProductCount with 120.
                clipViewModel.page++
                val params = clipViewModel.buildListingParams(
                    clipFragment.categoryUrl, clipFragment.searchQuery, false
                )
                clipViewModel.createClip(params, clipViewModel.buildClipRequest())
            }
        }
    }
}
