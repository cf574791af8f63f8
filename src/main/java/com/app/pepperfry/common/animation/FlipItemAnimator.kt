package com.app.pepperfry.common.animation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The list's default animations, with items turning about their vertical axis as they come in and go
 * out (over addDuration and removeDuration).
 */
class FlipItemAnimator : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val result = super.animateAdd(holder)
        holder.itemView.rotationY = 90f
        holder.itemView.animate().rotationY(0f).setDuration(addDuration).start()
        return result
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val result = super.animateRemove(holder)
        holder.itemView.animate().rotationY(90f).setDuration(removeDuration).start()
        return result
    }

    override fun onRemoveFinished(item: RecyclerView.ViewHolder) {
        // A recycled view comes back upright.
        item.itemView.rotationY = 0f
    }
}
