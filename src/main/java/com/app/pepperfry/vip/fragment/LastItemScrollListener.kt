/*
 * Toggles the fade overlay on the breadcrumb row while it scrolls, hiding it once the last
 * breadcrumb is fully on screen.
 */
package com.app.pepperfry.vip.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.data.models.parse.CatDescentModel
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show

class LastItemScrollListener(private val list: List<CatDescentModel>, private val fragment: VipProductFragment): RecyclerView.OnScrollListener() {

    // Hides the scroll hint once the last breadcrumb is completely visible
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // NO_POSITION is -1, so the overlay stays shown when nothing is fully visible, except for
        // an empty list, where size - 1 is also -1.
        if (lastVisibleItem == list.size - 1) {
            fragment.binding.layoutBreadCrumbs.transluenceView.hide()
        } else fragment.binding.layoutBreadCrumbs.transluenceView.show()
    }
}
