/*
 * Handles the place-order-again response. It first sends a Segment event carrying the order id and
 * then pops back to the cart screen. Tracking runs before navigation, so the event is recorded
 * while this screen's order details are still available.
 */
package com.app.pepperfry.checkoutNew.orderstatus.ui

import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel
import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.util.ProductFilterState
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class PlaceOrderAgainTracker(
  private val orderDetails: PostPaymentCheckoutModel,
  private val fragment: OrderStatusRdFragment
) : (RetryOrderResponseModel) -> Unit {
  override fun invoke(response: RetryOrderResponseModel) {
    val event = SegmentEvent.PLACE_ORDER_AGAIN_CLICKED
    val eventProperties = Properties()
    // An order without an id is still tracked, with an empty string as its order_id.
    eventProperties.put("order_id", orderDetails.orderId.orEmpty())
    androidx.room.l.d(eventProperties, "platform", "app_android", "fet-id", "pf_session_id")
    // The application context is used, so the call does not depend on the fragment still being
    // attached.
    Analytics.with(PfApplication.instance.applicationContext).track(event.eventName, eventProperties)
    ProductFilterState.getInstance()
    NavigationManager.instance.popUntil(CartFragment::class.java)
  }
}
