package com.app.pepperfry.checkoutNew.orderstatus.ui

/**
 * Zero-argument callback that forwards to the fragment's refreshOrderStatus method.
 */
class RefreshOrderStatusAction(private val fragment: OrderStatusRdFragment) : () -> Unit {
  override fun invoke() {
    fragment.refreshOrderStatus()
  }
}
