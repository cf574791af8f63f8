/*
 * Shows one order item in a bottom sheet, built from the parcelled data it is opened with.
 * onCreate copies the arguments into fields, and onViewCreated binds them once and wires each
 * action. The return, track and order-again actions dismiss the sheet and open another screen
 * through NavigationManager. Invoice and reorder requests go through this sheet's own
 * OrdersViewModel, whose message, error and reorder LiveData are observed for as long as the view
 * exists. A reorder result reaches openCart, which opens the cart and sends add-to-cart analytics.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.coupon.FragmentDispatchObserver
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
import com.app.pepperfry.cart.models.cart_models.PriceSummary
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.navigation.ScreenFragmentFactory
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.widgets.RatioImageView
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.your_orders.models.AddedItems
import com.app.pepperfry.your_orders.models.OrderCancelRequestModel
import com.app.pepperfry.your_orders.models.OrderData
import com.app.pepperfry.your_orders.models.OrderItem
import com.app.pepperfry.your_orders.models.OrderStatusColorCode
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel
import com.app.pepperfry.your_orders.your_order_rd.YourOrdersDependencies
import com.app.pepperfry.your_orders.your_order_rd.adapter.ReturnWindowAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

/**
 * The details of one order item, opened from the orders list ("order_data", "order_item_data",
 * "order_status_color_code", "reorder_text", "address_header"): the product, its status, the delivery address
 * and the order's price summary, with the item's return, tracking and invoice, and ordering the order again.
 */
class OrderRdFragment : BottomSheetDialogFragment(), ReturnWindowAdapter.ReturnWindowListener {

    companion object {
        const val DEFAULT_INDEX = 0
        const val SHEET_STATE = 0
        const val defaultIndex = 0
    }

    /**
     * Exposed as a plain Java field, not a getter.
     */
    @JvmField
    var orderData: OrderData? = null
    private var orderItem: OrderItem? = null
    private var colorCodes: ArrayList<OrderStatusColorCode>? = null
    private var reorderText: String? = null
    private var addressHeader: String? = null

    /**
     * Scoped to this sheet through ViewModelProvider(this, …), so it is a separate instance from
     * any other screen's OrdersViewModel.
     */
    val viewModel: OrdersViewModel by lazy {
        ViewModelProvider(this, YourOrdersDependencies.OrdersViewModelHolder.getViewModel())[OrdersViewModel::class.java]
    }

    /**
     * Keys that are missing leave their fields null, and the bindings below then hide or skip
     * those parts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderData = it.getParcelable("order_data")
            orderItem = it.getParcelable("order_item_data")
            colorCodes = it.getParcelableArrayList("order_status_color_code")
            reorderText = it.getString("reorder_text")
            addressHeader = it.getString("address_header")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_order_details_rd, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order = orderData
        val item = orderItem
        // The order number is formatted only when the order has an increment id.
        view.findViewById<PfTextView>(R.id.tvOrderNumber).setTextOrHide(order?.incrementId?.let { getString(R.string.order_no_value, it) })
        view.findViewById<PfTextView>(R.id.tvOrderDate).setTextOrHide(order?.createdAt)
        view.findViewById<RatioImageView>(R.id.ivProductImage).loadImage(item?.imageUrl, false)
        view.findViewById<PfTextView>(R.id.tvProductHeading).setTextOrHide(item?.productName)
        view.findViewById<PfTextView>(R.id.tvQuantity).setTextOrHide(item?.quantity?.let { getString(R.string.qty_my_order, it) })
        view.findViewById<PfTextView>(R.id.tvPrice).setTextOrHide(item?.price?.let { getString(R.string.price_value, it) })
        val status = view.findViewById<PfTextView>(R.id.tvOrderStatus)
        status.setTextOrHide(item?.itemStatus)
        // The status takes the colour that the server gives for it, if any.
        colorCodes?.firstOrNull { it.key.equals(item?.itemStatus, true) }?.value?.let {
            // The colour string must be one Color.parseColor accepts, such as "#1A8F3C". The key
            // match ignores case, so "Delivered" picks the colour listed under "delivered".
            status.setTextColor(Color.parseColor(it))
        }
        view.findViewById<PfTextView>(R.id.tvDeliveryMessage).setTextOrHide(item?.deliveryMessage)

        view.findViewById<PfTextView>(R.id.tvAddressHeader).setTextOrHide(addressHeader)
        // Builds a three-line address, e.g. "Ana Roy\n12 Park St\nPune, Maharashtra 411001".
        view.findViewById<PfTextView>(R.id.tvAddress).setTextOrHide(order?.let {
            "${it.firstname} ${it.lastname}\n${it.street}\n${it.city}, ${it.region} ${it.postcode}"
        })
        view.findViewById<PfTextView>(R.id.tvMobile).setTextOrHide(order?.telephone)

        view.findViewById<PfTextView>(R.id.tvPriceDetailsHeader).setTextOrHide(order?.priceDetailsText)
        val rows = view.findViewById<LinearLayout>(R.id.llPriceSummary)
        // Adds one inflated row per summary entry, in the order the server sent them.
        order?.priceSummary?.forEach { addPriceRow(inflater = layoutInflater, into = rows, row = it) }

        // What the item's return window says; a closed window offers ordering again.
        val returnInfo = item?.errorMessage
        // The list is hidden when the item has no message. Otherwise it gets exactly one entry,
        // and the adapter is told whether a reorder label exists.
        view.findViewById<RecyclerView>(R.id.rvReturnWindow).apply {
            setVisibleIf(returnInfo != null)
            adapter = ReturnWindowAdapter(arrayListOf(returnInfo.orEmpty()), this@OrderRdFragment, !reorderText.isNullOrEmpty())
        }

        view.findViewById<PfTextView>(R.id.tvInitiateReturn).setOnClickListener {
            // Returns or explains why not, based on the item's isActionable flag.
            item?.let { onOrderItemAction(it, it.isActionable, order?.incrementId) }
        }
        view.findViewById<PfTextView>(R.id.tvTrackItem).setOnClickListener {
            // Ids that are missing go into the request as null.
            val cancelData = OrderCancelRequestModel(item?.itemId, order?.entityId, order?.incrementId, order?.skipRefundChoices)
            val bundle = Bundle()
            bundle.putParcelable("order_cancel_data", cancelData)
            // The sheet is dismissed first, then the tracking screen is attached.
            dismiss()
            NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("track_order_status", bundle), true)
        }
        view.findViewById<PfTextView>(R.id.tvRequestInvoice).setOnClickListener {
            // Both ids may be null; the outcome is only seen through the observers below.
            viewModel.requestInvoice(order?.incrementId, item?.itemId)
        }
        view.findViewById<PfTextView>(R.id.tvOrderAgain).apply {
            // The button is hidden when no reorder label was passed.
            setTextOrHide(reorderText)
            setOnClickListener { onReorderClicked() }
        }

        // Skipped once the sheet is no longer attached to a context.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, FragmentDispatchObserver(this, 5))
        // Reading value on the Lazy creates the LiveData on first access.
        viewModel.reorderResultLazy.value.observe(viewLifecycleOwner, ::openCart)
    }

    /**
     * Inflates one label and value row and appends it to the summary layout.
     */
    private fun addPriceRow(inflater: LayoutInflater, into: LinearLayout, row: PriceSummary) {
        val rowView = inflater.inflate(R.layout.item_order_price_row, into, false)
        rowView.findViewById<PfTextView>(R.id.tvPriceLabel).text = row.label
        // deductions read "- Rs. N", as the checkout's price summary marks them
        val deduction = row.tag in listOf("wallet_amount", "emi_discount", "total_retail_discount", "discount_amount", "giftcard_amount")
        // A tag in the deduction list gets a "- " prefix. For a "wallet_amount" row with value
        // 500, the text is "- " followed by price_value formatted with 500. A null value leaves
        // the row's value text null.
        rowView.findViewById<PfTextView>(R.id.tvPriceValue).text = row.value?.let { (if (deduction) "- " else "") + getString(R.string.price_value, it) }
        into.addView(rowView)
    }

