/*
 * Shared base for checkout screens. It hands a chosen payment to the Paytm native SDK or to PayU,
 * then sends each outcome either to the order-status screen or back out of checkout. PayU is
 * prepared by fillInPayuModels, which builds the request models from the view model's sdkResponse
 * and starts PayU's background task. startPayuPayment launches PaymentsActivity through
 * paymentLauncher. Paytm outcomes arrive through the PaytmSDKCallbackListener overrides. All of
 * these paths share one CheckoutViewModel, whose selection fields are cleared on destroy and after
 * a retry; failure paths call resetCheckoutState and usually navigateBackDelayed.
 */
package com.app.pepperfry.checkoutNew.fragment

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.app.pepperfry.BuildConfig
import com.app.pepperfry.R
import com.app.pepperfry.application.CallbackDispatcher
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.cart.fragment.gst.GstActionRunnable
import com.app.pepperfry.checkout.fragment.PaymentsActivity
import com.app.pepperfry.checkoutNew.CheckoutDependencies
import com.app.pepperfry.checkoutNew.CheckoutViewModel
import com.app.pepperfry.checkoutNew.CheckoutViewModelFactory
import com.app.pepperfry.checkoutNew.LiveDataChainer
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.StringUtils
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.log
import com.app.pepperfry.kbase.extensions.logd
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.util.ProductFilterState
import com.bugsnag.android.Bugsnag
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.app.PaytmSDKCallbackListener
import net.calnero.paytm.nativesdk.dataSource.models.UpiCollectRequestModel
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo
import org.json.JSONObject

/**
 * Subclasses supply the screen and may override getSelectedPaymentTool and retryPayment. The view
 * model class and its factory are final here, so every checkout screen gets the CheckoutViewModel
 * built through CheckoutDependencies.presenter.
 */
abstract class CheckoutBaseFragment : BaseKbaseFragment(), PaytmSDKCallbackListener {

    final override fun getViewModelClass(): Class<CheckoutViewModel> = CheckoutViewModel::class.java

    /**
     * Resolved on first use from the base class's getViewModel and cast; getViewModel9 exposes it
     * to the callback classes.
     */
    private val viewModel by lazy { getViewModel() as CheckoutViewModel }

    final override fun createViewModelFactory(): CheckoutViewModelFactory =
        CheckoutDependencies.presenter

    /**
     * Hook for subclasses; with the default null, RetryPaymentCallback gives the retry sheet an
     * empty tool label.
     */
    open fun getSelectedPaymentTool(): PaymentOptionModel? = null

    fun showToast(resId: Int) = showToastRes(resId)

    fun hideProgress() = hideLoader()

    /**
     * Fetched once when the fragment is constructed; checkoutSession below returns this same
     * object.
     */
    @JvmField val preferenceHelper: ProductFilterState = ProductFilterState.getInstance()

