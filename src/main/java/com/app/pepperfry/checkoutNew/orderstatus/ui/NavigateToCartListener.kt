/*
 * Function object run with a retry-order response: it pops the navigation stack back to the cart
 * screen, and navigation goes through the shared NavigationManager instance.
 */
package com.app.pepperfry.checkoutNew.orderstatus.ui

import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.util.ProductFilterState

class NavigateToCartListener(private val fragment: OrderStatusRdFragment) : (RetryOrderResponseModel) -> Unit {
  override fun invoke(response: RetryOrderResponseModel) {
    ProductFilterState.getInstance()
    NavigationManager.instance.popUntil(CartFragment::class.java)
  }
}
