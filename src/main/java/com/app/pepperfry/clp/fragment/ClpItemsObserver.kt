/*
 * Pushes each emitted section list into the fragment's adapter, first clearing its items, then
 * assigning the list.
 */
package com.app.pepperfry.clp.fragment

import com.app.pepperfry.homeRd.models.HomeSection

class ClpItemsObserver(private val fragment: ClpFragment) : (List<HomeSection>?) -> Unit {
    override fun invoke(list: List<HomeSection>?) {
        fragment.adapter.items = null
        fragment.adapter.items = list
    }
}
