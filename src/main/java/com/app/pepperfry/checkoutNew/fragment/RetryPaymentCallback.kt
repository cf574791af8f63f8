/*
 * Final step of the payment-failure flow: once the retry request answers, it runs the fragment's
 * retry hook, shows the retry sheet and clears checkout state.
 */
package com.app.pepperfry.checkoutNew.fragment

import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel
import net.calnero.paytm.nativesdk.BasePaytmSDK

class RetryPaymentCallback(
    val fragment: CheckoutBaseFragment,
    val orderDetails: PostPaymentCheckoutModel?,
    val orderId: String
) :
    (RetryOrderResponseModel?) -> Unit {
    override fun invoke(data: RetryOrderResponseModel?) {
        // Gives the subclass hook its turn before the sheet is shown.
        fragment.retryPayment(null, false)

        val messages = orderDetails?.displayMessage
        // The sheet gets the order-status display message, the selected tool's label or an empty
        // string, and the order id.
        val retryPaymentBottomSheet =
            RetryPaymentBottomSheet.newInstance(
                messages,
                fragment.getSelectedPaymentTool()?.label.orEmpty(),
                orderId

            )
        retryPaymentBottomSheet.show(
            fragment.childFragmentManager,
            "RetryPayment"
        )

        // Same clearing as CheckoutBaseFragment.onDestroy, so the next attempt starts without the
        // previous gateway response or selection.
        fragment.getViewModel9().apply {
            sdkResponse.value = null
            selectedPincode = null
            selectedOption = null
            sdkSelection.value = null
        }
        BasePaytmSDK.clearPaytmSDKData()
    }
}
