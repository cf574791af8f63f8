/*
 * When the posted-question result has text, shows it in the Q&A received-question view and clears
 * the question input. Five seconds later (postDelayed counts milliseconds), a GstActionRunnable
 * built with the fragment and 4 runs on the main thread.
 */
package com.app.pepperfry.vip.fragment

import android.os.Handler
import android.os.Looper
import com.app.pepperfry.cart.fragment.gst.GstActionRunnable
import com.app.pepperfry.kbase.extensions.clearText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show

internal class PostQuestionObserver(private val owner: VipProductFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (p1.hasText()) {
            this.owner.customerReviewBinding.qnaSectionLayout.tvQuestionReceived.setTextOrHide(p1)
            this.owner.customerReviewBinding.qnaSectionLayout.tvQuestionReceived.show()
            this.owner.customerReviewBinding.qnaSectionLayout.etAskQuestion.clearText()
            Handler(Looper.getMainLooper()).postDelayed(GstActionRunnable(this.owner, 4), 5000L)
        }
    }
}
