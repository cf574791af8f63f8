/*
 * Captures a popular-filter group and one of its filter sections. When a filter option is chosen,
 * all three models go to the delegate's interaction callback.
 */
package com.app.pepperfry.clip.adapter

import com.app.pepperfry.clip.models.FilterMainModel
import com.app.pepperfry.clip.models.FilterModel
import com.app.pepperfry.clip.models.PopularFilterModel

class ClipSubItemClickListener(private val adapter: PopularFiltersDelegate, private val clip: PopularFilterModel, private val subItem: FilterMainModel) : (FilterModel) -> Unit {
  override fun invoke(sub: FilterModel) {
    adapter.interaction.onFilterOptionSelected(clip, subItem, sub)
  }
}
