/*
 * Handles a notify-me response paired with its item id. A response with text hides the cart's
 * loading state and opens a BottomSheetNotifyMeFragment for that item, with a SelectedKeyListener
 * bound to the same fragment.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import com.app.pepperfry.kbase.extensions.*
import android.os.Bundle
import android.view.View
import com.app.pepperfry.vip.models.notifyme.NotifyMeResponseModel

internal class NotifySuccessConfirmationFunction(private val target: CartFragment) : Function1<Pair<NotifyMeResponseModel?, String>, Unit> {
    override fun invoke(notifyMeResponse: Pair<NotifyMeResponseModel?, String>) {
        val response = notifyMeResponse.first
        val itemId = notifyMeResponse.second
        // A null response, or one without text, returns here and leaves the loading state as it
        // was.
        if (response == null || !response.text.hasText()) {
            return
        }
        target.cartViewModel.hideLoading()
        val bundle = Bundle().apply {
            putString("item_id", itemId)
        }
        val sheet = BottomSheetNotifyMeFragment().apply {
            arguments = bundle
            listener = SelectedKeyListener(target)
        }
        // Only show the sheet while the coupon overlay is not visible
        if (target.binding.couponOverlay.couponOverlay.visibility != View.VISIBLE) {
            sheet.show(target.childFragmentManager, "")
        }
    }
}