    override fun onReorderClicked() {
        // Nothing is sent when the order has no increment id.
        orderData?.incrementId?.let { viewModel.reorder(it) }
    }

    /** The order's items went into the cart again: the sheet closes and the cart opens. */
    private fun openCart(addedItems: AddedItems?) {
        // A null result neither closes the sheet nor opens the cart.
        if (addedItems == null) return
        dismiss()
        val bundle = Bundle()
        bundle.putString("event_source", "order again")
        bundle.putBoolean("buy_now", false)
        val cart = CartFragment()
        cart.arguments = bundle
        NavigationManager.instance.attachFragment(cart, true)
        // Maps each added item's id to its quantity for the analytics call.
        val quantities = HashMap<String, Int>()
        addedItems.addedItems?.forEach { (id, added) -> quantities[id] = added.quantity }
        ProductEventDispatcher.sendProductEvents(quantities, SegmentData("Order Again", SegmentEvent.ADD_TO_CART, null, null, null, null, null, null, null, null, null, null, null, null, null, -4, 7), null, null)
    }

    /** The item's return: opens the return form when the item can be returned, else says why not. */
    fun onOrderItemAction(item: OrderItem, actionable: Boolean, incrementId: String?) {
        // The sheet stays open and shows the item's own message, or the generic one.
        if (!actionable) {
            handleError(item.errorMessage)
            return
        }
        val bundle = Bundle()
        bundle.putParcelable("return_item_model", item)
        // A null id is stored as null. The return form reads this key with an empty default.
        bundle.putString("increment_id", incrementId)
        val returnFragment = InitiateReturnRdFragment()
        returnFragment.arguments = bundle
        // Dismissed before the return form is attached.
        dismiss()
        NavigationManager.instance.attachFragment(returnFragment, true)
    }

    /**
     * Same behaviour as onOrderItemAction under a second name.
     */
    fun onItemAction(item: OrderItem, actionable: Boolean, incrementId: String?) = onOrderItemAction(item, actionable, incrementId)

    /** Shows the message (the generic one when there is none) in a snackbar. */
    fun handleError(message: String?) {
        // An empty or null message falls back to something_went_wrong. Without a dialog window no
        // snackbar is shown.
        val text = message?.takeIf { it.isNotEmpty() } ?: getString(R.string.something_went_wrong)
        dialog?.window?.decorView?.let { decor ->
            Snackbar.make(decor.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show()
        }
    }

    /** After the error snackbar is shown, the sheet closes. */
    fun onErrorShown() = dismiss()
}
