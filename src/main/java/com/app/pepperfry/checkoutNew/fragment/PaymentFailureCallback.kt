/*
 * Continues the cancel path of navigateToOrderStatus: given the order-status answer, it asks the
 * repository to retry payment for the order and hands both answers to RetryPaymentCallback.
 */
package com.app.pepperfry.checkoutNew.fragment

import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.checkout.models.BuyNowRequest
import com.app.pepperfry.checkoutNew.MultiActionCallback
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel
import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource
import io.reactivex.Single

/**
 * orderId is the value navigateToOrderStatus passed, which is the view model's selectedPincode.
 */
class PaymentFailureCallback(private val fragment: CheckoutBaseFragment, private val orderId: String) :
    (PostPaymentCheckoutModel?) -> Unit {
    override fun invoke(data: PostPaymentCheckoutModel?) {
        val ld = MutableLiveData<RetryOrderResponseModel>()
        fragment.getViewModel9().apply {
            // A blank orderId skips the request, so ld never receives a value and
            // RetryPaymentCallback never runs.
            if (orderId.hasText()) {
                androidx.core.content.res.f.A(loadingState)
                val buyNow = this.buyNow
                // The retry payload pairs the view model's buyNow with an LMS response fetched for
                // the payment failure screen with a cart impression source.
                val lmsResponse =
                    LmsTracker.fetchLmsResponse<Any>(
                        "payment failure screen",
                        CartImpressionSource()
                    )
                val buyNowPayload = BuyNowRequest(buyNow, lmsResponse)
                val request: Single<RemoteResponse<RetryOrderResponseModel>> =
                    repository.retryPayment(
                        orderId,
                        buyNowPayload
                    ).subscribeOn(scheduler.io())
                // Results reach ld through MultiActionCallback on the main thread; errors go to
                // CallbackAdapter, and the disposable is kept in the view model's disposables.
                val disposable = request.observeOn(scheduler.mainThread()).subscribe(
                    MultiActionCallback(ld, this, 0),
                    CallbackAdapter(this, 2)
                )
                disposables.add(disposable)
            }
        }
        // The order-status data from this call is captured so the retry sheet can show its display
        // message.
        fragment.observeLiveData(
            ld,
            RetryPaymentCallback(
                fragment,
                data,
                orderId
            )
        )
    }
}
