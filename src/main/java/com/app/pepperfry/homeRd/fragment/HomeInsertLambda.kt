/*
 * Puts the studios section into the list already shown and reloads the adapter with the larger
 * copy. Nothing happens for a null payload or while the adapter has no items.
 */
package com.app.pepperfry.homeRd.fragment

import com.app.pepperfry.homeRd.models.HomeSection
import com.app.pepperfry.homeRd.models.HomeAppSection
import com.app.pepperfry.main.model.StudiosResponseModel

class HomeInsertLambda(private val fragment : HomeRdFragment) : (Any?) -> Unit {
    override fun invoke(p1 : Any?) {
        val studios = (p1 as StudiosResponseModel?) ?: return

        with(fragment) {
            if(!adapter.items.isNullOrEmpty()) {
                // The copy is needed because the adapter is cleared before the new list is set.
                val list = arrayListOf<HomeSection?>().apply { addAll(adapter.items) }
                // Studios go right after the section of type 3, but only if exactly one such section exists.
                val studioIndex = list.indexOf(
                    list.singleOrNull { it is HomeAppSection && it.sectionTypeId2 == 3 }
                )

                // With no single type-3 section, index 6 is tried. add throws when the list has
                // fewer than 6 items, and the fallback puts studios two from the end: with 4 items
                // at index 2, with 1 item at index 0.
                if (studioIndex != -1) {
                    list.add(studioIndex + 1, studios)
                } else {
                    try {
                        list.add(6, studios)
                    } catch(e : Exception) {
                        list.add((list.size - 2).coerceAtLeast(0), studios)
                    }
                }

                adapter.setItems(null)
                adapter.setItems(list)
            }
        }
    }
}
