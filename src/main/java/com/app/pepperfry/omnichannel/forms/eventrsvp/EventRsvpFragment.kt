/*
 * Shows one event's details above an RSVP form, on top of the shared form screen from
 * BaseFormFragment. createInstance stores the event as a Parcelable under the key "event",
 * onCreate reads it back into the event field, and onViewCreated fills the event views and the
 * form header. The view-model class and its factory come from the two overrides below and must
 * describe the same type.
 */
package com.app.pepperfry.omnichannel.forms.eventrsvp

import android.os.Bundle
import android.view.View
import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.coupon.ActionClickListener
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlText
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.BaseFormFragment
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel
import kotlinx.android.synthetic.main.fragment_event_rsvp.*

class EventRsvpFragment : BaseFormFragment() {
    // The cast runs on first access and throws if the factory yields anything other than an
    // EventRsvpViewModel.
    private val viewModel by lazy { getViewModel() as EventRsvpViewModel }
    @JvmField var event: OcEventItemModel? = null

    companion object {
        fun createInstance(event: OcEventItemModel) = EventRsvpFragment().apply {
            // The key "event" must match the one read in onCreate.
            arguments = Bundle().also { it.putParcelable("event", event) }
        }
    }

    override fun createViewModelFactory() =
        OmnichannelModule.FormsModule.EventRsvpModule.factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            event = it.getParcelable("event")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A local copy of the mutable property lets the compiler smart-cast it to non-null inside
        // the block.
        val event = event
        // With no event, the event views keep their layout content, but the header and button are
        // still set up below.
        if (event != null) {
            // Only the first large image URL is used, and nothing is loaded unless it passes
            // hasText().
            val image = event.largeImageUrl?.firstOrNull()
            if (image.hasText()) ivEventImage.loadImage(image, false)
            tvEventName.text = event.name
            tvEventDesc.text = event.description
            // The backticks are needed because `when` is a Kotlin keyword, and setHtmlText renders
            // any markup in the value.
            tvEventDateAndTime.setHtmlText(event.`when`?.value)
            tvEventAddress.text = event.where?.value
            tvEventFee.text = event.entryFee?.value
        }
        tvFormHeader.text = getString(R.string.rsvp)
        tvFormSubheader.hide()
        btnAttendEvent.setOnClickListener(ActionClickListener(this, 3))
    }

    override val titleRes = R.string.rsvp
    override fun getViewModelClass() = EventRsvpViewModel::class.java
    override fun getLayoutResId() = R.layout.fragment_event_rsvp
    override val screenName = "rsvp"
}
