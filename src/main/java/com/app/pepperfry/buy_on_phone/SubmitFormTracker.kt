/*
 * Handles a successful form submission. It swaps the form container for the success container,
 * greets the user by the received name, then sends an AB_FORM_SUBMITTED analytics event with the
 * fragment's source, category and product details.
 */
package com.app.pepperfry.buy_on_phone

import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show2
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class SubmitFormTracker(val owner: BopBottomSheetFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        owner.binding.formContainer.hide()
        owner.binding.successContainer.show2()
        // p1 fills the R.string.bop_name format. A detached fragment has a null context, so null
        // is passed on instead.
        owner.binding.tvName.setTextOrHide(
            owner.context?.getString(
                R.string.bop_name,
                p1
            )
        )
        val event = SegmentEvent.AB_FORM_SUBMITTED
        val source = owner.source
        val category = owner.category
        val productName = owner.productName
        val productId = owner.productId

        // Report the submitted form to Segment
        val properties = Properties()
        // Logged-in users are reported by their stored user id. Anyone else is reported as the
        // literal "Guest User".
        properties["user_id"] = if (PfApplication.instance.isLoggedIn()) PrefsStore.getInstance().getUserId() else "Guest User"
        properties["source"] = source
        properties["medium"] = "Get Expert Help"
        properties["category"] = category
        properties["product_name"] = productName
        properties["product_id"] = productId
        properties["platform"] = "app_android"
        properties["pf_session_id"] = PrefsStore.getString("fet-id")
        // The application context is used rather than the fragment's, so tracking does not depend
        // on the fragment still being attached.
        Analytics.with(PfApplication.instance.applicationContext).track(event.eventName, properties)
    }
}
