/*
 * Shows the signed-in user's orders as separate ongoing and past lists, or a compact track-order
 * view when the fragment is created with the track-package flag. onCreate reads that flag.
 * onViewCreated then either sends guests to a guest tracking form, or observes OrdersViewModel and
 * starts the first load using filterParams. Loaded data goes through setAllData, which fills the
 * two adapters and the filter spinner, while empty results go through emptyList. Adapter callbacks
 * return through the OrderInteraction methods and open detail, review, cancel, replacement,
 * payment and cart screens. filterParams, the spinner positions, canShowEmptyState and the cancel
 * selection are fields on the fragment, so they outlive one view and shape what the next load or
 * response does.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.cart.fragment.gst.GstClickListener
import com.app.pepperfry.common.analytics.EventLog
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.navigation.ScreenFragmentFactory
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.home.widgets.PfRecyclerView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.chatbot.ChatbotManager
import com.app.pepperfry.review.model.ReviewItem
import com.app.pepperfry.trackyourorder.guestform.TrackOrderGuestFormFragment
import com.app.pepperfry.user.account.ui.CustomDialog
import com.app.pepperfry.your_orders.models.OrderFilter
import com.app.pepperfry.your_orders.models.ItemCancelModel
import com.app.pepperfry.your_orders.models.MyOrderMainModel
import com.app.pepperfry.your_orders.models.AddedItems
import com.app.pepperfry.your_orders.models.OrderCancelRequestModel
import com.app.pepperfry.your_orders.models.OrderData
import com.app.pepperfry.your_orders.models.OrderItem
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel
import com.app.pepperfry.your_orders.your_order_rd.YourOrdersDependencies
import com.app.pepperfry.your_orders.your_order_rd.adapter.OngoingOrdersAdapter
import com.app.pepperfry.your_orders.your_order_rd.adapter.OrderFilterAdapter
import com.app.pepperfry.your_orders.your_order_rd.adapter.OrderInteraction
import com.app.pepperfry.your_orders.your_order_rd.adapter.PastOrdersAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.android.synthetic.main.fragment_myorder_redesign.*
import kotlinx.android.synthetic.main.layout_empty_my_order.*
import kotlinx.android.synthetic.main.layout_empty_track_order.*

class MyOrdersFragment : BaseKbaseFragment(),
    PfRecyclerView.LoadMoreListener, View.OnClickListener,
    OrderInteraction {

    override fun getViewModelClass() = OrdersViewModel::class.java
    override fun getLayoutResId() = R.layout.fragment_myorder_redesign

    // Created on first access by casting the base class's view model, so it must not be read
    // before the base fragment can supply one.
    val ordersViewModel: OrdersViewModel by lazy { getViewModel() as OrdersViewModel }

    // Position reapplied to the spinner every time setAllData rebuilds the filter adapter.
    @JvmField
    var spinnerSelection: Int = 0
    // Position the spinner is put back to when a later load comes back empty and the "no orders"
    // dialog is shown instead of the empty layout.
    @JvmField
    var savedSpinnerSelection: Int = 0
    // Label appended, lowercased, to the "no orders" dialog text; when it is null, emptyList fills
    // it from R.string.these_orders.
    @JvmField
    var ordersLabel: String? = null

    // Filter entries taken from the first response that has orders; once set, later responses do
    // not replace them.
    @JvmField
    var orderItems: ArrayList<OrderFilter>? = null
    @JvmField
    var orderFilterAdapter: OrderFilterAdapter? = null
    private var isFromTrackPackage = false
    private var selectedOrder: OrderData? = null
    private var selectedItem: OrderItem? = null

    // Query parameters passed to every loadOrders call. The map lives on the fragment instance
    // rather than the view, so it keeps its entries when the view is recreated. That is why
    // onViewCreated only starts a fresh load when the map is empty.
    @JvmField
    val filterParams: HashMap<String, String> = HashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getBoolean returns false when the key is missing, so a fragment created without
            // newInstance behaves as the normal My Orders screen.
            isFromTrackPackage = getBoolean("IS_FROM_TRACK_PACKAGE")
        }
    }

    /**
     * Factory method that creates this fragment
     */
    companion object Factory {

        @JvmStatic
        fun newInstance(isFromTrackPackage: Boolean) = MyOrdersFragment().apply {
            arguments = Bundle().apply {
                putBoolean("IS_FROM_TRACK_PACKAGE", isFromTrackPackage)
            }
        }
    }


    // Set only by onSubOrderDetail. It makes fetchCancelDialogData open a dialog only after the
    // user asked to cancel, not when a held cancel-widget value is delivered again to a
    // re-attached observer.
    private var isCancelRequested = false
    // When true, an empty response inflates the full empty-state layout; otherwise emptyList
    // restores the spinner and shows a dialog. emptyList sets it back to true after inflating, so
    // it stays false only if the empty response arrives while no view is attached.
    @JvmField
    var canShowEmptyState = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track mode reuses this layout and hides the chat entry points and the ongoing-orders
        // header.
        if (isFromTrackPackage) {
            tv_heading.text = "Track Your Order"
            tvChat.hide()
            ivChat.hide()
            tvOngoingOrderHeader.hide()
            separator1.hide()
        } else {
            tv_heading.text = "My Orders"
        }

        // Guests get the guest tracking form and an early return, so no observers are registered
        // and no orders are requested.
        if (!PfApplication.instance.isUserLoggedIn) {
            NavigationManager.instance.attachFragment(TrackOrderGuestFormFragment(), true)
            return
        }
        ShopEventTracker.trackScreen("My Account || Your Order")
        Analytics.with(PfApplication.instance.applicationContext).screen("My Account", "My Orders", Properties().apply {
            this["page_type"] = "My Account"
            this["page_name"] = "My Orders"
            this["fet-id"] = EventLog.getFetId()
            this["pf_session_id"] = EventLog.getNrSessionId()
            this["platform"] = "app_android"
        })
        ShopEventTracker.trackOrdersView()
        // Observers are registered before any load below, so the first result reaches setAllData
        // and emptyList.
        observeLiveData(ordersViewModel.orders, this::setAllData)
        observeLiveData(ordersViewModel.emptyLiveData, this::emptyList)

        // On the first view the map gets status=all, or orders=track_order in track mode. On a
        // recreated view the list is reloaded only if a review was submitted and some parameter
        // value is "all". For example, {status: all, orders: past} is cleared to {status: all} and
        // reloaded, and the review flag is reset so this happens once.
        if (filterParams.isEmpty()) {
            if (!isFromTrackPackage) {
                filterParams["status"] = "all"
                ordersViewModel.loadOrders(true, filterParams)
            } else {
                filterParams["orders"] = "track_order"
                ordersViewModel.loadOrders(true, filterParams)
            }
        } else if (PrefsStore.getBoolean2("is_review_submitted") && filterParams.containsValue("all")) {
            filterParams.clear()
            filterParams["status"] = "all"
            ordersViewModel.loadOrders(true, filterParams)
            PrefsStore.putBoolean2("is_review_submitted", false)
        }
        tvViewAllPast.setOnClickListener(this)
        tvViewAllOngoing.setOnClickListener(this)
        closeBtn.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The chat label and the chat icon share the same listener configuration.
        tvChat.setOnClickListener(GstClickListener(this, 9))
        ivChat.setOnClickListener(GstClickListener(this, 9))

        observeLiveData(ordersViewModel.invoiceStateLazy.value, this::fetchCancelDialogData)
        observeLiveData(ordersViewModel.reorderResultLazy.value, this::fetchOrderAgainData)
    }

    // Opens the cancel dialog only when the response has cancellation options and a cancel was
    // requested. The flag is cleared first, so a repeated emission cannot open a second dialog.
    // Order and item ids come from the selection stored by onSubOrderDetail and may be null if no
    // single matching ongoing order was found.
    private fun fetchCancelDialogData(response: ItemCancelModel){
        if (response.cancellationDialog?.options.isNotEmptyList() && isCancelRequested){
            isCancelRequested = false
            val orderCancelModel = OrderCancelRequestModel(selectedItem?.itemId, selectedOrder?.entityId, selectedOrder?.incrementId, selectedOrder?.skipRefundChoices)
            val bundle = Bundle().apply {
                putParcelable("cancel_dialog_model", response.cancellationDialog)
                putParcelable("order_cancel_data", orderCancelModel)
                putParcelable("refund_choices", response.refundChoices)
            }
            CancelItemDialogFragment().apply {
                arguments = bundle
            }.show(childFragmentManager,"")
        }
    }

    private fun fetchOrderAgainData(response: AddedItems?){
        // The reset below comes back here with null.
        if (response == null) return
        // Cleared before navigating, so a re-attached observer does not replay the same result and
        // open the cart a second time.
        ordersViewModel.reorderResult.value = null
        val bundle = Bundle().apply {
            putString("event_source","order again")
            putBoolean("buy_now",false)
        }
        CartFragment().apply {
            arguments = bundle
        }.also {cartFragment ->
            NavigationManager.instance.attachFragment(cartFragment, true)
        }

        // Maps each added product id to its quantity for the add-to-cart event; the map stays
        // empty when addedItems is null.
        val segAddProductIdWithQtyHashMap = hashMapOf<String, Int>()
        response.addedItems?.forEach { entry ->
            segAddProductIdWithQtyHashMap[entry.key] = entry.value.quantity
        }
        ProductEventDispatcher.sendProductEvents(segAddProductIdWithQtyHashMap, SegmentData("Order Again", SegmentEvent.ADD_TO_CART, null, null, null, null, null, null, null, null, null, null, null, null, null, -4, 7), null, null)
    }

    // A null response, or one where both lists are null or empty, changes nothing on screen; the
    // empty case is handled by emptyList instead.
    private fun setAllData(response: MyOrderMainModel?) {
        response?.let {
            if (!it.ongoingOrders?.orderData.isNullOrEmpty() || !it.pastOrders?.orderData.isNullOrEmpty()) {
                nestedSvMyorders.show()
                // Filters are taken from the response only while none are held.
                if (orderItems.isNullOrEmpty()) {
                    orderItems = it.filters
                }
                // Any response with orders re-arms the full empty-state layout for the next empty
                // result.
                canShowEmptyState = true
                // The filter adapter is rebuilt on every response with orders, and the stored
                // selection is reapplied so the chosen filter stays visible.
                if (!orderItems.isNullOrEmpty() && !isFromTrackPackage) {
                    spinner.show()
                    spinner.onItemSelectedListener = OrderSpinnerListener(this@MyOrdersFragment)
                    orderFilterAdapter = OrderFilterAdapter(context, orderItems!!)
                    spinner.adapter = orderFilterAdapter
                    // open selected spinner item
                    spinner.setSelection(spinnerSelection)
                } else {
                    spinner.hide()
                }

                // Each section is hidden when its own list is empty, so one list can show while
                // the other is hidden.
                if (it.ongoingOrders?.orderData.isNullOrEmpty()) {
                    clOngoingOrder.hide()
                } else {
                    clOngoingOrder.show()
                    if (isFromTrackPackage) tvOngoingOrderHeader.hide() else tvOngoingOrderHeader.setTextOrHide(it.ongoingOrdersTitle)
                    rvOngoingOrderList.apply {
                        adapter = ongoingAdapter
                    }
                     ongoingAdapter.apply {
                        // toList passes the adapter a copy rather than the model's own list.
                        // Compact mode follows the track flag.
                        submitList(it.ongoingOrders?.orderData?.toList())
                        isCompactMode = isFromTrackPackage
                        canReplace = false
                    }
                    // Whether "view all" appears for ongoing orders depends on the view model's
                    // hasMoreSecondPage, and for past orders on hasMoreFirstPage.
                    if (ordersViewModel.hasMoreSecondPage) {
                        tvViewAllOngoing.show()
                    } else {
                        tvViewAllOngoing.hide()
                    }
                }

                if (it.pastOrders?.orderData.isNullOrEmpty()) {
                    clPastOrder.hide()
                } else {
                    clPastOrder.show()
                    tvPastOrderHeader.setTextOrHide(it.pastOrdersTitle)
                    rvPastOrderList.apply {
                        adapter = pastAdapter
                    }
                    pastAdapter.submitList(it.pastOrders?.orderData?.toList())
                    if (ordersViewModel.hasMoreFirstPage) {
                        tvViewAllPast.show()
                    } else {
                        tvViewAllPast.hide()
                    }
                }

            }
        }
    }

    // Acts only on true, and sets the LiveData back to false at the end, so the same empty signal
    // is not handled twice.
    private fun emptyList(booleanValue: Boolean) {
        if (booleanValue) {
            if (canShowEmptyState){
                canShowEmptyState = false
                if (isFromTrackPackage) {
                    if (isAdded && view != null) {
                        canShowEmptyState = true
                        tvChat.hide()
                        ivChat.hide()
                        nestedSvMyorders.hide()
                        // The stub needs its layout resource set before inflate. The track
                        // layout's action opens a chatbot conversation, while the My Orders
                        // layout's action opens all categories.
                        vsNoOrder?.apply {
                            layoutResource = R.layout.layout_empty_track_order
                            inflate()
                            this@MyOrdersFragment.tvPrimaryActionTrackOrder?.setOnClickListener {
                                ChatbotManager.openConversation()
                            }
                        }
                    }
                } else {
                    if (isAdded && view != null) {
                        canShowEmptyState = true
                        nestedSvMyorders.hide()
                        vsNoOrder?.apply {
                            layoutResource = R.layout.layout_empty_my_order
                            inflate()
                            this@MyOrdersFragment.tvPrimaryActionMyOrder?.setOnClickListener {
                                NavigationManager.instance.navigateTo("all_categories", Bundle())
                            }
                        }
                    }
                }
            }else{
                // Shows a dialog whose text is the no_orders string plus a space and the
                // lowercased label; for example, a label of "Delivered" ends the text with "
                // delivered".
                spinner.setSelection(savedSpinnerSelection)
                if (ordersLabel == null)
                    ordersLabel = getString(R.string.these_orders)
                CustomDialog.newInstance(
                    getString(R.string.no_orders) + " ${ordersLabel?.lowercase()}",
                    true,
                    true,
                    getString(R.string.got_it),
                    ""
                ).show(childFragmentManager, "")
            }
            ordersViewModel.emptyLiveData.value = false
            Analytics.with(PfApplication.instance.applicationContext).screen("Empty", "Empty Order", Properties().apply {
                this["page_type"] = "Empty"
                this["page_name"] = "Empty Order"
                this["fet-id"] = EventLog.getFetId()
                this["pf_session_id"] = EventLog.getNrSessionId()
                this["platform"] = "app_android"
            })
        }
    }

    override fun createViewModelFactory() = YourOrdersDependencies.OrdersViewModelHolder.getViewModel()

    // Blank or null URLs are ignored; otherwise the order page opens with source tags naming this
    // screen.
    override fun onOrderTapped(orderUrl: String?) {
        if (orderUrl.isNullOrBlank()) return
        NavigationManager.instance.navigate(
            orderUrl,
            bundleOf("caller_screen_tag" to "my_orders", "impression_source" to "orders_my"),
            null
        )
    }

    // Only starts the reorder; the result arrives through reorderResult and is handled by
    // fetchOrderAgainData.
    override fun onItemClick(orderData: OrderData) {
        ordersViewModel.reorder(orderData.incrementId)
    }

    override fun onCancelOrder(orderId: String) {
        (CancelPendingOrderFragment()).apply {
            arguments = bundleOf("pending_order_id" to orderId)
        }.show(childFragmentManager, "")
    }

    // Blank or null URLs are ignored; otherwise the payment URL opens with the link2pay caller
    // tag.
    override fun onRetryPayment(orderUrl: String?) {
        if (orderUrl.isNullOrBlank()) return
        val bundle = Bundle().apply {
            putString("caller_screen_tag","link2pay")
        }
        NavigationManager.instance.navigate(
            orderUrl,
            bundle,
            null
        )
    }

    // Builds the review screen's model from the item and the page texts held on the current orders
    // response. A null item gives null ids and false for both rated flags, and the third and
    // fourth fields are always empty strings.
    override fun onRatingChanged(item: OrderItem?, rating: Float) {
        val orderModel = ordersViewModel.orders.value
        val bundle = Bundle()
        bundle.putParcelable(
            "review_item",
            ReviewItem(
                item?.productId,
                item?.productName,
                "",
                "",
                item?.orderId,
                item?.itemId,
                rating,
                item?.isRated ?: false,
                item?.isReviewed ?: false,
                orderModel?.writeReviewPageTitle,
                orderModel?.writeReviewHeader,
                orderModel?.writeReviewPlaceholder,
                orderModel?.writeReviewSubmitButtonText,
                orderModel?.writeReviewTermsPolicy
            )
        )
        bundle.putBoolean("from_myorder_review", true)
        NavigationManager.instance.openFragment("write_review", bundle)
    }

    // sourceName containing "ongoing" selects the ongoing list, and anything else selects the past
    // list. singleOrNull gives null when no order or more than one order matches, so the detail
    // sheet can receive a null order. Any exception is recorded to Crashlytics instead of crashing
    // the screen.
    override fun onSubOrderClick(item: OrderItem?, sourceName: String) {
        try {
            val isOngoing: Boolean = sourceName.contains("ongoing")

            val orderData = if (isOngoing) {
                ordersViewModel.orders.value?.ongoingOrders?.orderData?.singleOrNull { it.entityId == item?.orderId }
            } else {
                ordersViewModel.orders.value?.pastOrders?.orderData?.singleOrNull { it.entityId == item?.orderId }
            }
            ShopEventTracker.trackOrderDetails(orderData?.incrementId)
            val mSelectedOrderData = ordersViewModel.orders.value
            val orderStatusColorCode = mSelectedOrderData?.orderStatusColorCode
            val reorderText = ordersViewModel.orders.value?.reorderText
            val addressHeader = ordersViewModel.orders.value?.deliveryAddressText

            val bundle = Bundle().apply {
                putParcelable("order_data", orderData)
                putParcelable("order_item_data", item)
                putParcelableArrayList(
                    "order_status_color_code",
                    orderStatusColorCode
                )
                putString("reorder_text", reorderText)
                putString("address_header", addressHeader)
            }
            (OrderRdFragment().apply {
                arguments = bundle
            }).show(
                childFragmentManager, ""
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // fetchCancelDialogData reads selectedOrder and selectedItem, so they must hold this item
    // before the cancel-widget result is delivered. Only ongoing orders are searched for the
    // parent order.
    override fun onSubOrderDetail(item: OrderItem?) {
        isCancelRequested = true
        ordersViewModel.loadCancelWidget()
        selectedOrder = ordersViewModel.orders.value?.ongoingOrders?.orderData?.singleOrNull{it.entityId == item?.orderId}
        selectedItem = item
    }

    // Finds the parent among ongoing orders only; if none or several match, the request model
    // carries only the item id. The model and the track-order flag go to the order-status screen.
    override fun onReplacementToggled(item: OrderItem?, fromTrackOrder:Boolean) {
        val orderCancel = ordersViewModel.orders.value
        val orderDataModel = if(orderCancel?.ongoingOrders == null || orderCancel.ongoingOrders?.orderData == null){
            null
        }else{
            orderCancel.ongoingOrders?.orderData?.singleOrNull {it.entityId == item?.orderId }
        }
        val orderCancelModel: OrderCancelRequestModel = OrderCancelRequestModel(
            item?.itemId,
            orderDataModel?.entityId,
            orderDataModel?.incrementId,
            orderDataModel?.skipRefundChoices
        )
        NavigationManager.instance.attachFragment(
            ScreenFragmentFactory.createFragment(("track_order_status"), bundleOf("order_cancel_data" to orderCancelModel,"from_user_tyo" to fromTrackOrder)), true
        )
    }

    // "View all" adds an orders key to the current parameters, so the status filter is kept; for
    // example, {status: all} becomes {status: all, orders: past}. These loads pass false where the
    // initial load passes true.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvViewAllOngoing -> {
                if (isFromTrackPackage.not()){
                    filterParams["orders"] = "ongoing"
                } else {
                    filterParams["orders"] = "track_order"
                }
                ordersViewModel.loadOrders(false, filterParams)

            }

            R.id.tvViewAllPast -> {
                filterParams["orders"] = "past"
                ordersViewModel.loadOrders(false, filterParams)
            }
        }
    }

    override fun onLoadMore() {

    }

    // Adapters are detached before super, so the destroyed RecyclerViews release the adapters. The
    // adapters are fields of this fragment and outlive the view.
    override fun onDestroyView() {
        rvOngoingOrderList.adapter = null
        rvPastOrderList.adapter = null
        super.onDestroyView()
    }


    // Created once per fragment instance and reused across recreated views; both report clicks
    // back to this fragment through OrderInteraction.
    private val ongoingAdapter: OngoingOrdersAdapter = OngoingOrdersAdapter(this@MyOrdersFragment)

    private val pastAdapter: PastOrdersAdapter = PastOrdersAdapter(this@MyOrdersFragment)
}
