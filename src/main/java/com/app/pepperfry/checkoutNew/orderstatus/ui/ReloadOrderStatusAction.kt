package com.app.pepperfry.checkoutNew.orderstatus.ui

/**
 * Zero-argument callback that also calls the fragment's refreshOrderStatus method.
 */
class ReloadOrderStatusAction(private val fragment: OrderStatusRdFragment) : () -> Unit {
  override fun invoke() {
    fragment.refreshOrderStatus()
  }
}
