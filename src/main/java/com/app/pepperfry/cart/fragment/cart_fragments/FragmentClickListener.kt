/*
 * Routes a click to one of several screens by an integer action code, and casts the held fragment
 * to the type that code expects. Most codes do one small thing: dismiss a sheet, pop the back
 * stack, close the NPS screen or open a chatbot conversation. Code 1 runs the checkout payment
 * step. It validates the selected payment option, may show a BIN validation dialog, and then
 * either pays directly or builds a GenerateOrderRequest and subscribes to the repository's
 * generateOrder call. Codes 4 and 5 submit a review and request an OTP through their view models.
 * Results come back through handler objects, and each subscription is added to the view model's
 * disposables.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import com.app.pepperfry.kbase.extensions.*
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.CallbackDispatcher
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.categories.CallbackDispatcher as CategoriesCallbackDispatcher
import com.app.pepperfry.chatbot.ChatbotManager
import com.app.pepperfry.checkoutNew.PaymentFlagCallback as GenerateOrderErrorHandler
import com.app.pepperfry.checkoutNew.PaymentProcessHandler as GenerateOrderSuccessHandler
import com.app.pepperfry.checkoutNew.PaymentGateway
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.fragment.BinValidationFragment
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment
import com.app.pepperfry.checkoutNew.model.GenerateOrderRequest
import com.app.pepperfry.checkoutNew.model.OrderRequestFactory
import com.app.pepperfry.checkoutNew.model.PaymentDetail
import com.app.pepperfry.checkoutNew.model.ToastText
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.data.models.request.RatingRequestModel
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.kbase.networking.ResponseStatus
import com.app.pepperfry.main.MainActivity
import com.app.pepperfry.nps.fragment.NpsRatingFragment
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpFragment
import com.app.pepperfry.review.fragment.WriteReviewFragment
import com.app.pepperfry.user.account.ui.AccountFragment
import com.app.pepperfry.user.account.ui.MobileOtpCallback as OtpRequestHandler
import com.app.pepperfry.user.login.ui.ResetPasswordFragment
import com.app.pepperfry.util.ProductFilterState as PfStore
import com.app.pepperfry.your_orders.your_order_rd.ui.InitiateReturnRdFragment
import com.app.pepperfry.your_orders.your_order_rd.ui.TrackOrderFragment
import com.payu.custombrowser.Bank
import com.segment.analytics.Analytics
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * One listener class serves many screens, so `fragment` and `actionId` must be paired by the
 * caller. Each branch casts `fragment` to one concrete type, and a mismatched pair throws
 * ClassCastException on the first click. Any code other than 0 through 8 falls into the last
 * branch, which expects a Bank.
 */
