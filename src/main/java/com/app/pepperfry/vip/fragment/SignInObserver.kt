/*
 * Ignores the signal's value and checks the app's login state instead. When the user is logged in,
 * it hides both login prompts and opens the review writer if the fragment has a pending review.
 */
package com.app.pepperfry.vip.fragment

import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.kbase.extensions.hide

internal class SignInObserver(private val owner: VipProductFragment) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (PfApplication.instance.isUserLoggedIn()) {
            this.owner.customerReviewBinding.qnaSectionLayout.tvLoginText.hide()
            this.owner.customerReviewBinding.layoutReview.tvLoginText.hide()
            if (this.owner.hasPendingReview()) {
                this.owner.openWriteReview()
            } else {
                this.owner.customerReviewBinding.layoutReview.tvLoginText.hide()
            }
        }
    }
}
