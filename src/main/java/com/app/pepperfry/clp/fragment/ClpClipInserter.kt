package com.app.pepperfry.clp.fragment

import com.app.pepperfry.homeRd.models.HomeAppSection
import com.app.pepperfry.main.model.StudiosResponseModel

class ClpClipInserter(private val fragment: ClpFragment) :
    (StudiosResponseModel?) -> Unit {

    override fun invoke(data: StudiosResponseModel?) {
        // Null data, or an empty adapter list, leaves the list unchanged.
        if (data == null) return
        val model = data
        if (!fragment.adapter.items.isNullOrEmpty()) {
            val oldlist = ArrayList(fragment.adapter.items)
            // Insert right after the only section of type 8, else at position 4
            oldlist.filter { it is HomeAppSection && it.sectionTypeId == 8 }
                .singleOrNull()
                .let { section2 ->
                    val index = oldlist.indexOf(section2)
                    if (index != -1) {
                        oldlist.add(index + 1, model)
                    } else {
                        // A list shorter than four items gets the clip at its end.
                        oldlist.add(minOf(4, oldlist.size), model)
                    }
                    fragment.adapter.items = null
                    fragment.adapter.items = oldlist
                }
        }
    }
}
