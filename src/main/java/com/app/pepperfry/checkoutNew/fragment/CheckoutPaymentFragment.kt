/*
 * Runs the checkout payment step. It reads its launch flags from the arguments and binds a
 * payment-option adapter and a price-summary adapter to views, which it looks up through a
 * per-instance cache. About 200 ms after the view is built it asks the view model to load the
 * payment options, or, for a link to pay, the linked order's step. LiveData observers then render
 * the results. Adapter callbacks change the selected PaymentOptionModel in place and notify its
 * row, and several of them start Rx requests whose disposables are kept in the view model. The
 * "selected option" is whichever single adapter item has isSelected set, and updatePriceSummary
 * recomputes the payable total from checkoutData and that option's EMI plan.
 */
package com.app.pepperfry.checkoutNew.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener3
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener2
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupFragment
import com.app.pepperfry.checkoutNew.model.OrderRequestFactory
import com.app.pepperfry.checkout.models.CheckoutRequest
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartTaskCallback
import com.app.pepperfry.checkoutAddress.fragment.DeferredActionRunnable
import com.app.pepperfry.checkoutNew.CheckoutViewModel
import com.app.pepperfry.checkoutNew.EmiResultHandler
import com.app.pepperfry.checkoutNew.GiftCardSuccessHandler
import com.app.pepperfry.checkoutNew.OrderReorderCallback
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter
import com.app.pepperfry.checkoutNew.adapter.ClickActionListener
import com.app.pepperfry.checkoutNew.adapter.CheckoutPriceSummaryAdapter
import com.app.pepperfry.checkoutNew.interaction.CheckoutView
import com.app.pepperfry.checkoutNew.model.GiftCardRequest
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel
import com.app.pepperfry.checkoutNew.model.ToastText
import com.app.pepperfry.common.analytics.CrashlyticsManager
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.network.UrlHelper
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.common.util.JsonUtils
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.PriceUtils
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.extensions.collapseRecyclerView
import com.app.pepperfry.kbase.extensions.convertToFloat
import com.app.pepperfry.kbase.extensions.getStringValue
import com.app.pepperfry.kbase.extensions.notEmpty
import com.app.pepperfry.kbase.extensions.showBanner
import com.app.pepperfry.kbase.extensions.toPx
import com.app.pepperfry.checkoutNew.model.LmsData
import com.app.pepperfry.user.account.presenter.AccountActionCallback
import com.app.pepperfry.user.account.ui.CustomDialog
import com.app.pepperfry.vip.fragment.VipProductFragment
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Serves as the callback target of both adapters (option rows and price-summary rows) and as the
 * back-press handler, so most public methods here are entry points called from rows or from the
 * host.
 */