class FragmentClickListener(val fragment: Fragment, val actionId: Int) : View.OnClickListener {
    /**
     * The clicked view `v` is never read; the action depends only on `actionId` and `fragment`.
     */
    override fun onClick(v: View?) {
        when(actionId) {
            0 -> {
                // A bare `as` statement works as a checked cast. Because `fragment` is a `val`,
                // the compiler smart-casts it for the rest of the branch, which is why later lines
                // call type-specific members without repeating the cast.
                fragment as CartActionBottomSheetFragment
                fragment.dismiss()
            }
            1 -> {
                fragment as CheckoutPaymentFragment
                com.google.android.play.core.appupdate.q.A(fragment.activity)
                // The checkout data is read once from LiveData for validation. If it is null,
                // `canProceed` ends up false and the click does nothing.
                val checkoutModel = fragment.checkoutViewModel().checkoutData.value
                // Check that the selected payment option is complete before proceeding
                val canProceed = if (checkoutModel != null) {
                    // When payment is not required, or the AppHelpers.walletPaysAll check holds for the model, the
                    // option checks are skipped and the flow proceeds.
                    if (!checkoutModel.isPaymentNotRequired() && !com.payu.socketverification.util.AppHelpers.walletPaysAll(checkoutModel)) {
                        // With no option selected, a banner is shown and validation fails.
                        // Otherwise the option's payment type picks which completeness check
                        // applies.
                        val selectedOption = fragment.selectedPaymentOption()
                        if (selectedOption == null) {
                            // The wording depends on whether a balance amount is set. A balance
                            // amount means part of the total is already covered and only the
                            // remainder needs a method.
                            val message = if (fragment.checkoutState.balanceAmount.isNotNullOrEmpty())
                                "Please Select a Payment Method to\npay the balance amount"
                            else
                                "Please Select a Payment Method to\nProceed with the Payment"
                            val toastView = fragment.findCachedViewById(ViewIds.tvToastMessage) as PfTextView
                            // The ToastText carries message, text colour, background colour and
                            // 5000L, the value showBanner receives for how long to show it.
                            showBanner(toastView,
                                ToastText(message, R.color.white, R.color.black_overlay, 5000L))
                            false
                        } else {
                            // The adapter position is looked up so only this option's row is
                            // redrawn. `selectedOption` is passed as the change payload.
                            val index = fragment.paymentOptionsAdapter().items.indexOf(selectedOption)
                            when (com.payu.socketverification.util.AppHelpers.paymentOptionType(selectedOption)) {
                                PaymentOptionType.CREDIT_CARD, PaymentOptionType.DEBIT_CARD -> {
                                    val cardDetails = selectedOption.cardDetails
                                    if (cardDetails == null) {
                                        selectedOption.showError = true
                                        fragment.paymentOptionsAdapter().notifyItemChanged(index, selectedOption)
                                        false
                                    } else {
                                        // `showError` is set to the opposite of card validity, so
                                        // a row redraw shows the error for invalid details and
                                        // clears it for valid ones. The branch result is that same
                                        // validity flag.
                                        selectedOption.showError = !cardDetails.isValid
                                        fragment.paymentOptionsAdapter().notifyItemChanged(index, selectedOption)
                                        cardDetails.isValid
                                    }
                                }
                                PaymentOptionType.CREDIT_CARD_EMI -> {
                                    // `singleOrNull` gives null when zero or more than one EMI
                                    // entry is selected. In that case validation fails without any
                                    // banner or row error.
                                    val selectedEmi = selectedOption.emiOptions?.singleOrNull { it.isSelected }
                                    if (selectedEmi == null) {
                                        false
                                    } else if (selectedEmi.tenure == null) {
                                        val toastView = fragment.findCachedViewById(ViewIds.tvToastMessage) as PfTextView
                                        showBanner(toastView,
                                            ToastText(fragment.getString(R.string.please_select_emi_tenure),
                                                R.color.white, R.color.black_overlay, 5000L))
                                        false
                                    } else if (com.payu.socketverification.util.AppHelpers.isBajajFinservEmi(selectedEmi)) {
                                        true
                                    } else {
                                        val cardDetails = selectedEmi.cardDetails
                                        // This is the same check as the card branch, but the error
                                        // flag lives on the EMI entry. The outer option's row is
                                        // still the one redrawn, because the EMI entry is shown
                                        // inside it.
                                        if (cardDetails == null) {
                                            selectedEmi.showError = true
                                            fragment.paymentOptionsAdapter().notifyItemChanged(index, selectedOption)
                                            false
                                        } else {
                                            selectedEmi.showError = !cardDetails.isValid
                                            fragment.paymentOptionsAdapter().notifyItemChanged(index, selectedOption)
                                            cardDetails.isValid
                                        }
                                    }
                                }
                                PaymentOptionType.UPI -> {
                                    // UPI passes if any one of three selections exists. These are
                                    // a VPA whose verification status is 1, exactly one UPI option
                                    // with a sortingIndex other than -1, or exactly one selected
                                    // UPI app.
                                    val isVpaVerified = selectedOption.vpaResponse?.status() == 1
                                    val upiOption = selectedOption.upiOptions?.singleOrNull { it.sortingIndex != -1 }
                                    val upiApp = selectedOption.upiApps?.singleOrNull { it.isSelected }
                                    isVpaVerified || upiOption != null || upiApp != null
                                }
                                PaymentOptionType.WALLET, PaymentOptionType.CARDLESS -> {
                                    // Wallets (and cardless EMI, the same radio list) with sub-options
                                    // keep the selection one level deeper. Either way exactly one
                                    // selected entry is required.
                                    if (selectedOption.hasSubOptions) {
                                        selectedOption.subOption()?.options()?.singleOrNull { it.isSelected } != null
                                    } else {
                                        selectedOption.options()?.singleOrNull { it.isSelected } != null
                                    }
                                }
                                PaymentOptionType.GIFT_CARD -> {
                                    // A gift card alone may proceed only when it covers the whole
                                    // order. The "giftcard_amount" price-summary entry must equal
                                    // the grand total as floats. For example, 1500 against 1500
                                    // passes, while 1500 against 1499.5 fails. A missing entry
                                    // gives null and fails.
                                    val giftCardAmount = checkoutModel.priceSummary()
                                        ?.singleOrNull { it.key() == "giftcard_amount" }
                                        ?.value()
                                        ?.let { it.toFloatOrZero() }
                                    // A missing grand total is taken as 0.0f.
                                    val totalAmount = checkoutModel.grandTotal()?.let { it.toFloatOrZero() } ?: 0.0f
                                    giftCardAmount != null && totalAmount == giftCardAmount
                                }
                                // Net banking and COD both need exactly one selected bank or entry
                                // in `options()`.
                                PaymentOptionType.NET_BANKING, PaymentOptionType.COD -> {
                                    selectedOption.options()?.singleOrNull { it.isSelected } != null
                                }
                                else -> false
                            }
                        }
                    } else {
                        // Payment not required, or the wallet check holding, skips all option
                        // checks.
                        true
                    }
                } else {
                    false
                }
                // The option is read again here because the payment-type checks below run on the
                // fragment's current selection.
                if (canProceed) {
                    val selectedOption = fragment.selectedPaymentOption()
                    val context = fragment.context
                    // If the fragment has no context, for example when it is detached, nothing
                    // further happens.
                    if (context != null) {
                        // Card payments may need BIN validation before the order is created
                        if (selectedOption?.paymentType()?.let { try { PaymentOptionType.valueOf(it) } catch (e: Exception) { null } } == PaymentOptionType.CREDIT_CARD
                            || selectedOption?.paymentType()?.let { try { PaymentOptionType.valueOf(it) } catch (e: Exception) { null } } == PaymentOptionType.DEBIT_CARD
                            || selectedOption?.paymentType()?.let { try { PaymentOptionType.valueOf(it) } catch (e: Exception) { null } } == PaymentOptionType.CREDIT_CARD_EMI
                        ) {
                            // The BIN check reads the checkout data again. It runs only when
                            // `isBinValidationEnabled()` is exactly true; a null model or a false
                            // flag skips it.
                            val currentModel = fragment.checkoutViewModel().checkoutData.value
                            if (currentModel?.isBinValidationEnabled() == true) {
                                val binValidation = fragment.checkoutViewModel().cardResponse.value?.second?.binValidation()
                                // The dialog appears when a BIN validation result exists and
                                // `isValid()` is false or null. No result at all lets the order
                                // continue.
                                if (binValidation != null && binValidation.isValid() != true) {
                                    val binValidationFragment = BinValidationFragment()
                                    binValidationFragment.binValidation = binValidation
                                    // The payment fragment becomes the dialog's listener, so
                                    // whatever happens after the dialog is up to that fragment.
                                    binValidationFragment.listener = fragment
                                    binValidationFragment.show(fragment.childFragmentManager, "BinValidationDialogFragment")
                                    // This leaves onClick entirely: no analytics event is sent and
                                    // no order request is built on this click.
                                    return
                                }
                            }
                        }
                        // Direct-payment options are handed to the fragment at once and skip the
                        // analytics event and the order request below.
                        if (selectedOption != null && selectedOption.isDirectPayment) {
                            fragment.payDirectly(selectedOption)
                        } else {
                            val paymentMethod = selectedOption?.paymentMethodName()
                            val cartId = fragment.checkoutState.cartId
                            // Segment properties for the checkout-step event. A missing cart id is
                            // sent as "", and `payment_method` is left out when the option has no
                            // name.
                            val properties = com.segment.analytics.Properties()
                            properties.put("cart_id", cartId ?: "")
                            if (paymentMethod != null) {
                                properties.put("payment_method", paymentMethod)
                            }
                            properties.put("step", "Payment")
                            properties.put("platform", "app_android")
                            // The session id comes from the "fet-id" preference.
                            properties.put("pf_session_id", PrefsStore.getString("fet-id"))
                            Analytics.with(PfApplication.instance.applicationContext)
                                .track(SegmentEvent.CHECKOUT_STEP_COMPLETED.eventName, properties)

                            val viewModel = fragment.checkoutViewModel()
                            androidx.core.content.res.f.A(viewModel.orderInProgress())
                            val checkoutData = viewModel.checkoutData.value
                            // Build the order request for the selected payment type
                            val request: GenerateOrderRequest? = if (checkoutData != null) {
                                if (checkoutData.isPaymentNotRequired()) {
                                    // With nothing to pay, the pending-selection flag is cleared
                                    // and checkout step 3 is tracked. The order uses the default
                                    // payment's id with `false` as the second argument, unlike the
                                    // `true` used for selected options.
                                    viewModel.orderState.pendingSelection = false
                                    ShopEventTracker.trackCheckoutStep(3)
                                    val paymentId = checkoutData.defaultPayment()?.paymentId()
                                    if (paymentId != null) {
                                        OrderRequestFactory.create(paymentId, false, context)
                                    } else {
                                        null
                                    }
                                } else {
                                    // The wallet is considered only when no payment option is
                                    // selected. It covers the amount when its id is not 0 and its
                                    // balance is at least the payable amount. For example, balance
                                    // "2000" against payable "1800" gives 2000 ≥ 1800, so the
                                    // wallet request is used.
                                    var walletCoversAmount = false
                                    if (selectedOption == null) {
                                        val pfStore = PfStore.getInstance()
                                        walletCoversAmount = checkoutData.walletId() != 0L
                                            && checkoutData.walletBalance().isNotNullOrEmpty()
                                            && checkoutData.walletBalance().toFloatOrZero() >= pfStore.amountPayable.toFloatOrZero()
                                    }
                                    if (walletCoversAmount) {
                                        val walletId = checkoutData.walletId()
                                        val walletBalance = checkoutData.walletBalance()?.let { it.toFloatOrZero() }
                                        if (walletBalance != null && walletId != null) {
                                            val walletRequest = GenerateOrderRequest()
                                            // This request is assembled by hand with wallet and
                                            // client details instead of going through
                                            // OrderRequestFactory.create.
                                            OrderRequestFactory.addWalletDetails(walletRequest, walletId, walletBalance)
                                            OrderRequestFactory.addClientDetails(walletRequest, context)
                                            walletRequest
                                        } else {
                                            null
                                        }
                                    } else {
                                        // The option's payment type string is parsed into the
                                        // enum. An unknown string, or no selection, gives null and
                                        // so no request.
                                        when (selectedOption?.paymentType()?.let { try { PaymentOptionType.valueOf(it) } catch (e: Exception) { null } }) {
                                            PaymentOptionType.CREDIT_CARD, PaymentOptionType.DEBIT_CARD -> {
                                                // Cards use the first child of the first option.
                                                // Storing it as `viewModel.selectedOption` makes it
                                                // available to the view model after this call.
                                                val cardOption = selectedOption.options()?.getOrNull(0)?.children()?.get(0)
                                                viewModel.selectedOption = cardOption
                                                val paymentId = cardOption?.paymentId()
                                                if (paymentId != null) {
                                                    OrderRequestFactory.create(paymentId, true, context)
                                                } else {
                                                    null
                                                }
                                            }
                                            PaymentOptionType.CREDIT_CARD_EMI -> {
                                                // EMI resolves in three steps: the single selected
                                                // EMI plan, then its tenure, then the single
                                                // selected child of that tenure. A missing step at
                                                // any level leaves the payment id null and no
                                                // request is built.
                                                val tenureOption = selectedOption.emiOptions
                                                    ?.singleOrNull { it.isSelected }
                                                    ?.tenure
                                                    ?.children()
                                                    ?.singleOrNull { it.isSelected }
                                                viewModel.selectedOption = tenureOption
                                                val paymentId = tenureOption?.paymentId()
                                                if (paymentId != null) {
                                                    OrderRequestFactory.create(paymentId, true, context)
                                                } else {
                                                    null
                                                }
                                            }
                                            // COD records the selected child on the view model but
                                            // builds no request. The later branches then decide
                                            // between the alternate flow and `placeOrder()`.
                                            PaymentOptionType.COD -> {
                                                viewModel.selectedOption = selectedOption.options()
                                                    ?.singleOrNull { it.isSelected }
                                                    ?.children()
                                                    ?.get(0)
                                                null
                                            }
                                            PaymentOptionType.UPI -> {
                                                // UPI defaults to the first child of the option
                                                // coded "UPI".
                                                viewModel.selectedOption = selectedOption.options()
                                                    ?.singleOrNull { it.code() == "UPI" }
                                                    ?.children()
                                                    ?.get(0)
                                                // When intent details exist, the second option's
                                                // gateway is read case-insensitively, so "paytm"
                                                // becomes PAYTM, and an unknown value gives null.
                                                // Only PAYTM replaces the stored choice with that
                                                // second option's child.
                                                if (selectedOption.upiIntentDetails() != null) {
                                                    val gatewayOption = selectedOption.options()?.getOrNull(1)?.children()?.get(0)
                                                    val gateway = gatewayOption?.gateway()?.let {
                                                        try {
                                                            PaymentGateway.valueOf(it.uppercase())
                                                        } catch (e: Exception) {
                                                            null
                                                        }
                                                    }
                                                    if (gateway == PaymentGateway.PAYTM) {
                                                        viewModel.selectedOption = selectedOption.options()?.getOrNull(1)?.children()?.get(0)
                                                    }
                                                }
                                                // The id is read back from the view model, so it
                                                // comes from whichever child the two steps above
                                                // stored.
                                                val paymentId = viewModel.selectedOption?.paymentId()
                                                if (paymentId != null) {
                                                    OrderRequestFactory.create(paymentId, true, context)
                                                } else {
                                                    null
                                                }
                                            }
                                            PaymentOptionType.WALLET, PaymentOptionType.CARDLESS -> {
                                                // This mirrors the validation step: an option with
                                                // sub-options keeps its selection inside
                                                // `subOption()`.
                                                val walletOption = if (selectedOption.hasSubOptions == true) {
                                                    selectedOption.subOption()?.options()
                                                        ?.singleOrNull { it.isSelected }
                                                        ?.children()
                                                        ?.get(0)
                                                } else {
                                                    selectedOption.options()
                                                        ?.singleOrNull { it.isSelected }
                                                        ?.children()
                                                        ?.get(0)
                                                }
                                                viewModel.selectedOption = walletOption
                                                val paymentId = walletOption?.paymentId()
                                                if (paymentId != null) {
                                                    OrderRequestFactory.create(paymentId, true, context)
                                                } else {
                                                    null
                                                }
                                            }
                                            // The labelled `run` lets the nested `return@giftCard`
                                            // statements give the value of this branch, not leave
                                            // onClick.
                                            PaymentOptionType.GIFT_CARD -> run giftCard@{
                                                viewModel.selectedOption = selectedOption.options()?.getOrNull(0)?.children()?.get(0)
                                                val giftCards = viewModel.giftCardResult.getValue()?.first
                                                // A request is built only when the gift card
                                                // result's payable amount, as an integer, is 0.
                                                // Otherwise the branch yields null.
                                                if (giftCards != null && giftCards.totalPayableAmount.toInt() == 0) {
                                                    val giftCardOption = viewModel.selectedOption
                                                    if (giftCardOption != null) {
                                                        // The payment id goes through the "gc_payment_id"
                                                        // preference and is read back as an Int. If parsing
                                                        // fails, the branch yields null, so no order call is
                                                        // made.
                                                        PrefsStore.putString("gc_payment_id", giftCardOption.paymentId()?.toString())
                                                        val giftCardRequest = GenerateOrderRequest()
                                                        val paymentDetails = giftCardRequest.paymentDetails()
                                                        val savedPaymentId = try {
                                                            PrefsStore.getString("gc_payment_id")?.toInt()
                                                        } catch (e: Exception) {
                                                            return@giftCard null
                                                        }
                                                        val giftCardCode = PfStore.getInstance().giftCardCode
                                                        // The gift card code comes from the shared PfStore
                                                        // instance.
                                                        paymentDetails.add(PaymentDetail(savedPaymentId, null, giftCardCode, 2))
                                                        // This request gets order and client details added
                                                        // directly instead of going through
                                                        // OrderRequestFactory.create.
                                                        OrderRequestFactory.addOrderDetails(giftCardRequest)
                                                        OrderRequestFactory.addClientDetails(giftCardRequest, context)
                                                        return@giftCard giftCardRequest
                                                    }
                                                }
                                                null
                                            }
                                            PaymentOptionType.NET_BANKING -> {
                                                val bankOption = selectedOption.options()
                                                    ?.singleOrNull { it.isSelected }
                                                    ?.children()
                                                    ?.get(0)
                                                viewModel.selectedOption = bankOption
                                                val paymentId = bankOption?.paymentId()
                                                if (paymentId != null) {
                                                    OrderRequestFactory.create(paymentId, true, context)
                                                } else {
                                                    null
                                                }
                                            }
                                            else -> null
                                        }
                                    }
                                }
                            } else {
                                null
                            }
                            // After a request is built, one of three paths runs. The normal flow
                            // with a request calls generateOrder. The alternate flow goes to
                            // gift-card or pending processing. Otherwise an order already in
                            // progress is placed. If none of these applies, the click has no
                            // further effect.
                            if (!viewModel.isAlternatePaymentFlow() && request != null) {
                                // Address ids are written onto the request only after an address
                                // update. An `addressId` of -1 means none was chosen, and the
                                // request keeps its own value.
                                if (viewModel.orderState.hasAddressUpdate) {
                                    val address = viewModel.checkoutData.value?.addresses()?.shippingBillingAddress()
                                    if (address != null) {
                                        request.setShippingId(address.shippingId())
                                        request.setBillingId(address.billingId())
                                    }
                                    val addressId = viewModel.orderState.addressId
                                    if (addressId != -1) {
                                        request.setAddressId(addressId)
                                    }
                                }
                                // The network call runs on the io scheduler and its result is
                                // delivered on the main thread.
                                val orderCall = viewModel.repository.generateOrder(request)
                                    .subscribeOn(viewModel.schedulers.io())
                                val observedCall = orderCall.observeOn(viewModel.schedulers.mainThread())
                                // Both handlers get the view model and the code 0. The success
                                // handler also gets the selected option.
                                val successHandler = GenerateOrderSuccessHandler(viewModel, selectedOption, 0)
                                val errorHandler = GenerateOrderErrorHandler(viewModel, 0)
                                val observer = ConsumerSingleObserver(successHandler, errorHandler)
                                observedCall.subscribe(observer)
                                // The observer is kept in the view model's disposables, which hold
                                // this in-flight call.
                                viewModel.disposables.add(observer)
                            } else if (viewModel.isAlternatePaymentFlow()) {
                                val paymentType = selectedOption?.paymentType()?.let { try { PaymentOptionType.valueOf(it) } catch (e: Exception) { null } }
                                if (paymentType == PaymentOptionType.GIFT_CARD) {
                                    val giftCards = viewModel.giftCardResult.getValue()?.first
                                    // A gift card that covers the whole amount posts `(true,
                                    // null)` to `giftCardPaymentEvent` and stops before
                                    // `processPayment`.
                                    val isFullyPaid = giftCards != null && giftCards.totalPayableAmount.toInt() == 0
                                    if (isFullyPaid) {
                                        viewModel.giftCardPaymentEvent.postValue(Pair(true, null))
                                        return
                                    }
                                }
                                // All other alternate-flow payments process whatever is held in
                                // `pendingPayment`, which may be null.
                                viewModel.processPayment(viewModel.pendingPayment.value)
                            } else if (viewModel.orderInProgress().value == true) {
                                viewModel.placeOrder()
                            }
                        }
                    }
                }
            }
            2 -> {
                fragment as NpsRatingFragment
                // The NPS screen is closed through MainActivity. When the fragment has no
                // activity, nothing happens.
                if(fragment.activity != null){(fragment.activity as MainActivity).closeNpsScreen()}
            }
            3 -> {
                fragment as EventRsvpFragment
                fragment.popBackStack()
            }
            4 -> {
                fragment as WriteReviewFragment
                // The review text is trimmed. A missing view or empty text leaves the comment
                // unset on the request.
                val reviewContent =  (fragment.findCachedViewById(ViewIds.etReview) as AppCompatEditText?)?.text?.toString()?.trim()
                val rating: Float? = (fragment.findCachedViewById(ViewIds.starRating) as AppCompatRatingBar).rating
                // The review is sent only when the star rating is above 0 and both item and order
                // ids are non-empty. Otherwise the click does nothing and gives no feedback.
                if (rating != null && rating > 0.0f && (fragment.itemId.isNotNullOrEmpty()) && (fragment.orderId.isNotNullOrEmpty())) {
                    val ratingRequestModel = RatingRequestModel()
                    ratingRequestModel.setItemId(fragment.itemId)
                    ratingRequestModel.setOrderId(fragment.orderId)
                    if (reviewContent.isNotNullOrEmpty()) {
                        ratingRequestModel.setComment(reviewContent)
                    }
                    val ratingValue = (fragment.findCachedViewById(ViewIds.starRating) as AppCompatRatingBar).rating
                    // The rating is sent as its Float text, so 4 stars becomes "4.0".
                    ratingRequestModel.setOverAllRating(ratingValue.toString())
                    val reviewViewModel = fragment.reviewViewModelLazy.value
                    // LOADING is posted before the call starts so observers can show progress.
                    reviewViewModel.submitReviewState.postValue(Resource(ResponseStatus.LOADING, null, null, null))
                    val reviewCall = reviewViewModel.repository.submitReview(ratingRequestModel)
                        .subscribeOn(reviewViewModel.schedulers.io())
                        .observeOn(reviewViewModel.schedulers.mainThread())
                    // Both dispatchers are created with the view model and code 13.
                    val successHandler = CallbackDispatcher(reviewViewModel, 13)
                    val errorHandler = CategoriesCallbackDispatcher(reviewViewModel, 13)
                    val observer = ConsumerSingleObserver(successHandler, errorHandler)
                    reviewCall.subscribe(observer)
                    // The review subscription is kept in the review view model's disposables.
                    reviewViewModel.disposables.add(observer)
                }
            }
            5 -> {
                fragment as AccountFragment
                com.google.android.play.core.appupdate.q.A(fragment.activity)
                val loginViewModel = fragment.loginViewModel
                val mobileInput = fragment.findCachedViewById(ViewIds.etMobile) as AppCompatEditText
                // An OTP is requested for the "update_profile" purpose with the trimmed mobile
                // number. The LiveData result is observed with a handler bound to this fragment.
                fragment.observeLiveData(
                    loginViewModel.resendOtp("update_profile", mobileInput.getTrimmedText(), false),
                    OtpRequestHandler(fragment)
                )
            }
            6 -> {
                fragment as ResetPasswordFragment
                fragment.popBackStack()
            }
            7 -> {
                fragment as InitiateReturnRdFragment
                fragment.popBackStack()
            }
            8 -> {
                fragment as TrackOrderFragment
                // The cast only checks the fragment's type; opening the conversation does not use
                // the fragment.
                ChatbotManager.openConversation()
            }
            else -> {
                // The snooze counters are the payment page's own (protected in Bank, which counts
                // them itself); this logs the events and then shows the back-button dialog.
                fragment as Bank
                fragment.addEventAnalytics("snooze_interaction_time", "-1")
                fragment.addEventAnalytics("snooze_window_action", "snooze_cancel_transaction_click")
                // The dialog is shown after both snooze events are logged.
                fragment.showBackButtonDialog()
            }
        }
    }

}
