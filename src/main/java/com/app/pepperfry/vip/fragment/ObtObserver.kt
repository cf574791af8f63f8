/*
 * Opens CartFragment after a successful add-to-cart response, passing event_source "obw" and
 * buy_now false. Unlike BuyNowObserver, it sends no analytics events and reads nothing from the
 * product. Any other status does nothing.
 */
package com.app.pepperfry.vip.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.vip.models.addToCart.AddToCartResponse

internal class ObtObserver(private val owner: VipProductFragment) : (AddToCartResponse) -> Unit {
    override fun invoke(p1: AddToCartResponse) {
        if (p1.status.responseStatus.equals("success", ignoreCase = true)) {
            val g = NavigationManager.INSTANCE
            val bundle = Bundle()
            bundle.putString("event_source", "obw")
            bundle.putBoolean("buy_now", false)
            val cartFragment: Fragment = CartFragment()
            cartFragment.arguments = bundle
            g.attachFragment(cartFragment, true)
        }
    }
}
