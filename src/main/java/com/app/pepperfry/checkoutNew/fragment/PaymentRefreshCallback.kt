/*
 * When the refresh reports true, payment resumes by passing the currently selected tool to
 * proceedToPay. A false result, or no selected tool, does nothing.
 */
package com.app.pepperfry.checkoutNew.fragment

class PaymentRefreshCallback(private val fragment: CheckoutPaymentFragment) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        if (result) {
            fragment.getSelectedPaymentTool()?.let { fragment.proceedToPay(it) }
        }
    }
}
