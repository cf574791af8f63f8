/*
 * Maps a filter group to its label as text, so a null label becomes the text null.
 */
package com.app.pepperfry.common.analytics.segment

import com.app.pepperfry.clip.models.FilterMainModel

object GroupIdMapper : (FilterMainModel) -> String {
    override fun invoke(it: FilterMainModel): String = "${it.label}"
}
