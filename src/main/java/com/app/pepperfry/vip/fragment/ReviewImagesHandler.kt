/*
 * Forwards the review image strings, which may be null, to the fragment's submitReview.
 */
package com.app.pepperfry.vip.fragment

import java.util.ArrayList

internal class ReviewImagesHandler(private val owner: VipProductFragment) : (ArrayList<String>?) -> Unit {
    override fun invoke(p1: ArrayList<String>?) {
        this.owner.submitReview(p1)
    }
}
