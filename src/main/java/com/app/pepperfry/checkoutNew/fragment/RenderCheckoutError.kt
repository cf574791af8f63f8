/*
 * Reacts to a checkout error flag: true navigates back with no message, false pops the fragment's
 * child back stack.
 */
package com.app.pepperfry.checkoutNew.fragment

class RenderCheckoutError(private val fragment: CheckoutPaymentFragment) :
  (Boolean) -> Unit {
  override fun invoke(hasError: Boolean) {
    if (hasError) {
      fragment.navigateBack(null, false)
    } else {
      fragment.childFragmentManager.popBackStack()
    }
  }
}
