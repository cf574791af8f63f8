/*
 * Shows the result of a paid order. onCreate reads the order id and any UPI answer from the
 * arguments, and onViewCreated wires the views and observers, then posts the first
 * refreshOrderStatus to the main looper. That call sends either the UPI answer or the order id
 * through the view model's repository and hands the result to the view model's callbacks.
 * statusLiveData then delivers a status and model pair to showStatus, which fills the screen.
 * orderId, isUpiPayment and upiPaymentResponse are shared between onCreate and every refresh, so
 * the arguments must be read before the first refresh runs.
 */
package com.app.pepperfry.checkoutNew.orderstatus.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.TokenAndTaskCallback
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher2
import com.app.pepperfry.cart.adpaters.cart_adapters.SelectClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.CartClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener2
import com.app.pepperfry.cart.fragment.gst.GstClickListener
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelRunnable
import com.app.pepperfry.categories.CallbackDispatcher
import com.app.pepperfry.checkout.models.OrderIdRequest
import com.app.pepperfry.checkoutAddress.vm.KindedCallback
import com.app.pepperfry.checkoutNew.adapter.CheckoutPriceSummaryAdapter
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener
import com.app.pepperfry.checkoutNew.fragment.ViewClickActionListener
import com.app.pepperfry.checkoutNew.orderstatus.OrderStatus
import com.app.pepperfry.checkoutNew.orderstatus.OrderStatusModule
import com.app.pepperfry.checkoutNew.orderstatus.adapter.OrderItemAdapter
import com.app.pepperfry.checkoutNew.orderstatus.model.CoStatusModel
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.util.ProductFilterState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The order status after a payment (CheckoutBaseFragment opens it with the order's id): confirmed, pending or
 * cancelled, the order's number, items and price summary, its coupon, WhatsApp updates, and the ways on: pay
 * again, back to the cart, my orders, help. A UPI app's answer is handed to the gateway first.
 */
class OrderStatusRdFragment : BaseKbaseFragment(), OrderItemAdapter.ProductInteractionListener {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = 0
        const val CLASS_INIT = 0
        const val INIT_MARKER = 0
        const val SCREEN_ID = 0
        const val `$stable` = 0
    }

    /** The WhatsApp confirmation shows once a screen. */
    var whatsAppToastShown = false
    /**
     * Stays null when the arguments carry no order id. Every refresh then returns at once, and
     * nothing is loaded.
     */
    private var orderId: String? = null
    /**
     * True only until the first refresh has sent the UPI answer.
     */
    private var isUpiPayment = false
    private var upiPaymentResponse: String? = null
    /**
     * Built on first use, so a recreated view gets the same adapter instance.
     */
    private val priceSummaryAdapter by lazy { CheckoutPriceSummaryAdapter() }

    override fun getLayoutResId(): Int = R.layout.fragment_order_status_rd

    override fun createViewModelFactory() = OrderStatusModule.viewModel

    override fun getViewModelClass(): Class<out KBaseVM> = OrderStatusViewModel::class.java

    override fun getViewModel(): OrderStatusViewModel = super.getViewModel() as OrderStatusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, all three fields keep their defaults: no id, not UPI, no
        // answer.
        arguments?.run {
            orderId = getString("order_id")
            isUpiPayment = getBoolean("is_upi_payment", false)
            upiPaymentResponse = getString("upi_payment_response")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithResId(view.findViewById<Toolbar>(ViewIds.toolbar), R.string.order_status, null) { handleBackPress() }
        // The root view must be focusable and hold focus, or its key listener gets no key events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(BackKeyListener(this))
        view.findViewById<RecyclerView>(ViewIds.rvPriceSummary).adapter = priceSummaryAdapter
        view.findViewById<View>(ViewIds.ivArrow).setOnClickListener(ViewClickActionListener(this, 1))
        view.findViewById<View>(ViewIds.wrapperCoupon).setOnClickListener(ActionClickListener(this, 1))
        view.findViewById<View>(ViewIds.cbWhatsApp).setOnClickListener(CartFragmentTargetClickListener(this, 3))
        view.findViewById<View>(R.id.tvRefreshStatus).setOnClickListener(GstClickListener(this, 1))
        view.findViewById<View>(R.id.tvViewOrders).setOnClickListener(FragmentClickListener2(this, 5))
        // Each value is a pair: the status first, the post-payment model second.
        observeLiveData(getViewModel().statusLiveData, { showStatus(it.first, it.second) })
        observeLiveData(getViewModel().loadingLiveData2, WhatsAppUpdatesToggleBinder(this))
        // The recommended product sections come from fetchSections, which showStatus calls.
        observeLiveData(getViewModel().sections, OrderStatusSectionsBinder(this))
        // The status is asked for once the screen is laid out.
        Handler(Looper.getMainLooper()).post(CartViewModelRunnable(RefreshOrderStatusAction(this), 1))
    }

    /** Asks for the order's status again: a UPI app's answer goes to the gateway's record first. */
    fun refreshOrderStatus() {
        val id = orderId ?: return
        val viewModel = getViewModel()
        androidx.core.content.res.f.A(viewModel.loadingState)
        // Both a set flag and a non-empty answer are needed. With the flag set but a null answer,
        // the order id is sent instead.
        val request = if (isUpiPayment && !upiPaymentResponse.isNullOrEmpty()) {
            // The raw answer string goes as the body with the application/json media type. The
            // check above ensures it is not null.
            viewModel.repository.uploadOrderFile(upiPaymentResponse!!.toRequestBody("application/json".toMediaType()))
        } else {
            viewModel.repository.placeOrder(OrderIdRequest(id))
        }
        // The request runs on the io scheduler and its result is delivered on the main thread. A
        // response with null data makes the map throw, and RxJava routes that exception to the
        // error callback instead of the success one.
        val disposable = request.subscribeOn(viewModel.scheduler.io()).observeOn(viewModel.scheduler.mainThread())
            .map { it.data!! }
            .subscribe(CallbackDispatcher(viewModel, 3), TokenAndTaskCallback(viewModel, 3))
        // Kept in the view model's disposables, so the subscription is not left untracked.
        viewModel.disposables.add(disposable)
        // A UPI app's answer is handed on once; later refreshes only read the order.
        isUpiPayment = false
    }

    /**
     * Same as refreshOrderStatus; no other work is added.
     */
    fun refresh() = refreshOrderStatus()

    /** The checkout state of the cart that was ordered. */
    fun currentCart(): ProductFilterState = ProductFilterState.getInstance()

    /** Back leaves the order status for the cart (which the order emptied). */
    fun handleBackPress() {
        popBackStack()
    }

    /**
     * A null status matches none of the checks below. For example, null shows unsuccessfulText,
     * shows the pay-again button wired to the cart listener, and hides the coupon, WhatsApp box
     * and refresh link.
     */
    private fun showStatus(status: OrderStatus?, model: PostPaymentCheckoutModel) {
        androidx.core.content.res.f.n(getViewModel().loadingState)
        // When the view is already gone, the model is dropped; the call above it still runs.
        val root = view ?: return
        // A null header falls back to the title.
        root.findViewById<PfTextView>(ViewIds.tvHeader).text = model.header ?: model.title
        root.findViewById<PfTextView>(ViewIds.tvSubHeader).text = model.subHeader
        // A null order number is formatted as an empty string, not "null".
        root.findViewById<PfTextView>(ViewIds.tvOrderId).text = getString(R.string.order_number, model.orderId.orEmpty())
        root.findViewById<PfTextView>(ViewIds.tvMessage).text =
            if (status == OrderStatus.CONFIRMED) model.displayMessage?.joinToString("\n") else model.unsuccessfulText
        // A null summary clears the list.
        priceSummaryAdapter.submitList(model.priceSummary.orEmpty())
        // The item ids are joined with commas: items "12" and "34" give "12,34", and no items give
        // an empty string.
        getViewModel().fetchSections(model.cartItems.orEmpty().joinToString(",") { it.itemId })
        root.findViewById<View>(ViewIds.cbWhatsApp).visibility =
            if (status == OrderStatus.CONFIRMED && model.showWhatsappCheckbox) View.VISIBLE else View.GONE
        // A confirmed order may come with a coupon for the next one.
        val hasCoupon = status == OrderStatus.CONFIRMED && !model.postCouponCode.isNullOrEmpty()
        root.findViewById<View>(ViewIds.wrapperCoupon).visibility = if (hasCoupon) View.VISIBLE else View.GONE
        // The revealed coupon is hidden again on every status update.
        root.findViewById<View>(ViewIds.wrapperRevealCoupon).visibility = View.GONE
        root.findViewById<PfTextView>(R.id.tvCouponCode).text = model.postCouponCode
        root.findViewById<View>(R.id.tvCouponCode).setOnClickListener(ClickDispatcher2(this, model, 2))
        root.findViewById<PfTextView>(R.id.tvRedeem).text = model.redeemButtonText
        root.findViewById<View>(R.id.tvRedeem).setOnClickListener(SelectClickListener(model, this, 1))
        // An unpaid order is paid again from the cart; a cancelled one is placed again.
        val placeAgain = root.findViewById<PfTextView>(R.id.tvPlaceOrderAgain)
        // CONFIRMED hides the button. CANCELLED wires it to the place-again listener, and PENDING
        // or null to the cart listener.
        placeAgain.visibility = if (status == OrderStatus.CONFIRMED) View.GONE else View.VISIBLE
        // Without button text from the model, the retry-payment string is used.
        placeAgain.text = model.unsuccessfulButtonText ?: getString(R.string.retry_payment)
        placeAgain.setOnClickListener(
            if (status == OrderStatus.CANCELLED) OrderStatusClickListener(model, this, 0) else CartClickListener(model, this, 1)
        )
        // Refreshing is offered only while the status is pending.
        root.findViewById<View>(R.id.tvRefreshStatus).visibility = if (status == OrderStatus.PENDING) View.VISIBLE else View.GONE
        // "Have a query? Get in touch" opens help; the number calls the shop.
        val help = com.fueled.snippety.core.b()
        // A null query text becomes empty, and a space is added after it so it does not run into
        // the next text.
        help.a(model.haveQueryText.orEmpty() + " ")
        help.b(model.getInTouchText ?: getString(R.string.need_help), com.fueled.snippety.core.a_2().a(SwitchedCallback(this, 0)))
        // The call link is added only when a number is present, with a space before it.
        if (!model.callNumber.isNullOrEmpty()) {
            help.a(" ")
            help.b(model.callNumber!!, com.fueled.snippety.core.a_2().a(KindedCallback(model, this, 0)))
        }
        val helpText = root.findViewById<PfTextView>(R.id.tvGetInTouch)
        helpText.text = help.c()
        // Without LinkMovementMethod the clickable parts of the text would not respond to taps.
        helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /** A product card's track and cancel open the orders, where the order is followed. */
    override fun onTrackClicked(item: CoStatusModel, trackLength: Int, trackIndex: Int) {
        // The item and both indices are not used here; the orders screen opens with an empty
        // bundle.
        NavigationManager.instance.navigateTo("my_orders", Bundle())
    }

    /**
     * Same as track: the card and its position are not used.
     */
    override fun onCancelClicked(item: CoStatusModel, currentLength: Int, currentIndex: Int) {
        NavigationManager.instance.navigateTo("my_orders", Bundle())
    }
}
