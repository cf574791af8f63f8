package com.app.pepperfry.vip.fragment

import java.util.ArrayList

/**
 * Forwards the picked list unchanged, including null, to the fragment.
 */
internal class ReviewImagesHandler(private val owner: VipProductFragment) : (ArrayList<PickedMedia>?) -> Unit {
    override fun invoke(p1: ArrayList<PickedMedia>?) {
        this.owner.handleReviewImages(p1)
    }
}
