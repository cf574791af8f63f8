/*
 * Handles a successful add-to-cart response for a buy-now action by reporting one unit of the
 * current product to Segment and Unbxd and then opening CartFragment. Any other status does
 * nothing, and only productDetails is read from the fragment.
 */
package com.app.pepperfry.vip.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.vip.models.addToCart.AddToCartResponse

internal class BuyNowObserver(private val owner: VipProductFragment) : (AddToCartResponse) -> Unit {
    override fun invoke(p1: AddToCartResponse) {
        if (p1.status.responseStatus.equals("success", ignoreCase = true)) {
            this.owner.footerAdapter
            val getProductDetailsModel = this.owner.productDetails
            val num = (getProductDetailsModel?.entityId).toString()
            // Quantity is fixed at 1 here, whatever quantity the fragment holds.
            val map = hashMapOf(num to 1)
            ProductEventDispatcher.sendProductEvents(map, SegmentData("VIP", SegmentEvent.ADD_TO_CART, null), null, null)
            UnbxdTracker.trackProductCarted(num, 1, true)
            val bundle = Bundle()
            // These arguments mark the cart as opened by buy now, while ObtObserver opens the same
            // fragment with "obw" and false.
            bundle.putString("event_source", "buy_now")
            bundle.putBoolean("buy_now", true)
            val cartFragment: Fragment = CartFragment()
            cartFragment.arguments = bundle
            NavigationManager.INSTANCE.attachFragment(cartFragment, true)
        }
    }
}