    /** The checkout state that the cart and checkout screens share. */
    val checkoutSession: ProductFilterState get() = preferenceHelper

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; results go to a CallbackDispatcher built with this fragment.
     */
    val paymentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 4) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Starts a Paytm UPI collect transaction for merchant id mid. If mid has no text, or the elvis
     * fallback fires because its left side is null (as with a null paytmSDK), a payment-failed
     * toast shows and checkout state is reset.
     */
    fun startPaytmTransaction(paytmSDK: PaytmSDK?, mid: String?) = mid.hasText().let {
        if (it) {
            // The !! relies on hasText() having returned true for mid.
            val request = UpiCollectRequestModel("NONE", mid!!, false)
            paytmSDK?.startTransaction(requireActivity(), request)
                ?: run {
                    showToastRes(R.string.payment_failed)
                    resetCheckoutState()
                }
        } else {
            showToastRes(R.string.payment_failed)
            resetCheckoutState()
        }
    }

    /**
     * Builds the PayU models from the gateway content in the view model's sdkResponse and returns
     * quietly if that content is null. If the locally built post params report code 0, it runs
     * GetPaymentRelatedDetailsTask with a CheckoutPaymentState carrying the three models, the
     * chosen tool and this fragment.
     */
    fun fillInPayuModels(selectedPaymentTool: PaymentOptionModel) {
        val sdkResponse = viewModel.sdkResponse.value?.gatewayRequest?.content ?: run {
            return
        }
        val payuConfig = com.payu.india.Model.PaymentParams()
        val payuHashes = com.payu.india.Model.PayuHashes()
        val paymentParam = com.payu.india.Model.PayuConfig()

        payuConfig.apply {
            hash = sdkResponse.hash
            bankCode = sdkResponse.bankCode
            phone = sdkResponse.phone
            pg = sdkResponse.paymentGateway
            key = sdkResponse.key
            amount = sdkResponse.amount
            productInfo = sdkResponse.productInfo
            firstName = sdkResponse.firstName
            email = sdkResponse.email
            txnId = sdkResponse.txnId
            surl = sdkResponse.successUrl
            furl = sdkResponse.failureUrl
            // The five udf fields are blanked and userCredentials is nulled whatever the server
            // content holds.
            udf1 = ""
            udf2 = ""
            udf3 = ""
            udf4 = ""
            udf5 = ""
            userCredentials = null
            offerKey = sdkResponse.offerKey
        }
        // Environment is 0 for the live and pfstat flavors and 2 for any other flavor.
        paymentParam.environment = if (BuildConfig.FLAVOR == "live") {
            0
        } else if (BuildConfig.FLAVOR == "pfstat") {
            0
        } else {
            2
        }

        payuHashes.apply {
            paymentHash = sdkResponse.paymentHash
            merchantIbiboCodesHash = sdkResponse.merchantIbiboCodesHash
            vasForMobileSdkHash = sdkResponse.vasForMobileSdkHash
            paymentRelatedDetailsForMobileSdkHash = sdkResponse.paymentRelatedDetailsHash
            deleteCardHash = sdkResponse.deleteUserCardHash
            storedCardsHash = sdkResponse.userCardsHash
            editCardHash = sdkResponse.editUserCardHash
            saveCardHash = sdkResponse.saveUserCardHash
            // These two optional hashes are copied only when non-empty; otherwise the field is
            // left untouched.
            if (StringUtils.isNotEmpty(sdkResponse.checkOfferStatusHash)) {
                checkOfferStatusHash = sdkResponse.checkOfferStatusHash
            }
            if (StringUtils.isNotEmpty(sdkResponse.checkIsDomesticHash)) {
                checkIsDomesticHash = sdkResponse.checkIsDomesticHash
            }
        }

        val postData: com.payu.india.Model.MerchantWebService = com.payu.india.Model.MerchantWebService()
        postData.key = payuConfig.key
        postData.command = "payment_related_details_for_mobile_sdk"
        // userCredentials was nulled above, so var1 is always "default" here.
        postData.var1 = payuConfig.userCredentials ?: "default"
        postData.hash = payuHashes.paymentRelatedDetailsForMobileSdkHash

        val postParam: com.payu.india.PostParams.MerchantWebServicePostParams = com.payu.india.PostParams.MerchantWebServicePostParams(postData)

        val result = postParam.merchantWebServicePostParams

        // Only code 0 moves on: result.result becomes paymentParam's data and the network task
        // starts.
        if (result.code == 0) {
            paymentParam.data = result.result
            val paymentRelatedDetailsForMobileSdkTask: AsyncTask<com.payu.india.Model.PayuConfig, Void, HashMap<String, String>> =
                com.payu.india.Tasks.GetPaymentRelatedDetailsTask(
                    CheckoutPaymentState(
                        payuConfig,
                        payuHashes,
                        selectedPaymentTool,
                        paymentParam,
                        this
                    )
                )

            try {
                // A failure to start the task is recorded in Crashlytics and handled like a failed
                // payment.
                paymentRelatedDetailsForMobileSdkTask.execute(paymentParam)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                resetCheckoutState()
                "fillInPayuModels: payment failed: ${result.result}".log()
                showToastRes(R.string.payment_failed)
            }
        } else {
            // Any non-zero code ends the flow with a state reset, a log line and a payment-failed
            // toast.
            resetCheckoutState()
            "fillInPayuModels: payment failed: ${result.result}".log()
            showToastRes(R.string.payment_failed)
        }
    }

    /**
     * No-op hook; RetryPaymentCallback calls it with (null, false) just before showing the retry
     * sheet.
     */
    open fun retryPayment(sdkResponse: String?, isUpiPayment: Boolean) {
    }

    /**
     * With isCancelOrder set, no order screen opens. The view model's selectedPincode goes to
     * getOrderStatus, and that answer feeds PaymentFailureCallback, which requests a retry and
     * then shows the retry sheet. Otherwise OrderStatusRdFragment opens for orderId.
     */
    fun navigateToOrderStatus(
        orderId: String?,
        isCancelOrder: Boolean,
        isUpiPayment: Boolean = false,
        upiPaymentResponse: String? = null
    ) {
        if (isCancelOrder) {
            resetCheckoutState()

            // A null selectedPincode ends the cancel path right after the reset, with no request
            // and no observer.
            val pincode = getViewModel9().selectedPincode ?: return

            val checkoutViewModel = getViewModel9()
            val postPaymentLd = MutableLiveData<PostPaymentCheckoutModel>()
            // With a blank value no request is made, so postPaymentLd never gets a value and the
            // observer below never fires.
            if (pincode.hasText()) {
                androidx.core.content.res.f.A(checkoutViewModel.loadingState)
                // The request runs on the io scheduler and is observed on the main thread, where
                // LiveDataChainer fills postPaymentLd. Errors go to SwitchedCallback, and the
                // disposable is kept in the view model's disposables.
                val request: Single<RemoteResponse<PostPaymentCheckoutModel>> =
                    checkoutViewModel.repository.getOrderStatus(pincode)
                        .subscribeOn(checkoutViewModel.scheduler.io())
                val disposable = request.observeOn(checkoutViewModel.scheduler.mainThread()).subscribe(
                    LiveDataChainer(postPaymentLd, checkoutViewModel),
                    SwitchedCallback(checkoutViewModel, 3)
                )
                checkoutViewModel.disposables.add(disposable)
            }
            // The same selectedPincode value is passed on as the order id for the retry request.
            observeLiveData(postPaymentLd, PaymentFailureCallback(this, pincode))

            return
        }

        // The UPI response is forwarded only when the flag is set and a response exists; otherwise
        // the flag becomes false and an empty response string is passed.
        if (isUpiPayment && upiPaymentResponse != null) {
            navigateToOrderStatusFragment(orderId, isCancelOrder, isUpiPayment, upiPaymentResponse)
        } else {
            navigateToOrderStatusFragment(orderId, isCancelOrder, false, "")
        }

    }

    /**
     * Packs the four values into the new fragment's arguments under fixed keys and attaches it
     * through NavigationManager.
     */
    private fun navigateToOrderStatusFragment(
        orderId: String?,
        isCancelOrder: Boolean,
        isUpiPayment: Boolean,
        upiPaymentResponse: String?
    ) {
        val fragment = OrderStatusRdFragment()
        fragment.arguments = Bundle().apply {
            putString("order_id", orderId)
            putBoolean("is_cancel_order", isCancelOrder)
            putBoolean("is_upi_payment", isUpiPayment)
            putString("upi_payment_response", upiPaymentResponse)
        }

        NavigationManager.instance.attachFragment(fragment, true)
    }

    /**
     * The three Paytm error callbacks share one shape: reset checkout state, log, optionally
     * toast, then leave after 200 ms through navigateBackDelayed.
     */
    final override fun networkError() {
        resetCheckoutState()

        Log.d("CheckoutBaseFragment", "networkError: ")
        showToast(getString(R.string.no_network))
        navigateBackDelayed()
    }

    /**
     * A cancel from the Paytm flow gets no toast, only the reset and the delayed exit.
     */
    final override fun onBackPressedCancelTransaction() {
        resetCheckoutState()

        Log.d("CheckoutBaseFragment", "onBackPressedCancelTransaction: ")
        navigateBackDelayed()
    }

    final override fun onGenericError(errorCode: Int, errorMessage: String?) {
        resetCheckoutState()

        Log.d("CheckoutBaseFragment", "onGenericError: $errorCode $errorMessage")
        showToast(getString(R.string.something_went_wrong))
        navigateBackDelayed()
    }

    /**
     * Chooses among three outcomes. A RETRY flag returns without doing anything. A success posts
     * GstActionRunnable for this fragment after 150 ms. Everything else, including a null
     * transactionInfo or a parse error, is reported to Bugsnag, resets state and navigates back.
     */
    final override fun onTransactionResponse(transactionInfo: TransactionInfo?) {
        var need_to_retry = false
        var isSuccess = false

        if (transactionInfo != null) {
            Bugsnag.addMetadata("ApiData", "PaytmTrxnResponse", transactionInfo)
            Log.e("CheckoutBaseFragment", transactionInfo.toString())

            if (transactionInfo.txnInfo != null) {
                val jsonTransactionResponse = JSONObject()
                try {
                    // The info is re-parsed from its string form; if the fields sit inside a
                    // nameValuePairs object, that inner object is used, so both shapes end up
                    // under "result".
                    val jObj = JSONObject(transactionInfo.txnInfo.toString())
                    if (!jObj.has("nameValuePairs")) {
                        jsonTransactionResponse.put("result", jObj)
                    } else {
                        jsonTransactionResponse.put("result", jObj.getJSONObject("nameValuePairs"))
                    }
                    "jsonTransactionResponse final : $jsonTransactionResponse".logd()
                    // RETRY is read first and wins over any success status:
                    // {"RETRY":true,"TXNID":"1","STATUS":"TXN_SUCCESS"} returns early with nothing
                    // done.
                    if (jsonTransactionResponse.has("result") && jsonTransactionResponse.getJSONObject(
                            "result"
                        ).has("RETRY")
                    ) need_to_retry =
                        jsonTransactionResponse.getJSONObject("result")
                            .optBoolean("RETRY", false)

                    if (jsonTransactionResponse.has("result") && jsonTransactionResponse.getJSONObject(
                            "result"
                        ).has("TXNID")
                    ) {
                        val txnId = jsonTransactionResponse.getJSONObject("result")
                            .optString("TXNID")
                        val status = jsonTransactionResponse.getJSONObject("result")
                            .optString("STATUS")
                        // Success needs a non-empty TXNID and STATUS, with STATUS other than
                        // TXN_FAILURE. {"TXNID":"7","STATUS":"TXN_SUCCESS"} passes, while a
                        // response with no STATUS fails.
                        isSuccess = (StringUtils.isNotEmpty(txnId) && StringUtils.isNotEmpty(status) &&
                                (status != "TXN_FAILURE"))
                    }
                } catch (e: Exception) {
                    // A parse error leaves both flags false, so the response falls to the failure
                    // branch.
                    Bugsnag.notify(e)
                }
            }
        }

        if (need_to_retry) {
            return
        } else if (isSuccess) {
            Handler(Looper.getMainLooper()).postDelayed(GstActionRunnable(this, 3), 150L)
        } else {
            Bugsnag.notify(Exception("Failing transaction due to response error"))
            resetCheckoutState()
            navigateBackDelayed()
        }
    }

    /**
     * Delegates to the view model's showFallback; the failure paths in this class call it before
     * toasting or leaving.
     */
    fun resetCheckoutState() {
        getViewModel9().showFallback()
    }

    /**
     * Clears the shared selection state (gateway response, pincode, option, sdk selection) and the
     * Paytm SDK data; RetryPaymentCallback performs the same clearing.
     */
    final override fun onDestroy() {
        super.onDestroy()
        getViewModel9().apply {
            sdkResponse.value = null
            selectedPincode = null
            selectedOption = null
            sdkSelection.value = null
        }
        BasePaytmSDK.clearPaytmSDKData()
    }

    /**
     * The PayU page's answer (the payment launcher's result): without a transaction id the payment
     * counts as not made and the retry sheet shows; otherwise the order's status screen opens for it
     * (PayU's txnid is the order's number).
     */
    @JvmOverloads
    fun onPayUResult(txnId: String, parseFailed: Boolean, isUpiResult: Boolean = false, payuResponse: String? = null) {
        // A parse failure takes the same cancel path as a missing id, even when txnId is present.
        if (parseFailed || txnId.isEmpty()) {
            navigateToOrderStatus(txnId, true)
        } else {
            navigateToOrderStatus(txnId, false, isUpiResult, payuResponse)
        }
    }

    /**
     * Posts DeferredActionTask for this fragment on the main looper after 200 ms instead of acting
     * at once.
     */
    fun navigateBackDelayed() {
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionTask(this, 0), 200L)
    }

    /**
     * Accessor for the lazily resolved view model, used by PaymentFailureCallback and
     * RetryPaymentCallback.
     */
    fun getViewModel9(): CheckoutViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Launches PaymentsActivity with the PayU config through paymentLauncher. It does nothing
         * when the fragment isn't added, and resets checkout state when the activity is null.
         */
        @JvmStatic
        fun startPayuPayment(
            checkoutBaseFragment: CheckoutBaseFragment,
            name: String = "",
            payuConfig: com.payu.india.Model.PayuConfig
        ) {
            if (checkoutBaseFragment.isAdded) {
                checkoutBaseFragment.activity?.run {
                    val intent = Intent(this, PaymentsActivity::class.java)
                    intent.putExtra("PAYU_TITLE", "")
                    intent.putExtra("payuConfig", payuConfig)
                    checkoutBaseFragment.paymentLauncher.launch(intent)

                } ?: run {
                    checkoutBaseFragment.resetCheckoutState()
                }
            }
        }
    }
}
