package com.app.pepperfry.clip.adapter

import com.app.pepperfry.clip.models.FilterMainModel
import com.app.pepperfry.clip.models.FilterModel
import com.app.pepperfry.clip.models.PopularFilterModel

/**
 * A long press sends the same onSubItemClicked callback as a tap.
 */
class ClipSubItemLongClickListener(private val adapter: PopularFiltersDelegate, private val clip: PopularFilterModel, private val subItem: FilterMainModel) : (FilterModel) -> Unit {
  override fun invoke(sub: FilterModel) {
    adapter.interaction.onSubItemClicked(clip, subItem, sub)
  }
}
