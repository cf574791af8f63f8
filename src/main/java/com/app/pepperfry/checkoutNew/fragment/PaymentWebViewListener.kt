package com.app.pepperfry.checkoutNew.fragment

/**
 * The gateway's web page ended (PaymentWebViewFragment): the order's status follows, or, when the payment was given
 * up, the failed payment's page.
 */
class PaymentWebViewListener(private val fragment: CheckoutPaymentFragment) : PaymentWebViewFragment.PaymentListener {
    override fun onPaymentCompleted() {
        fragment.navigateToOrderStatus(fragment.paymentViewModel.sdkResponse.value?.orderId, false)
    }

    override fun onPaymentCancelled() {
        fragment.navigateToOrderStatus(fragment.paymentViewModel.sdkResponse.value?.orderId, true)
    }
}
