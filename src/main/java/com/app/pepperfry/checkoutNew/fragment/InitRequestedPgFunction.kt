/*
 * Handles the result of a payment-gateway init request, which arrives as a success flag paired
 * with a gateway. On success for PAYTM, it builds the Paytm SDK from the init-transaction response
 * in paymentViewModel.sdkResponse. It then dispatches on the selected payment tool's layout to a
 * wallet, card, UPI or net-banking transaction. For PAYU it hands the tool to fillInPayuModels,
 * and for other gateways it checks whether anything is still payable. On failure it opens
 * PaymentWebViewFragment with the gateway's html, and in every case it finishes by clearing
 * paymentViewModel.sdkSelection.
 */
package com.app.pepperfry.checkoutNew.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.app.pepperfry.R
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.PaymentGateway
import com.app.pepperfry.common.navigation.NavigationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.Utils.Server
import net.calnero.paytm.nativesdk.dataSource.PaymentsDataImpl
import net.calnero.paytm.nativesdk.dataSource.models.NetBankingRequestModel
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel
import com.app.pepperfry.kbase.extensions.hasValue

class InitRequestedPgFunction(private val fragment: CheckoutPaymentFragment) :
    (Pair<Boolean?, PaymentGateway?>?) -> Unit {

    override fun invoke(p1: Pair<Boolean?, PaymentGateway?>?) {
        // The reset at the end hands this observer null again: a null pair is that reset, and ends here.
        if (p1 == null) return
        // The flag is tri-state: true runs the gateway dispatch, false opens the web view from the
        // stored response, and null does neither.
        val success = p1.first
        val gateway = p1.second
        // Read once here and used by every branch below. Where no tool is selected, PAYTM and PAYU
        // just hide progress.
        val selectedPaymentTool = fragment.getSelectedPaymentTool()

        // A null flag matches neither branch; only the reset at the end runs.
        if (success == true) {
            when (gateway) {
                PaymentGateway.PAYTM -> {
                    if (selectedPaymentTool == null) {
                        fragment.hideProgress()
                    } else {
                        val initTxnResponse =
                            fragment.paymentViewModel.sdkResponse.value
                        // Merchant id, token, amount and callback URL come from
                        // gatewayRequest.content, while the order id comes from the top-level
                        // response.
                        val innerResponse = initTxnResponse?.gatewayRequest
                        val payTmResponse = innerResponse?.content
                        var txnAmount = 0.0

                        try {
                            payTmResponse?.amount?.let {
                                txnAmount = it.toDouble()
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }

                        val paytmSDKBuilder = PaytmSDK.Builder(
                            fragment.requireContext(),
                            payTmResponse?.mid,
                            initTxnResponse?.orderId,
                            payTmResponse?.txnToken,
                            txnAmount,
                            fragment
                        )
                        // The callback URL is taken from the same content block and may be null
                        // when the response lacks it.
                        paytmSDKBuilder.setMerchantCallbackUrl(payTmResponse?.callBackUrl)

                        // Build environment values are inlined here
                        if ("live" != "live" && "pfstat" != "live") {
                            // Both operands are literals: "live" != "live" is false, so the whole
                            // condition is false and PRODUCTION is set.
                            BasePaytmSDK.setServer(Server.STAGING)
                        } else {
                            BasePaytmSDK.setServer(Server.PRODUCTION)
                        }
                        // A build failure leaves paytmSDK null. The raw response is attached as a
                        // custom key before the exception is recorded, so the report carries it.
                        // Later branches use safe calls and hide progress when the SDK is null.
                        val paytmSDK = try {
                            paytmSDKBuilder.build()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("Api Response", initTxnResponse.toString())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            null
                        }

                        // valueOf needs the exact enum name, so a null layout, a different case or
                        // an unknown name gives null and falls to the else branch, which only
                        // hides progress.
                        when (selectedPaymentTool.layout?.let { it1 ->
                            try {
                                PaymentOptionType.valueOf(
                                    it1
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }) {
                            PaymentOptionType.WALLET -> {
                                try {
                                    paytmSDK?.openPaytmAppForAddMoneyToWallet(fragment.requireActivity())
                                    // With a null SDK the safe call opens nothing, so progress
                                    // must be hidden here or it would stay visible.
                                    if (paytmSDK == null) fragment.hideProgress()
                                } catch (e: Exception) {
                                    fragment.hideProgress()
                                }
                            }
                            PaymentOptionType.DEBIT_CARD, PaymentOptionType.CREDIT_CARD, PaymentOptionType.CREDIT_CARD_EMI -> {
                                // a card EMI pays with the card typed in its chosen section
                                val card = selectedPaymentTool.cardDetailsModel
                                    ?: selectedPaymentTool.emiOptions?.singleOrNull { it.isSelected }?.cardDetails
                                // singleOrNull yields null when no EMI option or more than one is
                                // selected, so the card number is also null and progress is
                                // hidden.
                                val cardNumber = card?.cardNumber
                                if (cardNumber != null) {
                                    // The first six digits serve as the BIN; for example,
                                    // "4111111111111111" gives "411111".
                                    val binNumber = cardNumber.substring(0, 6)
                                    if (binNumber.hasValue() && initTxnResponse != null) {
                                        val contentModel = initTxnResponse.gatewayRequest.content
                                        try {
                                            // Progress stays shown on success; the flow continues
                                            // when the BIN lookup answers CardPaymentCallback,
                                            // which receives the possibly null SDK and the
                                            // selected tool.
                                            PaymentsDataImpl.fetchBinDetails(
                                                binNumber,
                                                contentModel.txnToken,
                                                "TXN_TOKEN",
                                                contentModel.mid,
                                                initTxnResponse.orderId,
                                                CardPaymentCallback(
                                                    fragment,
                                                    paytmSDK,
                                                    selectedPaymentTool
                                                )
                                            )
                                        } catch (e: Exception) {
                                            fragment.hideProgress()
                                            FirebaseCrashlytics.getInstance()
                                                .recordException(e)
                                            fragment.showToast(
                                                R.string.something_went_wrong
                                            )
                                        }
                                    } else {
                                        fragment.hideProgress()
                                    }
                                } else {
                                    fragment.hideProgress()
                                }
                            }
                            PaymentOptionType.UPI -> {
                                val nbRequest = selectedPaymentTool.vpaResponseModel
                                if (nbRequest != null) {
                                    val positiveResponseCode = nbRequest.isVPAValid
                                    // Only a validity code of 1 lets the typed VPA be paid; any
                                    // other value shows payment_failed.
                                    when (positiveResponseCode) {
                                        1 -> {
                                            val intentRequestUrl =
                                                nbRequest.vpa
                                            if (intentRequestUrl != null && intentRequestUrl.hasValue()
                                            ) {
                                                // The VPA is passed as read from the model, and
                                                // startPaytmTransaction receives the SDK even when
                                                // it is null.
                                                fragment.startPaytmTransaction(
                                                    paytmSDK,
                                                    nbRequest.vpa
                                                )
                                            } else {
                                                fragment.hideProgress()
                                                fragment.showToast(
                                                    R.string.payment_failed
                                                )
                                            }
                                        }
                                        else -> {
                                            fragment.hideProgress()
                                            fragment.showToast(
                                                R.string.payment_failed
                                            )
                                        }
                                    }
                                } else if (selectedPaymentTool.upiOptionModel != null) {
                                    // Pay through an installed UPI app
                                    val upiOptionsModel = selectedPaymentTool.upiOptionModel
                                    if (upiOptionsModel != null &&
                                        upiOptionsModel.appName.hasValue()
                                    ) {
                                        // The request carries the resolved activity of the chosen
                                        // UPI app together with its name.
                                        val upiIntentRequestModel =
                                            UpiIntentRequestModel(
                                                "NONE",
                                                upiOptionsModel.appName,
                                                upiOptionsModel.resolveInfo.activityInfo
                                            )
                                        // startTransaction returns Unit, so the elvis runs
                                        // hideProgress only when paytmSDK is null.
                                        paytmSDK?.startTransaction(
                                            fragment.requireActivity(),
                                            upiIntentRequestModel
                                        ) ?: fragment.hideProgress()
                                    } else {
                                        fragment.hideProgress()
                                        fragment.showToast(
                                            R.string.payment_failed
                                        )
                                    }
                                } else {
                                    // Collect request to the selected VPA
                                    val upiChannel =
                                        selectedPaymentTool.lastUsedVpaList?.singleOrNull { i -> i.isSelected }
                                    if (upiChannel != null) {
                                        // This repeats the same single-selection lookup, so it
                                        // finds the entry already checked above; its label is used
                                        // as the VPA.
                                        val intentRequestUrl2 =
                                            selectedPaymentTool.lastUsedVpaList?.singleOrNull { channel ->
                                                channel.isSelected
                                            }?.label
                                        fragment.startPaytmTransaction(paytmSDK, intentRequestUrl2)
                                    } else {
                                        fragment.hideProgress()
                                        fragment.showToast(
                                            R.string.payment_failed
                                        )
                                    }
                                }
                            }
                            PaymentOptionType.NET_BANKING -> {
                                // A selected top bank takes priority over the full bank list. In
                                // either list, exactly one bank must be selected, and its first
                                // option supplies the channel code.
                                val paymentMethodEmiDetails =
                                    if (selectedPaymentTool.topBanks?.list?.any { it.isSelected } == true) {
                                        (selectedPaymentTool.topBanks
                                            ?.list)?.singleOrNull { emiDetails ->
                                            emiDetails.isSelected
                                        }?.options?.get(0)
                                    } else {
                                        selectedPaymentTool.list
                                            ?.singleOrNull { emiDetails ->
                                                emiDetails.isSelected
                                            }?.options?.get(0)
                                    }

                                val bankIdentifier = paymentMethodEmiDetails?.channelCode
                                // Without a channel code no transaction is started, and progress
                                // is hidden.
                                if (bankIdentifier.hasValue()) {
                                    val netBankingRequestModel =
                                        NetBankingRequestModel(
                                            "NONE",
                                            bankIdentifier
                                        )
                                    paytmSDK?.startTransaction(
                                        fragment.requireActivity(),
                                        netBankingRequestModel
                                    ) ?: fragment.hideProgress()
                                } else {
                                    fragment.hideProgress()
                                }
                            }
                            else -> {
                                fragment.hideProgress()
                            }
                        }
                    }
                }
                PaymentGateway.PAYU -> {
                    // When no tool is selected, the let gives null and the elvis falls through to
                    // hideProgress.
                    selectedPaymentTool?.let { fragment.fillInPayuModels(it) }
                        ?: fragment.hideProgress()
                }
                else ->  {
                    val orderResponse = fragment.paymentViewModel.checkoutData.value
                    val selectedType = selectedPaymentTool?.layout?.let {
                        try {
                            PaymentOptionType.valueOf(it)
                        } catch (e: Exception) {
                            null
                        }
                    }

                    // An error is shown only when the tool is not a gift card and the order does
                    // not report that payment is not required. It also needs one of these: a zero
                    // orderEntityId, a non-zero or missing payableAmount, or a selected tool. For
                    // example, with a gift card selected, or with payableAmount 0f, orderEntityId
                    // 5 and no tool, the else branch runs.
                    if (selectedType != PaymentOptionType.GIFT_CARD &&
                        orderResponse?.isPaymentNotRequired() != true &&
                        ((orderResponse != null && orderResponse.orderEntityId == 0) ||
                            orderResponse?.payableAmount != 0f ||
                            fragment.getSelectedPaymentTool() != null)
                    ) {
                        fragment.hideProgress()
                        fragment.showToast(
                            R.string.something_went_wrong
                        )
                    }else {
                        // Progress is hidden on the main looper after 100 ms instead of right
                        // away.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { fragment.hideProgress() },
                            100
                        )
                    }
                }
            }
        } else if (success == false) {
            val paytmSdkResponse =
                fragment.paymentViewModel.sdkResponse.value
            val payTmResponse =
                paytmSdkResponse?.gatewayRequest?.content
            if (payTmResponse != null) {
                // The html from the gateway content is passed to the web view under the "data"
                // argument key.
                val redirectUrl = payTmResponse.html
                if (redirectUrl != null) {
                    val webViewFragment = PaymentWebViewFragment()
                    val bundle = Bundle()
                    bundle.apply {
                        putString(
                            "data",
                            redirectUrl
                        )
                    }
                    webViewFragment.arguments = bundle
                    // The listener ties the web view's outcome back to this payment fragment
                    // before the fragment is pushed.
                    webViewFragment.listener = PaymentWebViewListener(fragment)
                    NavigationManager.instance.pushFragment(webViewFragment)
                }
            }
        }
        // This runs after every non-null pair, whatever the flag or gateway was.
        fragment.paymentViewModel.sdkSelection.value = null
    }
}
