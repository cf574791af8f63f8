/*
 * Item decoration for a grid that splits horizontal spacing across columns for items of view type
 * 0. Every other view type gets no offsets. The left and right insets come from each item's span
 * index.
 */
package com.app.pepperfry.clip

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ClipSpacingDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as those being removed, are left without offsets.
        if (position == RecyclerView.NO_POSITION) return

        val adapter = parent.adapter
        val viewType = adapter?.getItemViewType(position) ?: RecyclerView.NO_POSITION

        // Only items of view type 0 get horizontal spacing spread evenly over the columns
        if (viewType == 0) {
            // The cast requires the RecyclerView to use a GridLayoutManager.
            val gridLayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            val spanIndex = gridLayoutParams.spanIndex
            // With spanCount 3 and spacing 12: column 0 gets left 0 and right 8, column 1 gets 4
            // and 4, column 2 gets 8 and 0, so every item loses 8 pixels in total.
            outRect.left = spanIndex * spacing / spanCount
            outRect.right = spacing - (spanIndex + 1) * spacing / spanCount
        } else {
            outRect.setEmpty()
        }
    }

}
