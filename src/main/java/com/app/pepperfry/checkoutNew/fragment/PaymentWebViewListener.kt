package com.app.pepperfry.checkoutNew.fragment

/**
 * The gateway's web page ended (PaymentWebViewFragment): the order's status follows, or, when the payment was given
 * up, the failed payment's page.
 */
class PaymentWebViewListener(private val fragment: CheckoutPaymentFragment) : PaymentWebViewFragment.PaymentListener {
    override fun onPaymentCompleted() {
        // The web page pops itself right after this call: the status opens once that pop has run (else it pops it).
        val orderId = fragment.paymentViewModel.sdkResponse.value?.orderId
        android.os.Handler(android.os.Looper.getMainLooper()).post { fragment.navigateToOrderStatus(orderId, false) }
    }

    override fun onPaymentCancelled() {
        fragment.navigateToOrderStatus(fragment.paymentViewModel.sdkResponse.value?.orderId, true)
    }
}
