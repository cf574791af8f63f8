/*
 * Opens MoreColorBottomSheet for a non-null colour-options model, with clipFragment as its
 * listener, and then sets prodDetailsObservable to null; a null model does nothing.
 */
package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.MoreColorItem
import com.app.pepperfry.clip.models.MoreColorOptionModel

// ========== MoreColorsOpener ==========
class MoreColorsOpener(private val clipFragment: ClipFragment) : (MoreColorOptionModel?) -> Unit {

    override fun invoke(p1: MoreColorOptionModel?) {
        p1?.let {
            // The cast is needed because newInstance takes an ArrayList to store with
            // putParcelableArrayList.
            val colorOptions = it.moreColors as ArrayList<MoreColorItem>
            val moreColorBottomSheet = MoreColorBottomSheet.newInstance(colorOptions, clipFragment)
            moreColorBottomSheet.show(clipFragment.childFragmentManager, moreColorBottomSheet.tag)
            clipFragment.viewModel.prodDetailsObservable.value = null
        }
    }
}
