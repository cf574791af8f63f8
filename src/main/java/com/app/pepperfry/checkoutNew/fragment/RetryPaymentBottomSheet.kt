/*
 * Shows a bottom sheet after a failed payment, with optional title and message texts, a close
 * button and a retry button, and sends analytics as soon as its view is made. newInstance sets the
 * messages, payment method and order id on the instance. onViewCreated then reads them for the
 * texts and for the PAYMENT_FAILED event.
 */
package com.app.pepperfry.checkoutNew.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.segment.SegmentTracker
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class RetryPaymentBottomSheet : BottomSheetDialogFragment() {

    /**
     * Empty until newInstance sets it, and sent as payment_method in the failure event, as orderId
     * is sent as order_id.
     */
    @JvmField var paymentMethod:String = ""
    @JvmField var orderId:String = ""
    /**
     * Index 0 is the title and index 1 the message; a null list, a missing index or an entry
     * failing hasText leaves that view as the layout has it.
     */
    var messages: List<String>? = null

    companion object {}

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_retry_payment_fragment, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            // With skipCollapsed and STATE_EXPANDED the sheet opens at full height, and dragging
            // it down hides it instead of stopping at the collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messages?.apply {
            if (isNotEmpty() && get(0).hasText()) {
                view.findViewById<PfTextView>(R.id.tvTitle).setHtmlTextOrHide(get(0))
            }
            if (size > 1 && get(1).hasText()) {
                view.findViewById<PfTextView>(R.id.tvMessage).setHtmlTextOrHide(get(1))
            }
        }

        view.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        view.findViewById<PfTextView>(R.id.btnRetryPayment).setOnClickListener(SwitchClickListener(this, 1))

        // Track payment failure
        val event = SegmentEvent.PAYMENT_FAILED
        // Sent on every onViewCreated, so a view made again for the same sheet sends the event and
        // the page view again; the session id comes from the "fet-id" preference, and the platform
        // is fixed.
        val properties = Properties()
        properties["order_id"] = orderId
        properties["payment_method"] = paymentMethod
        properties["platform"] = "app_android"
        properties["pf_session_id"] = PrefsStore.getString("fet-id")
        Analytics.with(PfApplication.instance.applicationContext).track(event.eventName, properties)
        SegmentTracker.trackPage("Payment Failed", "Checkout")
    }

    /** The retry button, after its click is tracked: the sheet closes and the payment screen stays for another try. */
    fun retryPayment() = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/** The sheet for a failed payment: the order's messages (title, then message), the payment method's label and the order. */
fun RetryPaymentBottomSheet.Companion.newInstance(messages: List<String>?, paymentMethod: String, orderId: String) =
    RetryPaymentBottomSheet().also {
        it.messages = messages
        it.paymentMethod = paymentMethod
        it.orderId = orderId
    }
