package com.app.pepperfry.cart.fragment.cart_fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.cart.models.cart_models.DeleteCartItemRequest
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.BuyNowRemoveCompleteAction
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.BuyNowRemoveErrorConsumer
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartErrorHandler
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartResponseHandler
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.NotifyMeErrorConsumer
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.NotifyMeSuccessConsumer
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.RemoveItemCompleteAction
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.RemoveItemSuccessConsumer
import com.app.pepperfry.checkout.models.DeliveryIssueItem
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.common.analytics.AnalyticsTracker
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.TagManagerHelper
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.navigation.NavigationRequest
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.SharedPrefUtils
import com.app.pepperfry.data.observables.CartItem
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.databinding.FragmentCartBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.isEmptyOrNull
import com.app.pepperfry.kbase.extensions.isValidText
import com.app.pepperfry.kbase.extensions.visible
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource
import com.app.pepperfry.util.PriceSummaryState
import com.app.pepperfry.vip.models.notifyme.NotifyMeRequest
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager
import io.reactivex.rxkotlin.addTo
import java.util.ArrayList
import java.util.HashMap

class CartFragment : BaseKbaseFragment() , CartAdapter.CartItemListener,
    LocationHelper.Callback,PriceSummaryAdapter.OnCharityToggleListener,PriceSummaryAdapter.OnCheckoutListener,
    PriceSummaryAdapter.OnWalletInfoListener, CallbackResultReceiver.ResultCallback,
    AddressFlowListener,View.OnClickListener{

    override val viewModelClass: Class<CartViewModel> = CartViewModel::class.java

    override val viewResId: Int
        get() = R.layout.fragment_cart_updated_redesign

    lateinit var locateText : String
    var buyNow =false
    private lateinit var locationHelper: LocationHelper
    var cartSummary: CartSummary? = null
    var isShowingSnack: Boolean = false
    var cartItemMap: HashMap<String, CartItem>? = null
    var couponApplied :Boolean=false
    lateinit var binding: FragmentCartBinding

    lateinit var eventSource : String

    private var priceSummaryAdapter: PriceSummaryAdapter? =null

    var isCartVisible :Boolean=false
    var isPriceSummaryExpanded: Boolean = false

    /**
     * Resolved on first access, so the base class's view model must be set by then; the cast fails
     * for any other view model type.
     */
    private val cartViewModel: CartViewModel by lazy {
        viewModel as CartViewModel
    }

    private val adapterLazy: CartAdapter by lazy {
        CartAdapter(this)
    }

    var pincode: String = ""
    var cityName: String = ""
    var deliveryIssueItems = ArrayList<DeliveryIssueItem>()

    /**
     * Holds the analytics calls for cart item actions and is created on first use.
     */
    private val cartItemsAdapter by lazy {
        AnalyticsHolder()
    }

    private val couponCallback by lazy {
        CartCouponCallback(this)
    }
    private val b2bCheckoutCallback by lazy {
        CartB2bCheckoutCallback(this)
    }
    private val gstListener by lazy {
        CartGstListener(this)
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. Location settings are checked only when every requested
     * permission was granted; any denial reports a null location so the helper's callback still
     * completes.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            locationHelper.checkLocationSettings()
        } else {
            locationHelper.onLocationResult(null)
        }
    }
    /**
     * RESULT_OK means the user accepted the location-settings change, so the location is fetched.
     * Any other result reports a null location.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            locationHelper.fetchLocation()
        } else {
            locationHelper.onLocationResult(null)
        }
    }

    private val itemIds = ArrayList<String>()
    var initialized: Boolean = true

    /**
     * Fragments built here always start with event source "external" and buy-now off.
     */
    companion object FACTORY {
        fun create(): CartFragment {
            val bundle = Bundle()
            bundle.apply {
                putString("event_source", "external")
                putBoolean("buy_now",false)
            }
            val fragment = CartFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    // Screen name for segment events, qualified by the item's delivery and stock state
    fun getScreenName(cartItemModel: CartItem): String {
        val deliverable = cartItemModel.isDeliverable
        var screenName = "Cart"
        // Branch order matters: a deliverable item is labelled "Deliverable" even when out of
        // stock, and "Undeliverable" applies only to in-stock items. Every item gets exactly one
        // suffix, e.g. isDeliverable=false and isInStock=false gives "Cart - OOS".
        if (deliverable) {
            screenName = screenName + " - Deliverable"
        } else if (!cartItemModel.isDeliverable && cartItemModel.isInStock) {
            screenName = screenName + " - Undeliverable"
        } else if (!cartItemModel.isInStock) {
            screenName = screenName + " - OOS"
        }
        return screenName
    }

    /**
     * Appends without clearing, so calling this twice with the same list stores each id twice.
     */
    fun addItemIds(list: ArrayList<DeliveryIssueItem>) {
        for (item in list) {
            itemIds.add(item.productId.toString())
        }
    }

    /**
     * A position of -1 or lower skips the server delete, but the snackbar and remove-from-cart
     * tracking at the end still run. An empty or null item id also sends no request.
     */
    fun removeCartItem(position: Int, cartItemModel: CartItem) {
        if (position > -1) {
            // The regular cart shows progress and routes errors to CartErrorHandler. The buy-now
            // branch shows no progress and uses its own buy-now completion and error handlers.
            if (!buyNow) {
                val vm = cartViewModel
                val itemId = cartItemModel.itemId
                val isOutOfStock = !cartItemModel.isInStock
                vm.showProgress()
                // The removal event always carries quantity 1. Its reason is "out_of_stock" for
                // out-of-stock items and "other_reason" otherwise.
                val request = DeleteCartItemRequest(
                    vm.requestSource,
                    LmsTracker.createRemoveEvent(
                        "cart", itemId, 1, position, vm.checkoutSession.sessionId,
                        if (isOutOfStock) "out_of_stock" else "other_reason"
                    )
                )
                if (!itemId.isEmptyOrNull()) {
                    vm.cartRepository.deleteCartItem(itemId, request)
                        .subscribeOn(vm.schedulerProvider.io())
                        .observeOn(vm.schedulerProvider.ui())
                        .doFinally(RemoveItemCompleteAction(vm))
                        .subscribe(RemoveItemSuccessConsumer(vm), CartErrorHandler(vm, 0))
                        .addTo(vm.compositeDisposable)
                }
            } else {
                val vm = cartViewModel
                val itemId = cartItemModel.itemId
                val isOutOfStock = !cartItemModel.isInStock
                val request = DeleteCartItemRequest(
                    vm.requestSource,
                    LmsTracker.createRemoveEvent(
                        "cart", itemId, 1, position, vm.checkoutSession.sessionId,
                        if (isOutOfStock) "out_of_stock" else "other_reason"
                    )
                )
                if (!itemId.isEmptyOrNull()) {
                    vm.cartRepository.deleteCartItem(itemId, request)
                        .subscribeOn(vm.schedulerProvider.io())
                        .observeOn(vm.schedulerProvider.ui())
                        .doFinally(BuyNowRemoveCompleteAction(vm))
                        .subscribe(CartResponseHandler(vm, 1), BuyNowRemoveErrorConsumer(vm))
                        .addTo(vm.compositeDisposable)
                }
            }
        }
        // This runs for every call, whether or not a delete request was sent, and before the
        // server answers.
        val dummyCl = binding.dummyCl
        val message = getString(R.string.removed_from_cart_)
        showSnackBar(dummyCl, message, null)
        cartItemsAdapter.trackRemoveFromCart(cartItemModel)
    }

    override fun onNotifyMeClicked(cartItemModel: CartItem, enteredEmail: String) {
        val vm = cartViewModel
        val itemId = cartItemModel.itemId
        val request = NotifyMeRequest(enteredEmail)
        vm.cartRepository.notifyMe(itemId, request)
            .subscribeOn(vm.schedulerProvider.io())
            .observeOn(vm.schedulerProvider.ui())
            .subscribe(NotifyMeSuccessConsumer(vm, itemId, 0), NotifyMeErrorConsumer(vm))
            .addTo(vm.compositeDisposable)
        cartItemsAdapter.trackNotifyMe(cartItemModel)
    }

    override fun onProductClicked(cartItemModel: CartItem) {
        // A product click always reports quantity 1, unlike the remove and notify-me events, which
        // send the item's cart quantity.
        val quantities = hashMapOf(cartItemModel.itemId.toString() to 1)
        val event = SegmentEvent.PRODUCT_CLICKED
        // Evaluates to -1 when the item is not in the adapter's current list.
        val position = adapterLazy.currentList.indexOf(cartItemModel)
        ProductEventDispatcher.dispatch(
            quantities,
            SegmentData(screenName = "Cart", event = event, position = position),
            null,
            null
        )
        val bundle = Bundle()
        bundle.putString("toolbar_title", cartItemModel.name)
        bundle.putString("caller_screen_tag", "cart")
        val builder = NavigationRequest.Builder()
        builder.type = "target_url"
        builder.extras = bundle
        builder.url = cartItemModel.url
        NavigationRequest(builder).navigate()
    }

    override fun onPriceSummaryToggled() {
        val adapter = priceSummaryAdapter
        // This only acts as a null check on the adapter; a toggle arriving before the adapter
        // exists is ignored.
        if (adapter?.isExpanded != null) {
            priceSummaryAdapter?.let {
                it.isExpanded = !it.isExpanded
            }
            // The new state is mirrored into the shared PriceSummaryState instance. The local flag
            // and updateOrderSummary both receive the state after the flip.
            val state = PriceSummaryState.getInstance()
            state.isExpanded = priceSummaryAdapter?.isExpanded == true
            if (PriceSummaryState.getInstance().isExpanded) {
                isPriceSummaryExpanded = true
                updateOrderSummary(true, initialized)
            } else {
                isPriceSummaryExpanded = false
                updateOrderSummary(false, initialized)
            }
        }
    }

    /**
     * Progress is hidden before the system resolution dialog is shown. The user's answer comes
     * back through activityLauncher.
     */
    override fun onResolutionRequired(exception: ResolvableApiException) {
        cartViewModel.hideProgress()
        val intentSender = exception.resolution.intentSender
        val request = IntentSenderRequest.Builder(intentSender).build()
        activityLauncher.launch(request)
    }

    override fun onAddressSelected(address: CartSummary?) {
        val vm = cartViewModel
        // The pincode is stored only for a non-null address. A null address is still passed on to
        // the session and the view model.
        if (address != null) {
            SharedPrefUtils.putString("pincode", address.pincode)
        }
        vm.checkoutSession.updateAddressId(address?.addressId)
        if (address != null) {
            val gstNumber = address.gstNumber
            if (gstNumber != null && gstNumber.isValidText()) {
                requireNotNull(vm.checkoutSession)
            }
        }
        vm.updateAddress(address)
        val addressLiveData = vm.addressLiveData
        vm.updateAddress(address)
        addressLiveData.m(address)
    }

    override fun onLocationError(message: String?) {
        cartViewModel.hideProgress()
        binding.pincodeLayout.tvErrorMessage.visible()
        binding.pincodeLayout.tvErrorMessage.text = message
    }

    inner class AnalyticsHolder {

        val holder = ImpressionHolder()

        fun trackRemoveFromCart(cartItemModel: CartItem) {
            // The special price is used only when it is positive. For example, specialPrice 0.0
            // and price 4999 gives "4999.0" once concatenated with "".
            val price = if (cartItemModel.specialPrice > 0.0f) cartItemModel.specialPrice else cartItemModel.price
            val products = ArrayList<Map<String, Any>>()
            products.add(
                TagManagerHelper.createProductMap(
                    cartItemModel.name, cartItemModel.itemId, "" + price,
                    cartItemModel.brand, "NA", cartItemModel.quantity
                )
            )
            val applicationContext = PfApplication.instance.applicationContext
            val ecommerceProducts = TagManagerHelper.toProductList(products)
            // The data-layer push happens only when tag management is enabled.
            if (TagManagerHelper.isEnabled) {
                val dataLayer = TagManager.getInstance(applicationContext).dataLayer
                dataLayer.pushEvent(
                    "removeFromCart",
                    DataLayer.mapOf("ecommerce", DataLayer.mapOf("remove", DataLayer.mapOf("products", ecommerceProducts)))
                )
                dataLayer.toString()
                // Clearing "ecommerce" after the event keeps these removed products from merging
                // into the next ecommerce push.
                dataLayer.push("ecommerce", null)
            }
            // These parameters always carry the list price, not the special price chosen above.
            val params = AppsFlyerTracker.createProductParams(
                cartItemModel.price.toString(), "NA", cartItemModel.itemId,
                cartItemModel.name, cartItemModel.quantity
            )
            AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_remove_from_cart", params)
            // Keyed by item id, with the item's full cart quantity.
            val quantities = HashMap<String, Int>()
            quantities[cartItemModel.itemId] = cartItemModel.quantity
            val event = SegmentEvent.REMOVE_FROM_CART
            val screenName = getScreenName(cartItemModel)
            // Evaluates to -1 if the item is no longer in the adapter's current list.
            val position = adapterLazy.currentList.indexOf(cartItemModel)
            val cartId = cartSummary?.cartId
            val quantity = cartItemModel.quantity
            ProductEventDispatcher.dispatch(
                quantities,
                SegmentData(
                    screenName = screenName,
                    event = event,
                    position = position,
                    cartId = cartId,
                    quantity = quantity
                ),
                null,
                null
            )
            UnbxdTracker.trackRemoveFromCart(cartItemModel.itemId.toString(), cartItemModel.quantity)
        }

        fun trackNotifyMe(cartItemModel: CartItem) {
            AnalyticsTracker.trackEvent("Notify me", "Cart", cartItemModel.itemId, "Cart")
            val quantities = HashMap<String, Int>()
            quantities[cartItemModel.itemId] = cartItemModel.quantity
            val event = SegmentEvent.OOS_NOTIFY_ME_CLICKED
            val screenName = getScreenName(cartItemModel)
            val position = adapterLazy.currentList.indexOf(cartItemModel)
            val cartId = cartSummary?.cartId
            val quantity = cartItemModel.quantity
            ProductEventDispatcher.dispatch(
                quantities,
                SegmentData(
                    screenName = screenName,
                    event = event,
                    position = position,
                    cartId = cartId,
                    quantity = quantity
                ),
                null,
                null
            )
        }
    }

    /**
     * Keeps one CartImpressionSource per AnalyticsHolder, created with the holder.
     */
    inner class ImpressionHolder {
        var impressionSource: CartImpressionSource = CartImpressionSource()
    }

}