class CheckoutPaymentFragment : CheckoutBaseFragment(), CheckoutDelegateAdapter.CheckoutInteraction,
    BackPressListener, CheckoutPriceSummaryAdapter.PriceSummaryListener {

    /**
     * Null until something assigns it (the address screen clears it before opening this one).
     * Being in the companion object, it is shared by every instance of this fragment.
     */
    companion object {
        /**
         * Exposed to Java callers as a plain static field rather than through a companion
         * accessor.
         */
        @JvmField var interactionCallback: CheckoutView? = null
    }

    private var isExpressCheckout = false
    /**
     * Read from the "totalItemQty" argument in onCreate and stays 0 when that argument is absent.
     */
    var totalItemQty = 0
    /**
     * Chooses where navigateBack pops to and is passed to every payment-list load. onCreate also
     * copies it into the view model, and onViewCreated writes it to prefs under "buy_now" when the
     * page is not a link to pay.
     */
    var isBuyNow = false
    /**
     * Switches the toolbar title, the back-key handling, what the delayed load runs, and the first
     * branch of proceedToPay.
     */
    var isLinkToPay = false
    /**
     * Read only in proceedToPay's link-to-pay branch. When it is null or empty, that branch does
     * nothing and no loader is started.
     */
    private var paymentUrl: String? = null

    /**
     * The lazy delegate keeps one adapter for the fragment's whole life, so its items and
     * selection outlive a destroyed and recreated view.
     */
    val paymentOptionAdapter by lazy { CheckoutDelegateAdapter(this) }
    private val priceSummaryAdapter by lazy { CheckoutPriceSummaryAdapter(this) }
    /**
     * Maps a view id to the view found in the current layout. It is emptied in onDestroyView;
     * otherwise a recreated view would be served views from the destroyed layout.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Calls getViewModel9() on each read; paymentViewModel below goes through the same call.
     */
    private val viewModel: CheckoutViewModel get() = getViewModel9()
    /** The view model as the screen's renderers name it. */
    val paymentViewModel: CheckoutViewModel get() = getViewModel9()
    /** Set while the screen must not load the payment step. */
    var isDisabled = false
    /**
     * Set to true when onCheckoutItemChanged starts a gift-card balance check. Nothing in this
     * class sets it back to false.
     */
    var giftCardPending: Boolean = false

    /**
     * getOrPut treats a stored null as absent. An id that is not found, or a lookup made while
     * view is null, is therefore searched again on the next call instead of staying null.
     */
    fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) }
    }

    override fun clearCachedViews() = viewCache.clear()

    override fun getLayoutResId(): Int = R.layout.fragment_checkout

    /**
     * Arguments are read before any view exists. A missing bundle leaves every flag at its
     * default: not buy-now, not link to pay, no url, quantity 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getBoolean("is_assembly_issue_shown", false)
            isExpressCheckout = getBoolean("is_extressCheckout", false)
            isBuyNow = getBoolean("buy_now", false)
            // The view model gets the flag here, before onViewCreated's delayed load and
            // onCouponChanged read viewModel.isBuyNow.
            viewModel.isBuyNow = isBuyNow
            isLinkToPay = getBoolean("link_to_pay", false)
            paymentUrl = getString("url", null)
            totalItemQty = getInt("totalItemQty", 0)
        }
    }

    /**
     * An applied coupon code is dropped from the shared session whenever this view goes away, so
     * the next opening starts without it. The view cache is cleared only after super has run.
     */
    override fun onDestroyView() {
        if (checkoutSession.couponCode.notEmpty()) checkoutSession.couponCode = ""
        super.onDestroyView()
        clearCachedViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title depends on isLinkToPay, which onCreate has already set from the arguments.
        setupToolbarWithResId(
            findViewCached(R.id.toolbar) as Toolbar,
            if (isLinkToPay) R.string.retry_payment else R.string.choose_payment_method, null
        )
        HomeBottomBarController.instance.hideBottomNav()
        enableHomeUp()
        (findViewCached(R.id.rvPriceSummary) as RecyclerView).collapseRecyclerView()
        (findViewCached(R.id.tvBusinessPurchase) as? PfTextView)?.collapseRecyclerView()

        findViewCached(R.id.prizeSummaryHeader)?.setOnClickListener(FragmentClickListener2(this, 4))
        (findViewCached(R.id.rvPriceSummary) as RecyclerView).adapter = priceSummaryAdapter
        (findViewCached(R.id.tvTotalPayable) as? PfTextView)?.setOnClickListener(ClickActionListener(this, 2))

        (findViewCached(R.id.scrollView) as? NestedScrollView)?.collapseRecyclerView()
        (findViewCached(R.id.footerProceedToCheckout) as? CardView)?.collapseRecyclerView()
        // The divider is added only while a context exists. If the drawable cannot be loaded, the
        // decoration keeps its default look.
        context?.let {
            val divider = androidx.recyclerview.widget.DividerItemDecoration(it, RecyclerView.VERTICAL)
            ContextCompat.getDrawable(it, R.drawable.divider_rd)?.let { drawable -> divider.setDrawable(drawable) }
            (findViewCached(R.id.rvPaymentMethods) as RecyclerView).addItemDecoration(divider)
        }
        (findViewCached(R.id.rvPaymentMethods) as RecyclerView).adapter = paymentOptionAdapter
        // For a link to pay, the root view is made focusable and given focus so that it receives
        // key events. Back is handled only on ACTION_UP, so one press calls onBackPressed once
        // rather than again on key-down, and the event is consumed.
        if (isLinkToPay) {
            checkoutSession.isFeLinkToPay = true
            this.view?.let { rootView ->
                rootView.isFocusableInTouchMode = true
                rootView.requestFocus()
                rootView.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        onBackPressed()
                        true
                    } else false
                }
            }
            (findViewCached(R.id.toolbar) as Toolbar).setNavigationOnClickListener(CartFragmentClickListener3(this, 2))
        } else {
            // The page pays the cart, not an order of a link to pay opened before.
            checkoutSession.isFeLinkToPay = false
            // Stores the buy-now flag in prefs only on this cart path. A link to pay leaves the
            // stored value as it was.
            PrefsStore.putBoolean2("buy_now", isBuyNow)
            CrashlyticsManager.initNewScreen("CheckoutPayment")
        }
        // The 200 ms delay runs after the adapter has been set, and the option rows are
        // snapshotted only at that moment. Null rows are dropped.
        // A link to pay loads the payment step of its order instead (DeferredActionRunnable 1).
        Handler(Looper.getMainLooper()).postDelayed(if (isLinkToPay) DeferredActionRunnable(this, 1) else Runnable {
            // isDisabled is checked when the runnable fires, not when it is posted, so setting it
            // within the 200 ms still stops the load.
            if(!isDisabled) {
                viewModel.setPaymentMethodList(
                    ArrayList(paymentOptionAdapter.items.mapNotNull { it }),
                    isBuyNow,
                    false
                )
                // Coupons and gift cards are requested right after the payment list, inside the
                // same guard.
                viewModel.fetchCouponsAndGiftCardList()
            }
        }, 200L)
        // Every request result comes back through these observers, each of which receives this
        // fragment. They are registered again on each view creation.
        observeLiveData(viewModel.checkoutData, RenderCheckoutData(this))
        observeLiveData(viewModel.sdkSelection, InitRequestedPgFunction(this))
        // The event is reset to null before acting on it. A LiveData hands its latest value to a
        // newly registered observer, so without the reset a recreated view would replay the
        // gift-card payment. The null check skips the callback that the reset itself triggers.
        observeLiveData(viewModel.giftCardPaymentEvent, { if (it != null) { viewModel.giftCardPaymentEvent.value = null; Handler(Looper.getMainLooper()).post(androidx.room.g0(this, 2)) } })
        observeLiveData(viewModel.message, RenderL2PError(this))
        observeLiveData(viewModel.isVisible, RenderCheckoutError(this))
        observeLiveData(viewModel.emiOptions, RenderEmiDataFunction(this))
        observeLiveData(viewModel.paymentOptionSelection, RenderCardData(this))
        observeLiveData(viewModel.payNowState, RenderUpiData(this))
        observeLiveData(viewModel.giftCardResult, RenderGiftCardDataFunction(this))
        observeLiveData(viewModel.isLoading, PaymentRefreshCallback(this))
        (findViewCached(R.id.tvPlaceOrder) as? PfTextView)?.setOnClickListener(FragmentClickListener(this, 1))

        // Sends one screen call, named "Checkout" / "Payment", with page and platform properties
        // each time the view is created.
        val properties = Properties()
        properties["page_type"] = "Checkout"
        androidx.room.l.d(properties, "page_name", "Payment", "fet-id", "pf_session_id")
        properties["platform"] = "app_android"
        Analytics.with(PfApplication.instance.applicationContext).screen("Checkout", "Payment", properties)
        KeyboardVisibilityEvent.setEventListener(requireActivity(), object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {}
        })
    }

    /**
     * A buy-now checkout pops back to the product page and records isCheckoutFailed in prefs. Any
     * other checkout pops back to the cart. The toast is shown only for a non-empty message, so
     * the quit dialog's navigateBack("", false) leaves silently, and any exception thrown by the
     * pops is swallowed.
     */
    fun navigateBack(message: String?, isCheckoutFailed: Boolean = false) {
        if (message.notEmpty()) showToast(message)
        try {
            if (isBuyNow) {
                PrefsStore.putBoolean2("is_back_from_buy_now", isCheckoutFailed)
                NavigationManager.instance.popUntil(VipProductFragment::class.java)
            } else NavigationManager.instance.popUntil(CartFragment::class.java)
        } catch (e: Exception) {
            // navigation failures are ignored
        }
    }

    /**
     * Returns at once when checkoutData or its priceSummary is null. The total starts from
     * amountPayable, or 0 if that is missing. The no_cp_cashback row is always hidden, and the
     * gift-card row is hidden whenever its value is 0.
     */
    fun updatePriceSummary() {
        val itemsList = viewModel.checkoutData.value?.priceSummary ?: return
        val excludeList = arrayListOf("no_cp_cashback")
        var totalAmount = viewModel.checkoutData.value?.amountPayable?.convertToFloat() ?: 0F
        val giftCardPrice = itemsList
            .find { it.tag == "giftcard_amount" }?.value?.convertToFloat() ?: 0F
        if (giftCardPrice == 0F) excludeList.add("giftcard_amount")

        // The let returns null only when no option is selected; the line-250 check relies on that.
        // Layout strings that are not PaymentOptionType names become null and count as non-EMI.
        val interestAndDiscountFiltered = getSelectedPaymentTool()?.let { selected ->
            val paymentType = selected.layout?.let {
                try {
                    PaymentOptionType.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            }
            // The EMI rows take part only for a CREDIT_CARD_EMI option with exactly one selected
            // plan. Otherwise both tags are excluded.
            if (paymentType == PaymentOptionType.CREDIT_CARD_EMI) {
                selected.emiList?.singleOrNull { it.isSelected }?.let { emiPlan ->
                    val interest = emiPlan.emiList?.singleOrNull { it.isSelected }?.interest
                    val discount = emiPlan.emiList?.singleOrNull { it.isSelected }?.emiDiscount

                    // Example: amountPayable "1000", selected tenure interest "50" and discount
                    // "20" give 1000 + 50 − 20 = 1030. A missing interest or discount counts as 0.
                    totalAmount = totalAmount + (interest?.convertToFloat() ?: 0F) - (discount?.convertToFloat() ?: 0F)

                    if (!ch.qos.logback.core.net.ssl.b.e(interest?.convertToFloat())) {
                        // find returns the row object held in checkoutData itself, not a copy, so
                        // the label and value written here stay in the view model's data for later
                        // calls. If the row is not there, the let yields null and the elvis below
                        // also excludes both EMI tags.
                        itemsList.find { it.tag == "emi_interest" }?.apply {
                            label = interest
                            value = interest
                        }
                    } else excludeList.add("emi_interest")
                    if (!ch.qos.logback.core.net.ssl.b.e(discount?.convertToFloat())) {
                        itemsList.find { it.tag == "emi_discount" }?.apply {
                            label = discount
                            value = discount
                        }
                    } else excludeList.add("emi_discount")
                } ?: excludeList.addAll(arrayListOf("emi_interest", "emi_discount"))
            } else excludeList.addAll(arrayListOf("emi_interest", "emi_discount"))
        }
        // With no selected option, neither EMI row is shown.
        if (interestAndDiscountFiltered == null) excludeList.addAll(
            arrayListOf(
                "emi_interest",
                "emi_discount"
            )
        )
        // Exclusion is by tag membership, so a tag added to excludeList twice does no harm.
        val list = itemsList.toMutableList().filterNot { it.tag in excludeList }
        priceSummaryAdapter.submitList(list)
        // The adapter is updated even when the fragment is detached, but the text views are
        // touched only while it is added.
        if (!isAdded) return
        val bigFormatTotal = PriceUtils.formatPrice(totalAmount)

        context?.let { ctx ->
            findViewCached(R.id.tvTotal)?.let { view ->
                (view as? PfTextView)?.text = ctx.getString(R.string.you_pay, bigFormatTotal)
            }
            (findViewCached(R.id.tvTotalPayable) as? TextView)?.let {
                val spanBuilder = com.fueled.snippety.core.b()
                spanBuilder.a.append(String.format("₹ %s", PriceUtils.formatPrice(totalAmount)))
                spanBuilder.e()
                val priceSummaryText = ctx.getStringValue(R.string.price_summary)
                val spanStyle = com.fueled.snippety.core.a_2()
                spanStyle.e(12.toPx())
                spanStyle.d(ContextCompat.getColor(ctx, R.color.colorAccentNew))
                spanBuilder.b(priceSummaryText, spanStyle)
                it.text = spanBuilder.c()
            }
        }

        // A zero total switches the button to "place order". When the cart total equals the
        // gift-card amount, every row except the gift-card one is disabled. Example:
        // totalCartPrice 1500 and giftcard_amount "1500" leave only the gift-card row enabled. If
        // there is no gift-card row, or more than one, singleOrNull gives null and the row index
        // is −1, so every row is disabled.
        if (totalAmount == 0F) {
            (findViewCached(R.id.tvPlaceOrder) as? TextView)?.text =
                context?.getStringValue(R.string.place_order)
            val giftCardTotalAmount = viewModel.checkoutData.value?.priceSummary
                ?.find { it.tag == "giftcard_amount" }?.value?.convertToFloat() ?: 0F
            val orderTotal = viewModel.checkoutData.value?.totalCartPrice?.toFloat() ?: 0F
            if (orderTotal == giftCardTotalAmount) {
                val giftCardModel = paymentOptionAdapter.items.singleOrNull {
                    val paymentType = it?.layout?.let { mode ->
                        try {
                            PaymentOptionType.valueOf(mode)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    paymentType == PaymentOptionType.GIFT_CARD
                }
                val position = paymentOptionAdapter.items.indexOf(giftCardModel)
                paymentOptionAdapter.items
                    .forEachIndexed { index, item ->
                        if (index != position) item.isEnabled = false
                        paymentOptionAdapter.notifyItemChanged(index, item)
                    }
            }
        }
    }

    /** Loads the payment step again, the selected option kept: its amounts after a gift card was applied or removed. */
    fun reloadPaymentStep() {
        // Runs the same call as the delayed load, but without the isDisabled check and without
        // refetching coupons and gift cards.
        viewModel.setPaymentMethodList(ArrayList(paymentOptionAdapter.items.mapNotNull { it }), isBuyNow, false)
    }

    /**
     * A link to pay asks its url for the order's payment step: with no option (the page opening) the step shows; with
     * the option chosen (Place Order) that order is then paid with it (payOrder).
     */
    @JvmOverloads
    fun proceedToPay(selectedPaymentOptionModel: PaymentOptionModel?, payOrder: Boolean = false) {
        if (isLinkToPay && !payOrder) {
            val url = paymentUrl
            if (!url.isNullOrEmpty()) {
                // The known host prefixes are stripped so that only the path goes to
                // UrlHelper.buildUrl.
                val requestUrl = url
                    .replace("https://www.shop.example", "")
                    .replace("https://www.static.example", "")
                    .replace("https://api.shop.example", "")
                    .replace("https://api-qa.shop.example", "")
                androidx.core.content.res.f.A(viewModel.loaderLiveData)
                // The request carries, under "lms_data", a JSON object holding "l2p", the stored
                // fet-id and the current time in milliseconds.
                val analyticsData = LmsData(
                    "l2p", PrefsStore.getString("fet-id"), System.currentTimeMillis().toString()
                )
                val map = HashMap<String, String>()
                map["lms_data"] = JsonUtils.toJson2(analyticsData)
                val completeUrl = UrlHelper.buildUrl(requestUrl, null)
                val single = viewModel.repository.fetchPriceBreakup(completeUrl, map)
                    .subscribeOn(viewModel.schedulers.io())
                // onLinkToPayResponse runs before the body is unwrapped. On success with no
                // option, the data goes to CartTaskCallback(viewModel, 2). With an option, this
                // method calls itself with payOrder = true, which takes the else branch and pays
                // the order. Errors go to BopSubmitOnNext(viewModel, 2).
                val disposable = single.observeOn(viewModel.schedulers.mainThread())
                    .doOnSuccess { androidx.room.f.d.apply(it); viewModel.onLinkToPayResponse(it, selectedPaymentOptionModel) }
                    .map { it.data }
                    .subscribe({ if (selectedPaymentOptionModel == null) CartTaskCallback(viewModel, 2).accept(it) else proceedToPay(selectedPaymentOptionModel, true) }, BopSubmitOnNext(viewModel, 2))
                viewModel.disposables.add(disposable)
            }
        } else {
            androidx.core.content.res.f.A(viewModel.loaderLiveData)
            // The order is paid with the first sub-option of the entry chosen (the bank picked in net banking,
            // else the option's first entry); the factory adds the gift cards, any
            // pending payment, the buy-now flag, GST details and the LMS data of the session.
            val entries = selectedPaymentOptionModel?.list
            // Example: when net banking has its second bank selected, that bank's first option is
            // used. With nothing selected, the first entry's first option is used. A null model
            // leaves selectedOption null.
            viewModel.selectedOption = (entries?.singleOrNull { it.isSelected } ?: entries?.firstOrNull())?.options?.get(0)
            // paymentId is 0 when no option could be resolved.
            val paymentId = viewModel.selectedOption?.paymentId ?: 0
            // When the factory returns null, showFallback is called and no payment request is
            // sent.
            val request = OrderRequestFactory.INSTANCE.createOrderRequest(paymentId, true, requireContext())
                ?: return viewModel.showFallback()
            val disposable = viewModel.repository.processPayment(request)
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .doOnSuccess { }
                .doOnSuccess { viewModel.onProceedToPayResponse(it, selectedPaymentOptionModel) }
                .subscribe({ viewModel.onProceedToPaySuccess(it) }, EmiResultHandler(viewModel, 0))
            viewModel.disposables.add(disposable)
        }
    }

    override fun onUpiAppSelected(selectedUpiModel: UpiOptionsModel) {
        // Acts only when one option is selected and it is UPI. Otherwise the tapped app is
        // ignored.
        val selected = getSelectedPaymentTool() ?: return
        val position = paymentOptionAdapter.items.indexOf(selected)
        val paymentType = selected.layout?.let {
            try {
                PaymentOptionType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        if (paymentType != PaymentOptionType.UPI) return
        selected.upiOptionModel = selectedUpiModel
        selected.lastUsedVpaList?.forEach { it.isSelected = false }
        // The list is rebuilt from the lastUsedVpa strings, one new model per entry. When
        // lastUsedVpa is null, the list becomes null.
        selected.lastUsedVpaList = selected.lastUsedVpa?.map { packageName ->
            PaymentOptionListModel(packageName, null, null, null, null, null, false, null, null, null, null, null, null, 16254)
        }
        // The row position is taken before the changes; indexOf relies on the same instance that
        // singleOrNull returned.
        paymentOptionAdapter.notifyItemChanged(position, selected)
    }

    override fun onOfferRemoved(offer_id: String) {
        // Does nothing until checkoutData has loaded. The removal request carries the session's
        // coupon code when one is set, the gift card id and the grand total as a string.
        val cart = viewModel.checkoutData.value ?: return
        val grandTotal = cart.grandTotal.toString()
        androidx.core.content.res.f.A(viewModel.loaderLiveData)
        val request = GiftCardRequest()
        if (viewModel.checkoutSession.couponCode.notEmpty()) {
            request.checkout = viewModel.checkoutSession.couponCode
        }
        request.giftCardNumber = offer_id
        request.paid_amount = grandTotal
        val single = viewModel.repository.removeGiftCard(request)
            .subscribeOn(viewModel.schedulers.io())
        val disposable = single.observeOn(viewModel.schedulers.mainThread())
            .map { it.data }.subscribe(com.app.pepperfry.application.CallbackDispatcher(viewModel, 3), GiftCardSuccessHandler(viewModel, 0))
        viewModel.disposables.add(disposable)
    }

    override fun onCheckoutItemChanged(model: PaymentOptionModel) {
        // Keeps the single-selection rule that getSelectedPaymentTool depends on. Every other row
        // is deselected and its bank and typed-card count are reset. The hold flags are cleared on
        // every row, including the chosen one, and each row is redrawn. If the model is not in the
        // list, the position is −1 and every row is reset.
        val position = paymentOptionAdapter.items.indexOf(model)
        paymentOptionAdapter.items.forEachIndexed { index, item ->
            if (index != position) {
                item.isSelected = false
                item.selectedBankModel = null
                item.cardNumberTyped = 0
            }
            item.recordHold = false
            item.recordHoldFee = null
            paymentOptionAdapter.notifyItemChanged(index, item)
        }

        val selected = getSelectedPaymentTool()
        // Sends a payment-option-viewed event with the cart id (empty when unset) and the option's
        // label.
        selected?.apply {
            val event = SegmentEvent.PAYMENT_OPTION_VIEWED
            val paymentMethod = label
            val cartId = checkoutSession.cartId
            val properties = Properties()
            properties["cart_id"] = cartId ?: ""
            properties["payment_method"] = paymentMethod
            androidx.room.l.d(properties, "platform", "app_android", "fet-id", "pf_session_id")
            Analytics.with(PfApplication.instance.applicationContext).track(event.eventName, properties)
        }
        val paymentType = selected?.layout?.let {
            try {
                PaymentOptionType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        // Checks the gift-card balance only for a gift-card option, only while a coupon code is
        // set, and only if no gift-card result has arrived yet. Choosing the option again after a
        // result therefore sends no new request.
        if (paymentType == PaymentOptionType.GIFT_CARD && checkoutSession.couponCode.notEmpty() &&
            viewModel.giftCardResult.value == null
        ) {
            giftCardPending = true
            androidx.core.content.res.f.A(viewModel.loaderLiveData)
            val session = viewModel.checkoutSession
            val request = GiftCardRequest().apply { checkout = session.couponCode }
            val single = viewModel.repository.checkGiftCardBalance(request)
                .subscribeOn(viewModel.schedulers.io())
            val disposable = single.observeOn(viewModel.schedulers.mainThread())
                .map { it.data }.subscribe(com.app.pepperfry.application.CallbackDispatcher(viewModel, 3), GiftCardSuccessHandler(viewModel, 0))
            viewModel.disposables.add(disposable)
        }
        // Runs after the selection change so that the EMI rows and the total follow the newly
        // selected option.
        updatePriceSummary()
    }


    override fun onInstallmentSelected(position: Int) {
        // Only position 1 does anything. It refetches delivery options with wallet credits
        // redeemed, and only once checkoutData has loaded.
        if (position==1){
            val request = CheckoutRequest(buyNow = isBuyNow, redeemWalletCredits = true)
            val checkoutId = viewModel.checkoutData.value
            if (checkoutId != null) {
                val single = viewModel.repository.fetchDeliveryOptions(request)
                    .subscribeOn(viewModel.schedulers.io())
                com.google.android.material.shape.e.j(
                    single.observeOn(viewModel.schedulers.mainThread())
                        .map { it.data }.map(OrderReorderCallback(viewModel, null))
                        .subscribe(CartTaskCallback(viewModel, 2), BopSubmitOnNext(viewModel, 2)),
                    viewModel.compositeDisposable
                )
            }
        }
    }

    override fun retryPayment(errorMessage: String?, dismissOnClick: Boolean) {
        // Does nothing without a context. Otherwise it shows the message in the error colour over
        // the footer and sets dismissOnClick on every row.
        context?.let {
            showColoredSnackbar(
                errorMessage,
                findViewCached(R.id.footerProceedToCheckout) as CardView,
                ContextCompat.getColor(it, R.color.gst_error_text_color)
            )
            paymentOptionAdapter.items
                .forEachIndexed { index, item ->
                    item.dismissOnClick = dismissOnClick
                    paymentOptionAdapter.notifyItemChanged(index, item)
                }
        }
    }

    override fun onCouponChanged(couponCode: String) {
        com.google.android.play.core.appupdate.q.A(activity)
        androidx.core.content.res.f.A(viewModel.loaderLiveData)
        // Only a link-to-pay session sends its stored gift-card details along with the coupon. The
        // response goes to onCouponResponse.
        val giftCardCode = if (viewModel.checkoutSession.isFeLinkToPay)
            viewModel.checkoutSession.giftCardDetails else null
        val request = GiftCardRequest(
            giftCardCode, null, null, null, couponCode, null, null, viewModel.isBuyNow, 0
        )
        val single = viewModel.repository.fetchPaymentOptions(request)
            .subscribeOn(viewModel.schedulers.io())
        val disposable = single.observeOn(viewModel.schedulers.mainThread())
            .subscribe({ viewModel.onCouponResponse(it) }, EmiResultHandler(viewModel, 0))
        viewModel.disposables.add(disposable)
    }

    /** A card EMI section was chosen (its plan, or none while no plan is confirmed yet). */
    override fun onEmiOptionSelected(model: PaymentOptionListModel?) {
        // Needs a selected option. The new plan replaces its emiModel, the picked bank is cleared,
        // and the totals are recomputed.
        val selected = getSelectedPaymentTool() ?: return
        selected.emiModel = model
        selected.selectedBankModel = null
        updatePriceSummary()
    }

    override fun onAddCardClicked() {
        // The dialog cannot be cancelled by tapping outside it. Retry pays with whichever option
        // is selected at the moment of the tap, with payOrder false, so a link to pay refetches
        // its step first.
        AlertDialog.Builder(activity)
            .setMessage(getString(R.string.payu_card_failed_alert))
            .setPositiveButton(R.string.retry_text) { _, _ ->
                getSelectedPaymentTool()?.let { proceedToPay(it) }
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }.apply { setCancelable(false) }.create().show()
    }

    override fun onApplyCoupon(cardNumber: String) {
        // Pushes the option type and the number to paymentSubject. If nothing is selected, or the
        // layout is not a known type, nothing is emitted.
        val selected = getSelectedPaymentTool() ?: return
        val paymentType = selected.layout?.let {
            try {
                PaymentOptionType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        if (paymentType != null) {
            viewModel.paymentSubject.onNext(Pair(paymentType, cardNumber))
        }
    }

    override fun onCardDetailsEntered(cardNumber: String, cvv: String) {
        com.google.android.play.core.appupdate.q.A(activity)
        val cart = viewModel.checkoutData.value ?: return
        val grandTotal = cart.grandTotal
        // With a zero grand total, no request is sent; a banner is shown for 5000 ms instead.
        if (grandTotal == 0F) {
            (findViewCached(R.id.tvToastMessage) as PfTextView).showBanner(
                ToastText(
                    "There is No Overdue Amount Payable to Add Another Giftcard, Proceed to Place Your Order Now.",
                    R.color.white, R.color.black_overlay, 5000L
                )
            )
            return
        }

        androidx.core.content.res.f.A(viewModel.loaderLiveData)
        // The gift card's number, its pin and the grand total go in the request, plus the session
        // coupon code when one is set.
        val request = GiftCardRequest()
        if (viewModel.checkoutSession.couponCode.notEmpty()) {
            request.checkout = viewModel.checkoutSession.couponCode
        }
        request.giftCardNumber = cardNumber
        request.pin = cvv
        request.paid_amount = grandTotal.toString()
        val single = viewModel.repository.applyGiftCard(request)
            .subscribeOn(viewModel.schedulers.io())
        val disposable = single.observeOn(viewModel.schedulers.mainThread())
            .subscribe({ viewModel.onGiftCardResponse(it) }, GiftCardSuccessHandler(viewModel, 0))
        viewModel.disposables.add(disposable)
    }

    override fun onBankToggled(model: PaymentOptionListModel, isChecked: Boolean) {
        com.google.android.play.core.appupdate.q.A(activity)
        val selected = getSelectedPaymentTool() ?: return
        val position = paymentOptionAdapter.items.indexOf(selected)
        // Matches on the first option's paymentId rather than on identity, so the same bank
        // appearing in both the full list and topBanks is selected in both. Example: tapping
        // paymentId 12 selects every entry whose first option is 12 and clears the rest.
        selected.list?.forEach {
            it.isSelected = it.options?.get(0)?.paymentId == model.options?.get(0)?.paymentId
        }
        selected.topBanks?.list?.forEach {
            it.isSelected = it.options?.get(0)?.paymentId == model.options?.get(0)?.paymentId
        }
        selected.is_default_bank = isChecked
        paymentOptionAdapter.notifyItemChanged(position, selected)

    }

    override fun onBankFavourited(model: PaymentOptionListModel) {
        val selected = getSelectedPaymentTool() ?: return
        val position = paymentOptionAdapter.items.indexOf(selected)
        // Unlike onBankToggled, this matches by equality and touches only the full list; topBanks
        // keeps its previous marks.
        selected.list?.forEach {
            it.isSelected = it == model
        }
        paymentOptionAdapter.notifyItemChanged(position, selected)

    }

    override fun onBankRemoved(model: PaymentOptionListModel) {
        val selected = getSelectedPaymentTool() ?: return
        val position = paymentOptionAdapter.items.indexOf(selected)
        val paymentType = selected.layout?.let {
            try {
                PaymentOptionType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        // Applies to a selected UPI option only. It resets each installed app's sortingIndex to
        // −1, clears the chosen app and UPI option, and leaves only the matching last-used VPA
        // selected.
        if (paymentType != PaymentOptionType.UPI) return
        selected.apply {
            installedUpiApps?.map { it.sortingIndex = -1 }
            upiOptionModel = null
            selectedUpiOption = null
            lastUsedVpaList?.forEach {
                it.isSelected = it == model
            }
            paymentOptionAdapter.notifyItemChanged(position, this)
        }
    }

    /**
     * singleOrNull returns null both when no row is selected and when more than one is, so every
     * caller that bails out on null also stops if the single-selection rule is broken.
     */
    override fun getSelectedPaymentTool(): PaymentOptionModel? =
        paymentOptionAdapter.items.singleOrNull { it.isSelected }

    /** The view model, selection, adapter and session as the shared click handler names them. */
    fun checkoutViewModel(): CheckoutViewModel = viewModel

    fun selectedPaymentOption(): PaymentOptionModel? = getSelectedPaymentTool()

    fun paymentOptionsAdapter(): CheckoutDelegateAdapter = paymentOptionAdapter

    val checkoutState get() = checkoutSession

    /**
     * Calls proceedToPay with payOrder false, so for a link to pay this fetches the order's step
     * again first.
     */
    fun payDirectly(option: PaymentOptionModel) = proceedToPay(option)

    override fun onBackPressed(): Boolean {
        // The link-to-pay flag is cleared on every back press, even one this method does not
        // consume.
        if (isLinkToPay) checkoutSession.isFeLinkToPay = false
        if (viewModel.checkIfIsFePayAndCheckoutCancelled()) {
            if (viewModel.checkIfIsFePayAndCheckoutCancelled()) {
                // onConfirm only dismisses the dialog and keeps the user here. onCancel leaves
                // through navigateBack with an empty message, so no toast is shown. Returning true
                // consumes the press; returning false leaves it to the host.
                val quitDialog = CustomDialog.newInstance(
                    getString(R.string.cancel_transaction_description),
                    false, false, getString(R.string.option_yes),
                    getString(R.string.option_no)
                )
                quitDialog.listener = object : AccountActionCallback {
                    override fun onConfirm() = quitDialog.dismiss()
                    override fun onCancel() = navigateBack("", false)
                }
                quitDialog.showAllowingStateLoss(childFragmentManager, quitDialog.tag)
            }
            return true
        }
        return false
    }

    override fun onInfoClick() {
        // The breakup sheet opens only when amountPayableWithoutWallet is present, and it receives
        // that amount together with the buy-now flag.
        val amountPayable = viewModel.checkoutData.value?.amountPayableWithoutWallet
        val creditBreakupFragment = amountPayable?.let {
            val bundle = Bundle()
            bundle.putBoolean("isBuyNow", isBuyNow)
            bundle.putString("amountPayableWithoutWallet", it)
            CreditBreakupFragment().apply { arguments = bundle }
        }
        creditBreakupFragment?.showAllowingStateLoss(
            childFragmentManager, ""
        )
    }
}
