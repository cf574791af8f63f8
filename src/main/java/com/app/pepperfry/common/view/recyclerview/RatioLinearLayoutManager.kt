/*
 * A horizontal linear layout manager that sizes each item to 55% of the list's inner width. In
 * vertical mode it uses the inner height instead. Every path that creates or converts layout
 * params goes through applyRatio, so items added from code, inflated from XML or converted from
 * other params all get the same size.
 */
package com.app.pepperfry.common.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RatioLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    // Share of the available width or height each item takes
    private val ratio = 0.55f

    /**
     * Example for the horizontal case: width 1000 with 40 padding on each side gives (1000 − 80) ×
     * 0.55 = 506 px per item.
     */
    private fun applyRatio(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> params.width =
                ((width - paddingStart - paddingEnd) * ratio).toInt()
            // Only reached if the orientation is changed after construction, since the constructor
            // fixes HORIZONTAL.
            VERTICAL -> params.height =
                ((height - paddingTop - paddingBottom) * ratio).toInt()
        }
        return params
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return applyRatio(RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return applyRatio(RecyclerView.LayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return applyRatio(super.generateLayoutParams(lp))
    }
}
