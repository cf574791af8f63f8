/*
 * Turns one filter group into text listing its selected options. Only entries whose selected flag
 * equals 1 are kept, and they are joined with commas.
 */
package com.app.pepperfry.common.analytics.segment

import com.app.pepperfry.clip.models.FilterMainModel

object FilterSegmentFormatter : (FilterMainModel) -> String {
    override fun invoke(it: FilterMainModel): String = when {
        // With label Price and one selected entry of min 100 and max 500, a Range gives
        // Price:100-500. The dimensions key drops the group label and puts each entry's own name
        // before its range instead.
        it.type == "Range" -> {
            when (it.key) {
                "dimensions" -> {
                    it.data?.filter { subMenu -> subMenu.selected == 1 }?.joinToString(",") { sub ->
                        "${sub.name}:${sub.minSelectedValue}-${sub.maxSelectedValue}"
                    }
                }
                else -> {
                    "${it.label}:" + it.data?.filter { subMenu -> subMenu.selected == 1 }?.joinToString(",") { sub ->
                        "${sub.minSelectedValue}-${sub.maxSelectedValue}"
                    }
                }
            }.toString()
        }
        // Radio groups list facet ids and all other types list entry names. When data is null the
        // text ends in null, as in Color:null.
        it.type == "Radio" -> {
            "${it.label}:" + it.data?.filter { subMenu -> subMenu.selected == 1 }?.joinToString(",") { sub ->
                "${sub.facetId}"
            }
        }
        else -> {
            "${it.label}:" + it.data?.filter { subMenu -> subMenu.selected == 1 }?.joinToString(",") { sub ->
                "${sub.name}"
            }
        }
    }
}
