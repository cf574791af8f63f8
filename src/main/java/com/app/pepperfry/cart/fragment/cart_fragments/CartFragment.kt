/*
 * Drives the cart screen: onViewCreated binds the views, posts the first cart request to
 * CartViewModel after 200 ms and observes its live data, and renderCart draws a whole cart into
 * the address, GST, price, item and footer sections. Item actions from CartAdapter call the view
 * model's cartRepository on its io scheduler, take the results on its ui scheduler and add each
 * subscription to its disposables. Charity, cashback and GST choices are kept in the
 * ProductFilterState singleton, so they outlast each re-render, while the coupon and order-summary
 * views read the cartData field. Sheets and dialogs stay closed while setSummaryVisible's coupon
 * overlay is up.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.cart.dataholder.CartDataHolder
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupFragment
import com.app.pepperfry.cart.fragment.gst.GstinFragment
import com.app.pepperfry.cart.models.cart_models.DeleteCartRequestModel
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartCouponUpdater
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartPartialModelMapper
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartSuccessConsumer
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartTotalsMapper
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartItemConsumer
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartSyncMapper
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.ResultConsumer
import com.app.pepperfry.checkout.models.DeliveryIssueItem
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressFragment
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.TagManagerHelper
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.navigation.NavigationRequest
import com.app.pepperfry.common.util.ImageLoadUtils
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.data.models.request.CartRequestModel
import com.app.pepperfry.data.observables.B2BEntered
import com.app.pepperfry.data.observables.CartItem
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.data.observables.PartialCartMainResponseModel
import com.app.pepperfry.databinding.AutoHideLayoutBinding
import com.app.pepperfry.databinding.FragmentCartBinding
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.*
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource
import com.app.pepperfry.lms.models.landingpage.CartLandingPageSource
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.vip.models.notifyme.NotifyMeReqModel
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager
import com.google.android.material.snackbar.Snackbar
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.reactivex.rxkotlin.addTo
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

/**
 * The fragment is its own listener for the item adapter, the location helper, the price-summary
 * adapter's charity, checkout and wallet callbacks, a result receiver and the address flow, and
 * its onClick sorts taps on its own views by view id.
 */
class CartFragment : BaseKbaseFragment() , CartAdapter.CartItemListener,
    LocationHelper.Callback,PriceSummaryAdapter.OnCharityToggleListener,PriceSummaryAdapter.OnCheckoutListener,
    PriceSummaryAdapter.OnWalletInfoListener, CallbackResultReceiver.ResultCallback,
    AddressFlowListener,View.OnClickListener{

    /**
     * The base class gets the class from here, but the cartViewModel property below builds its own
     * instance through createViewModelFactory.
     */
    override fun getViewModelClass(): Class<CartViewModel> = CartViewModel::class.java

    /**
     * Gives the same layout as getLayoutResId.
     */
    val viewResId: Int
        get() = R.layout.fragment_cart

    /**
     * Assigned only in onAddressFound, so reading it before a location has been found throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locateText : String
    /**
     * Read from the arguments in onCreate. It chooses between the two request pipelines in
     * removeCartItem and onQuantityChanged, and it is passed to the address screens and the credit
     * breakup dialog.
     */
    @JvmField
    var buyNow: Boolean = false
    /**
     * Created in onViewCreated only when a context is attached. The null-safe calls in
     * checkLocationPermission and onDestroyView do nothing while it is null.
     */
    @JvmField
    var locationHelper: LocationHelper? = null
    var cartSummary: CartSummary? = null
    var isShowingSnack: Boolean = false
    var cartItemMap: HashMap<String, CartItem>? = null
    /**
     * Set to true by updateCouponViews and back to false by updateCouponSection, so it tracks
     * which coupon layout renderCart drew last.
     */
    var couponApplied :Boolean=false
    @JvmField
    var isCouponDeleted = false
    @JvmField
    var isCouponActionPending = false
    @JvmField
    var b2bErrorShown = false
    lateinit var binding: FragmentCartBinding

    private var eventSource: String? = null

    /**
     * Rebuilt on every renderCart. Until the first render it is null, and then onCharityToggled
     * and onCheckoutClick do nothing.
     */
    var priceSummaryAdapter: PriceSummaryAdapter? = null

    var isCartVisible :Boolean=false
    /**
     * Follows the charity flag each time onCharityToggled runs.
     */
    var isPriceSummaryExpanded: Boolean = false

    /**
     * Created lazily with the factory from createViewModelFactory and scoped to this fragment, so
     * onCreate's first access is the one that builds it.
     */
    val cartViewModel by lazy { ViewModelProvider(this, createViewModelFactory()).get(CartViewModel::class.java) }

    /**
     * The same CartAdapter instance as cartItemsAdapter. Positions for analytics come from
     * currentList.indexOf, which gives -1 when the item is no longer in the list.
     */
    private val adapterLazy: CartAdapter by lazy {
        cartItemsAdapter
    }

    var pincode: String = ""
    var cityName: String = ""
    var deliveryIssueItems = ArrayList<DeliveryIssueItem>()

    /**
     * The single item adapter. adapterLazy and summaryAdapter both resolve to this instance, and
     * renderCart feeds it through updateItems.
     */
    val cartItemsAdapter: CartAdapter by lazy {
        CartAdapter(this)
    }

    /**
     * This is a Lazy object and not a delegated property, so callers must read .value to get the
     * CouponCallback. The same applies to cartHelper.
     */
    @JvmField
    val analyticsHelper = lazy {
        CouponCallback(this)
    }
    @JvmField
    val cartHelper = lazy {
        B2bCheckoutCallback(this)
    }
    /**
     * A separate CartGstListener from gstViewModel. Only gstViewModel is handed to GstinFragment
     * in onClick.
     */
    private val gstListener by lazy {
        CartGstListener(this)
    }

    /**
     * Must be registered while the fragment is being constructed, which is why it is a field
     * initializer. checkLocationPermission launches it only when neither location permission is
     * granted, and CartCallback receives the result.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CartCallback(this, 0) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>
    )
    /**
     * RESULT_OK means the user accepted the location-settings change, so the location is fetched.
     * Any other result asks for a valid pincode.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        CallbackDispatcher(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Filled by addItemIds, which only appends to it.
     */
    @JvmField
    val itemIds = ArrayList<String>()
    /**
     * Starts as true. onCheckoutClick sets it to the new cashback state, and onCharityToggled
     * passes it to updateOrderSummary as the cashback flag.
     */
    var initialized: Boolean = true

    /**
     * The same launcher as activityLauncher, so its results reach the same CallbackDispatcher.
     */
    private val resultLauncher: ActivityResultLauncher<IntentSenderRequest> = activityLauncher

    /**
     * Worked out in renderCart from the login, address and stock state, and written into the
     * footer's proceed button text.
     */
    @JvmField
    var pendingTitle = ""
    /**
     * Set by the branches of renderCart that show the non-deliverable panel and by the
     * proceed-to-pay branch. The logged-out branch with nothing missing leaves the earlier value
     * in place.
     */
    @JvmField
    var nonDeliverableButtonText = ""
    /**
     * Created on first use, which onViewCreated forces through
     * Objects.requireNonNull(holder.holder).
     */
    val holder: AnalyticsHolder by lazy {
        AnalyticsHolder()
    }
    /**
     * Cleared and rebuilt by each renderCart. Undeliverable items are added first, then
     * out-of-stock items.
     */
    @JvmField
    var checkoutItems = ArrayList<DeliveryIssueItem>()

    /**
     * Nothing here sets it to true, so the scroll-listener block at the end of renderCart runs on
     * every render.
     */
    var firstLoad = false

    /**
     * The cart that the coupon, GST label, order-summary, address-change and wallet code read.
     * renderCart reads its argument instead, so the two must describe the same cart for the screen
     * to be consistent.
     */
    @JvmField
    var cartData: CartSummary? = null
    // Set to skip the delayed work of the next onStart
    var skipStartEvent = false

    /**
     * Handed to GstinFragment as its gstListener when the GST purchase option is opened.
     */
    private val gstViewModel by lazy { CartGstListener(this) }

    /**
     * While false, onViewCreated posts the initial cart request. resetState sets it back to false.
     */
    @JvmField
    var isInitPosted: Boolean = false
    /**
     * Set to true only at the end of onViewCreated, so the gated observers drop any value they
     * receive while the view is still being set up, including a value replayed on subscription.
     * Nothing here resets it.
     */
    var isViewReady: Boolean = false

    /**
     * A copy taken in onViewCreated of ProductFilterState's observables, made only for buy-now
     * carts that were not reached by returning from buy now.
     */
    @JvmField
    var cachedObservables: HashMap<String, CartItem>? = null

    /**
     * A third name for cartItemsAdapter. It is the instance attached to rvCartItems.
     */
    val summaryAdapter: CartAdapter by lazy { cartItemsAdapter }

    /**
     * Keyed by view id. It is cleared in onDestroyView and clearCachedViews because its entries
     * belong to the view hierarchy that was just destroyed.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    override fun getLayoutResId(): Int = R.layout.fragment_cart

    /**
     * create, newInstance and Factory.create all build the same fragment, with event_source set to
     * "external" and buy_now set to false, so every fragment made here opens a normal cart and not
     * a buy-now one.
     */
    companion object {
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

        fun newInstance(): CartFragment {
            val bundle = Bundle()
            bundle.putString("event_source", "external")
            bundle.putBoolean("buy_now", false)
            val fragment = CartFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A shared Factory instance for callers that want an object to call create on.
         */
        @JvmField
        val FACTORY = Factory()

    }

    /**
     * Builds fragments with the same arguments as the companion's create.
     */
    class Factory {

        fun create(): CartFragment {
            val bundle = Bundle()

            bundle.putString("event_source", "external")

            bundle.putBoolean("buy_now", false)
            val frag = CartFragment()
            frag.arguments = bundle

            return frag
        }

    }

    // Screen name for segment events, qualified by the item's delivery and stock state
    fun getScreenName(cartItemModel: CartItem): String {
        val deliverable = cartItemModel.isDeliverable
        // The first matching branch wins. A deliverable item gives "Cart - Deliverable" whatever
        // its stock, a purchasable item that cannot be delivered gives "Cart - Undeliverable", and
        // any other item gives "Cart - OOS".
        var screenName = "Cart"
        if (deliverable) {
            screenName = screenName + " - Deliverable"
        } else if (!cartItemModel.isDeliverable && cartItemModel.isAvailableForPurchase) {
            screenName = screenName + " - Undeliverable"
        } else if (!cartItemModel.isAvailableForPurchase) {
            screenName = screenName + " - OOS"
        }
        return screenName
    }

    /**
     * Adds each item's id as a string, in list order. Repeated calls add duplicates.
     */
    fun addItemIds(list: ArrayList<DeliveryIssueItem>) {
        for (item in list) {
            itemIds.add(item.itemId.toString())
        }
    }

    fun removeCartItem(position: Int, cartItemModel: CartItem) {
        // A negative position skips the request, but the snackbar and the remove tracking at the
        // end still run.
        if (position > -1) {
            // The two branches send the same DeleteCartRequestModel and differ only in how the
            // answer is handled. The normal cart maps the response and handles it with
            // CartSyncMapper. Buy-now passes the raw response to CartItemConsumer and does not
            // call showLoading, although it still calls hideLoading.
            if (!buyNow) {
                val vm = cartViewModel
                val itemId = cartItemModel.itemId
                val isOutOfStock = !cartItemModel.isAvailableForPurchase
                vm.showLoading()
                // The removal reason sent along is "out_of_stock" for items that cannot be bought
                // and "other_reason" for all others.
                val request = DeleteCartRequestModel(
                    vm.isBuyNow,
                    LmsTracker.createEventData(
                        "cart", itemId, 1, position, LmsTracker.sessionId,
                        if (isOutOfStock) "out_of_stock" else "other_reason"
                    )
                )
                // A null or empty id sends no request, yet the snackbar and analytics below still
                // report the item as removed.
                if (!itemId.isNullOrEmpty()) {
                    // The map runs before observeOn, so CartSyncMapper's mapping runs on the io
                    // scheduler. doFinally hides the loader on success, on error and on dispose.
                    CartViewModel.data(vm.cartRepository.updateCartItem(itemId, request))
                        .subscribeOn(vm.scheduler.io())
                        .map(CartSyncMapper(vm))
                        .observeOn(vm.scheduler.ui())
                        .doFinally { vm.hideLoading() }
                        .subscribe(CartSyncMapper(vm), CartSuccessConsumer(vm, 0))
                        .addTo(vm.disposables)
                }
            } else {
                val vm = cartViewModel
                val itemId = cartItemModel.itemId
                val isOutOfStock = !cartItemModel.isAvailableForPurchase
                val request = DeleteCartRequestModel(
                    vm.isBuyNow,
                    LmsTracker.createEventData(
                        "cart", itemId, 1, position, LmsTracker.sessionId,
                        if (isOutOfStock) "out_of_stock" else "other_reason"
                    )
                )
                if (!itemId.isNullOrEmpty()) {
                    CartViewModel.data(vm.cartRepository.updateCartItem(itemId, request))
                        .subscribeOn(vm.scheduler.io())
                        .observeOn(vm.scheduler.ui())
                        .doFinally { vm.hideLoading() }
                        .subscribe(CartItemConsumer(vm, 1), CartSuccessConsumer(vm, 0))
                        .addTo(vm.disposables)
                }
            }
        }
        // The snackbar appears as soon as the request is sent, before the server answers, and it
        // appears whether or not a request was sent at all.
        val dummyCl = binding.dummyCl
        val message = getString(R.string.removed_from_cart_)
        showSnackbarWithIcon(dummyCl, message, null)
        // The analytics read the item's position from the adapter now, so they see the list as it
        // was before the deletion reaches it.
        holder.trackRemoveFromCart(cartItemModel)
    }

    override fun onNotifyEmailSubmitted(cartItemModel: CartItem, enteredEmail: String) {
        // No loader is shown for this request. ResultConsumer is given the item id so that it can
        // match the answer to the item.
        val vm = cartViewModel
        val itemId = cartItemModel.itemId
        val request = NotifyMeReqModel(enteredEmail)
        CartViewModel.data(vm.cartRepository.notifyMe(itemId, request))
            .subscribeOn(vm.scheduler.io())
            .observeOn(vm.scheduler.ui())
            .subscribe(ResultConsumer(vm, itemId, 0), CartSuccessConsumer(vm, 0))
            .addTo(vm.disposables)
        // Tracking runs as soon as the request is sent and does not wait for its result.
        holder.trackNotifyMe(cartItemModel)
    }

    override fun onItemClicked(cartItemModel: CartItem) {
        // A product click always reports a quantity of 1 for the item, whatever quantity is in the
        // cart.
        val quantities = hashMapOf(cartItemModel.itemId.toString() to 1)
        val event = SegmentEvent.PRODUCT_CLICKED
        // Gives -1 when the item is not in the adapter's current list, and that value is still
        // sent.
        val position = adapterLazy.currentList.indexOf(cartItemModel)
        ProductEventDispatcher.sendProductEvents(
            quantities,
            SegmentData("Cart", event, position, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0),
            null,
            null
        )
        // The item opens through a target_url navigation request with its name as the toolbar
        // title and "cart" as the caller tag.
        val bundle = Bundle()
        bundle.putString("toolbar_title", cartItemModel.itemName)
        bundle.putString("caller_screen_tag", "cart")
        val builder = NavigationRequest.NavigationRequestBuilder()
        builder.type = "target_url"
        builder.extras = bundle
        builder.url = cartItemModel.itemUrl
        NavigationRequest(builder).navigate()
    }

    override fun onCharityToggled() {
        val adapter = priceSummaryAdapter
        // This only checks that the adapter exists, so a toggle that arrives before the first
        // render is dropped.
        if (adapter?.charityChecked != null) {
            priceSummaryAdapter?.let {
                it.charityChecked = !it.charityChecked
            }
            // The new charity state is stored in the singleton so that renderCart can hand it to
            // the next PriceSummaryAdapter. Example: charity off and initialized true; the tap
            // stores true and calls updateOrderSummary(true, true), which shows the grand total
            // with the donation added.
            val state = ProductFilterState.getInstance()
            state.isLoading = priceSummaryAdapter?.charityChecked == true
            if (ProductFilterState.getInstance().isLoading) {
                isPriceSummaryExpanded = true
                updateOrderSummary(true, initialized)
            } else {
                isPriceSummaryExpanded = false
                updateOrderSummary(false, initialized)
            }
        }
    }

    override fun onResolutionRequired(exception: ResolvableApiException) {
        // Ends the loader that checkLocationPermission started before the settings check.
        cartViewModel.hideLoading()
        val intentSender = exception.resolution.intentSender
        val request = IntentSenderRequest.Builder(intentSender).build()
        // Opens the system's location-settings dialog. The result goes to activityLauncher's
        // callback, as its comment describes.
        activityLauncher.launch(request)
    }

    override fun onAddressResult(address: CartSummary?) {
        val vm = cartViewModel
        // The pincode is stored only for a non-null address. A null address is still passed on to
        // the view model.
        if (address != null) {
            // The pincode is stored under "pincode", the same key renderCart writes when it draws
            // a shipping address.
            PrefsStore.putString("pincode", address.shippingAddress?.pincode)
        }
        val addressLiveData = vm.addressLiveData
        // The view model gets the address before the LiveData is updated, so observers see the
        // model already changed. setValue has to run on the main thread.
        vm.updateAddress(address)
        addressLiveData.value = address
    }

    override fun onError(message: String?) {
        // Ends the loader started by checkLocationPermission, then shows the message under the
        // location block.
        cartViewModel.hideLoading()
        binding.layoutCartLocationRedesign.tvErrorMessage.show()
        binding.layoutCartLocationRedesign.tvErrorMessage.text = message
    }


    private fun updateCouponSection() {
        // Draws the no-coupon state: the applied group is hidden, and both the apply text and the
        // apply button are shown and made clickable.
        couponApplied = false
        binding.layoutCartApplyCouponRedesign.clCouponApplied.hide()
        binding.layoutCartApplyCouponRedesign.tvApplyCoupon.show()
        binding.layoutCartApplyCouponRedesign.button.show()
        binding.layoutCartApplyCouponRedesign.tvApplyCoupon.setTextOrHide(cartData?.applyCouponText.toString())
        binding.layoutCartApplyCouponRedesign.buttonCashback.hide()
        binding.layoutCartApplyCouponRedesign.tvApplyCoupon.setOnClickListener(this)
        binding.layoutCartApplyCouponRedesign.button.setOnClickListener(CartFragmentClickListener2(this, 0))
        // With charity on, the cashback line uses the charity text whether or not couponCashback
        // is present. With charity off, the line is hidden when there is no coupon cashback.
        if(ProductFilterState.getInstance().isLoading){
            binding.layoutCartApplyCouponRedesign.tvCashbackMessage.setHtmlTextOrHide(cartData?.couponCashback?.cashbackEarnTextWithCharity ?: "")
        } else {
            if (cartData?.couponCashback != null) {
                binding.layoutCartApplyCouponRedesign.tvCashbackMessage.setHtmlTextOrHide(cartData?.couponCashback?.cashbackEarnText ?: "")
            }else{
                binding.layoutCartApplyCouponRedesign.tvCashbackMessage.hide()
            }
        }

    }




    override fun onMoveToWishlist(position: Int, cartItemModel: CartItem) {
        // Price and total are taken from the item's own price summary only when it can be bought.
        // Otherwise both stay "0".
        var grandTotal: String? = "0"

        if (cartItemModel.isAvailableForPurchase)
            grandTotal =
                cartItemModel.priceSummary.firstOrNull { it.tag == "grand_total" }?.value

        var totalValue: String? = "0"

        if (cartItemModel.isAvailableForPurchase)
            totalValue = cartItemModel.priceSummary.firstOrNull { it.tag == "total_amount" }?.value

        val name = cartItemModel.itemName ?: ""
        val image = cartItemModel.itemImage ?: ""
        val brand = cartItemModel.brandName ?: ""
        val available = cartItemModel.isAvailableForPurchase
        val view = resources.getString(R.string.text_wishlist)
        val price = grandTotal.toString()
        val quantity = totalValue.toString()
        // The sheet receives the mode string that later tells its wishlist action apart, plus the
        // item's display data under the keys it reads.
        val bundle = Bundle().apply {
            putString("view", view)
            putString("name", name)
            putString("45", price)
            putString("23", quantity)
            putString("prod", image)
            putBoolean("available", available)
            putString("brand", brand)
        }

        val cartRemoveBottomSheet = CartRemoveWishlistBottomSheet()
        cartRemoveBottomSheet.arguments = bundle
        cartRemoveBottomSheet.listener = object : CartRemoveWishlistBottomSheet.RemoveActionListener {
            override fun onMoveToWishlist(viewType: String?) {
                // Only the wishlist mode acts here. Any other viewType passed back is ignored.
                if (viewType == resources.getString(R.string.text_wishlist)) {
                    val itemId = cartItemModel.itemId
                    // The move itself is posted 200 ms later on the main looper, while the
                    // snackbar and all tracking below run at once.
                    Handler(Looper.getMainLooper()).postDelayed({ ProductSubscribeTask(this@CartFragment, position, itemId).run() }, 200L)
                    showSnackbarWithIcon(binding.dummyCl, getString(R.string.moved_to_wishlist_), null)
                    UnbxdTracker.trackRemoveFromCart(itemId.toString(), cartItemModel.itemQuantity)
                    val analyticsHolder = holder
                    val component = cartItemModel
                    val index = position
                    val productId = component.itemId

                    ShopEventTracker.trackGaEvent("Click", "Cart", "Move to Wishlist", "Cart")
                    AppsFlyerTracker.logAddToWishlist(
                        component.itemId,
                        "NA",
                        component.itemName, "NA",
                        component.itemPrice.toInt()
                    )
                    TagManagerHelper.sendEvent(
                        context,
                        "Add To WishList",
                        "Wishlist",
                        productId,
                        "Cart"
                    )
                    com.facebook.common.memory.e.trackAddToWishlist(
                        component.itemName,
                        productId,
                        component.itemPrice.toString()
                    )
                    // The product-click event is sent only while the shared state's isVisible flag
                    // is set. Its position is 1-based: the item at index 2 is reported as 3. The
                    // current impression source is used first, with the holder's source as the
                    // fallback.
                    if (ProductFilterState.getInstance().isVisible) {
                        val impressionSource = LmsTracker.currentImpressionSource
                        LmsTracker.trackProductClick(
                            "cart",
                            true,
                            ProductItem(productId, 1, index + 1, null, null, null, null, 0),
                            ProductFilterState.getInstance().observableCount,
                            impressionSource ?: analyticsHolder.holder.impressionSource
                        )
                    }
                    // Segment gets one entry per moved item, keyed by item id with a count of 1.
                    val map: MutableMap<String, Int> = HashMap()
                    map[productId] = 1
                    ProductEventDispatcher.sendProductEvents(
                        map as HashMap<String, Int>,
                        SegmentData(
                            getScreenName(component),
                            SegmentEvent.ADD_TO_WISHLIST,
                            index,
                            cartData?.cartId, null, null, null,
                            component.itemQuantity, null, null, null, null, null, null, null, 0, 0
                        ), null, null
                    )
                }
            }

            // This sheet is used only for moving items to the wishlist, so the remove action does
            // nothing.
            override fun onRemove() {}
        }
        // The sheet is only opened while the coupon overlay is not visible
        if (binding.couponOverlay.couponOverlay.visibility != View.VISIBLE) {
            cartRemoveBottomSheet.show(childFragmentManager, "")
        }
    }

    override fun onQuantityChanged(
        position: Int,
        cartItem: CartItem?,
        oldQuantity: Int,
        newQuantity: Int
    ) {
        // A null item returns before any tracking or request.
        val selectedItem = cartItem ?: return
        val map: MutableMap<String, Int> = HashMap()
        map[selectedItem.itemId] = newQuantity
        // Any change that is not an increase, including an unchanged count, is reported as
        // "Decrease". Example: going from 2 to 3 sends "Increase", tracks the item as carted with
        // 3, and gives the GA label "<id>| Increase".
        ProductEventDispatcher.sendProductEvents(
            map as HashMap<String, Int>,
            SegmentData(
                "Cart", SegmentEvent.CART_QYANTITY_UPADATED,
                position, cartData?.cartId, null,
                null, null, newQuantity,
                if (newQuantity > oldQuantity) "Increase" else "Decrease",
                null, null, null, null, null, null, 0, 0
            ),
            null, null
        )
        if (newQuantity > oldQuantity) {
            UnbxdTracker.trackProductCarted(selectedItem.itemId, newQuantity, true)
        }
        holder
        ShopEventTracker.trackGaEvent(
            "Quantity change", "Cart",
            selectedItem.itemId.toString() + if (newQuantity > oldQuantity) "| Increase" else "| Decrease",
            "Cart"
        )
        // Rental items also carry the rental marker and their tenure as an Int.
        val cartRequest = CartRequestModel().apply {
            this.id = selectedItem.itemId
            this.qty = newQuantity
            this.isBuyNow = this@CartFragment.buyNow
            if (selectedItem.isRental) {
                markAsRental()
                tenure = selectedItem.tenure.toInt()
            }
        }

        // A quantity of 0 or an id without text sends no request and shows the generic error
        // snackbar instead.
        if (cartRequest.id.hasText() && cartRequest.qty != 0) {
            // Here the map comes after observeOn, so the mappers run on the ui scheduler, unlike
            // in removeCartItem. The normal cart maps a partial cart into CartItemConsumer.
            // Buy-now maps the totals into CartCouponUpdater, with SwitchedCallback handling
            // errors.
            if (!buyNow) {
                val cartViewModel = cartViewModel
                cartViewModel.showLoading()
                val disposable = CartViewModel.data(cartViewModel.cartRepository.submitCart(cartRequest))
                    .subscribeOn(cartViewModel.scheduler.io())
                    .observeOn(cartViewModel.scheduler.ui())
                    .map(CartPartialModelMapper(cartViewModel))
                    .subscribe(CartItemConsumer(cartViewModel, 1), CartSuccessConsumer(cartViewModel, 0))
                cartViewModel.disposables.add(disposable)
            } else {
                val cartViewModel2 = cartViewModel;
                cartViewModel2.showLoading()
                val disposable = CartViewModel.data(cartViewModel2.cartRepository.submitCart(cartRequest))
                    .subscribeOn(cartViewModel2.scheduler.io())
                    .observeOn(cartViewModel2.scheduler.ui())
                    .map(CartTotalsMapper(cartViewModel2))
                    .subscribe(CartCouponUpdater(cartViewModel2), SwitchedCallback(cartViewModel2, 1))
                cartViewModel2.disposables.add(disposable)
            }
        } else {
            showSnackbarRes(R.string.something_went_wrong)
        }
    }

    override fun onResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == 1 && resultData != null) {
            val isCartMerged = resultData.getBoolean("is_cart_merged")
            val buyNow = resultData.getBoolean("buy_now", false)
        }
    }


    /**
     * The initialized value set here is the cashback flag that onCharityToggled passes on later.
     */
    override fun onCheckoutClick() {
        if(priceSummaryAdapter != null){
            // Each click flips cashbackChecked and copies it into the shared filter state's
            // isEnabled. initialized follows the same value. Both branches then redraw the order
            // summary with the current charity flag. Nothing happens while the adapter is null.
            priceSummaryAdapter?.let { it.cashbackChecked = !it.cashbackChecked }
            ProductFilterState.getInstance().isEnabled =
                priceSummaryAdapter?.cashbackChecked == true

            if (ProductFilterState.getInstance().isEnabled) {
                initialized = true
                updateOrderSummary(priceSummaryAdapter?.charityChecked == true, true)
            } else {
                initialized = false
                updateOrderSummary(priceSummaryAdapter?.charityChecked == true, false)
            }

        }

    }


    override fun onItemDeleted(position: Int, cartItemModel: CartItem) {
        // As in onMoveToWishlist, the prices are read only for items that can be bought, and "0"
        // is used otherwise.
        var key = "0"
        if (cartItemModel.isAvailableForPurchase) {
            key = cartItemModel.priceSummary.filter { it.tag == "grand_total" }
                .firstOrNull()?.value.toString()
        }
        var totalKey = "0"
        if (cartItemModel.isAvailableForPurchase) {
            totalKey = cartItemModel.priceSummary.filter { it.tag == "total_amount" }
                .firstOrNull()?.value.toString()
        }
        val name = cartItemModel.itemName ?: ""
        val image = cartItemModel.itemImage ?: ""
        val brand = cartItemModel.brandName ?: ""
        val available = cartItemModel.isAvailableForPurchase
        // The sheet is opened in its remove mode, so only onRemove acts.
        val view = resources.getString(R.string.remove)
        val price = key.toString()
        val quantity = totalKey.toString()
        val bundle = Bundle().apply {
            putString("view", view)
            putString("name", name)
            putString("45", price)
            putString("23", quantity)
            putString("prod", image)
            putBoolean("available", available)
            putString("brand", brand)
        }

        val cartRemoveBottomSheet = CartRemoveWishlistBottomSheet()
        cartRemoveBottomSheet.arguments = bundle
        cartRemoveBottomSheet.listener = object : CartRemoveWishlistBottomSheet.RemoveActionListener {
            override fun onRemove() {
                run {
                    // The removal runs 200 ms after the sheet reports it, on the main looper,
                    // through CartItemUpdateTask with the item's position.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            CartItemUpdateTask(
                                this@CartFragment,
                                position,
                                cartItemModel
                            ).run()
                        }, 200L
                    )
                }
            }

            override fun onMoveToWishlist(viewType: String?) {}
        }
        // The sheet is only opened while the coupon overlay is not visible
        if (binding.couponOverlay.couponOverlay.visibility != View.VISIBLE) {
            cartRemoveBottomSheet.show(childFragmentManager, "")
        }


    }


    fun renderCart(cartMainModel: CartSummary) {
        // Each render ends the loader and shows the content and footer, whatever state the cart is
        // in.
        cartViewModel.hideLoading()
        binding.clCartContent.show()
        binding.layoutCartFooter.llFooter.show()

        // The location block has three states: logged out, logged in without an address, and
        // logged in with an address. Each shows and hides a different set of views.
        if (!PfApplication.isUserLoggedIn()) {

            // ---------------------------------
            // Logged-out state
            // ---------------------------------
            binding.layoutCartLocationRedesign.etPincode.hint =
                resources.getString(R.string.enter_pin)

            binding.layoutCartLocationRedesign.tvDeliverTo.setTextOrHide(cartMainModel.deliveringToText)

            binding.layoutCartLocationRedesign.tvLoginNow.setTextOrHide(cartMainModel.loginAddressButtonText)

            binding.layoutCartLocationRedesign.tvLoginMessage.text =
                cartMainModel.loginAddressErrorText.formatHtmlWithSize(14)

            // Logged-out users get no pincode entry row. Tapping the locate button starts the
            // location flow, and tapping login-now opens the login flow.
            binding.layoutCartLocationRedesign.llPincodeEntry.hide()

            val locationLayout = binding.layoutCartLocationRedesign
            locationLayout.btnLocate.text =
                resources.getString(R.string._locate)
            locationLayout.btnLocate.setOnClickListener(GstEditClickListener(this, 0))

            binding.layoutCartLocationRedesign.tvLoginNow.setOnClickListener(CartFragmentTargetClickListener(this, 0))

        } else if (!cartMainModel.addressExist) {

            // ---------------------------------
            // Empty / No address state
            // ---------------------------------
            binding.layoutCartLocationRedesign.etPincode.hint =
                resources.getString(R.string.enter_pin)

            binding.layoutCartLocationRedesign.tvDeliverTo.text =
                cartMainModel.deliveringToText

            // Without an address, the pincode entry and the empty-address prompt are shown, and
            // the address details are hidden.
            binding.layoutCartLocationRedesign.llEmptyAddress.show()
            binding.layoutCartLocationRedesign.tvLoginNow.hide()
            binding.layoutCartLocationRedesign.tvLoginMessage.hide()
            binding.layoutCartLocationRedesign.llPincodeEntry.show()

            binding.layoutCartLocationRedesign.tvAddNewAddress.setTextOrHide(cartMainModel.loginAddressButtonText.toString())

            binding.layoutCartLocationRedesign.tvEffortlessCheckout.setTextOrHide(cartMainModel.loginAddressErrorText.toString())

            binding.layoutCartLocationRedesign.llAddressDetails.hide()

            val locationLayout = binding.layoutCartLocationRedesign
            locationLayout.btnLocate.text =
                resources.getString(R.string._locate)
            locationLayout.btnLocate.setOnClickListener(GstEditClickListener(this, 0))

        } else {

            // ---------------------------------
            // Shipping address layout visibility
            // ---------------------------------
            val locationLayout = binding.layoutCartLocationRedesign
            // With an address, only the details group is shown, and the entry, prompt and login
            // views are hidden.
            locationLayout.llEmptyAddress.hide()
            locationLayout.llPincodeEntry.hide()
            locationLayout.tvDeliverTo.hide()
            locationLayout.tvLoginNow.hide()
            locationLayout.tvLoginMessage.hide()
            locationLayout.llAddressDetails.show()

            // ---------------------------------
            // Pincode changed info
            // ---------------------------------
            cartMainModel.pincodeChangedText?.let {
                locationLayout.tvPincodeChanged.text = it.toString()
                locationLayout.tvPincodeChanged.show()
                // The pincode-changed note is shown only when the cart carries one, and a timer
                // hides it again.
                HideAfterDelayTimer(AutoHideLayoutBinding.bind(locationLayout.tvPincodeChanged)).start()
            }

            val address = cartMainModel.shippingAddress

            if (address != null) {

                // ---------------------------------
                // Deliver to text
                // ---------------------------------
                locationLayout.tvDeliverToFinal.setTextOrHide(cartMainModel.deliveringToText)

                // ---------------------------------
                // Pincode
                // ---------------------------------
                locationLayout.tvPinCode.text = address.pincode.toString()
                // The shipping pincode is kept under "pincode", the key onAddressResult also
                // writes.
                PrefsStore.putString("pincode", address.pincode)

                // ---------------------------------
                // Address text
                // ---------------------------------
                val addressBuilder = com.fueled.snippety.core.b()

                // Only address lines that are not empty are passed on, and each one after the
                // first is given a leading comma and a space.
                if (!address.addressLine1.isNullOrEmpty()) {
                    addressBuilder.a(address.addressLine1)
                }

                if (!address.addressLine2.isNullOrEmpty()) {
                    addressBuilder.a(", ${address.addressLine2}")
                }

                if (!address.addressLine3.isNullOrEmpty()) {
                    addressBuilder.a(", ${address.addressLine3}")
                }

                if (!address.addressLine4.isNullOrEmpty()) {
                    addressBuilder.a(", ${address.addressLine4}")
                }

                locationLayout.tvAddress.text = addressBuilder.c().toString()
                locationLayout.tvName.text = address.name.toString()

                // ---------------------------------
                // City & State
                // ---------------------------------
                val cityState = "${address.city} ${address.state}"
                locationLayout.tvCityState.text = cityState
            }

            // ---------------------------------
            // Billing address block
            // ---------------------------------
            val billingAddress = cartMainModel.billingAddress

            // When either address is missing, the billing block keeps whatever visibility it had
            // from an earlier render.
            if (billingAddress != null && address != null) {

                // The ids are compared as strings. The billing block appears only when the billing
                // address is a different entity from the shipping one.
                if (address.entityId.toString() != billingAddress.entityId) {

                    binding.layoutCartLocationRedesign.llBillingAddress.show()

                    val billingCityState =
                        "${billingAddress.city} ${billingAddress.region}"

                    locationLayout.tvBillingCityState.text = billingCityState
                    locationLayout.tvBillingName.text = "${billingAddress.firstName} ${billingAddress.lastName}"

                    val billingBuilder = com.fueled.snippety.core.b()

                    if (!billingAddress.street.isNullOrEmpty()) {
                        billingBuilder.a(billingAddress.street)
                    }

                    if (!billingAddress.area.isNullOrEmpty()) {
                        billingBuilder.a(", ${billingAddress.area}")
                    }

                    locationLayout.billingAddress.setTextOrHide(billingBuilder.c().toString())

                    locationLayout.tvBillingToFinal.setTextOrHide(cartMainModel.billingToText.toString())

                    locationLayout.tvPinCodeBilling.setTextOrHide(billingAddress.postcode.toString())

                } else {
                    binding.layoutCartLocationRedesign.llBillingAddress.hide()
                }
            }
        }

        // -------------------------------------------------
        // GST / B2B summary logic
        // -------------------------------------------------
        if (ProductFilterState.getInstance().hasSelection) {

            // A GST choice is kept only while the cart still offers B2B. Otherwise the choice is
            // reset and the GST entry view is drawn instead.
            val b2bDetails = cartMainModel.b2bDetails

            if (b2bDetails?.isAvailable == true) {

                bindGstSummary(
                    ProductFilterState.getInstance().selectedFilter
                )

            } else {
                ProductFilterState.getInstance().resetSelection()
                bindGstSummary(null)
            }
        } else {
            ProductFilterState.getInstance().resetSelection()
            bindGstSummary(null)
        }

        // -------------------------------------------------
        // GST / B2B UI State Handling
        // -------------------------------------------------
        when {

            // Not logged in
            !PfApplication.isUserLoggedIn() -> {

                // The first matching case wins, so the GST-not-available message can only appear
                // for a logged-in user who has an address.
                binding.layoutCartSummary.tvGstnMessage.text =
                    getString(R.string.login_to_add_gstn)

                binding.layoutCartSummary.tvGstnMessage.show()

                binding.layoutCartSummary.tvUseGstnPurchase.setBackgroundColorRes(R.color.gray_2)
            }

            // Logged in but no address
            PfApplication.isUserLoggedIn()
                    && !cartMainModel.addressExist -> {

                binding.layoutCartSummary.tvGstnMessage.text =
                    getString(R.string.add_address_use_gstn)

                binding.layoutCartSummary.tvGstnMessage.show()

                binding.layoutCartSummary.tvUseGstnPurchase.setBackgroundColorRes(R.color.gray_2)
            }

            // GST not available
            cartMainModel.b2bDetails?.isAvailable == false -> {

                binding.layoutCartSummary.tvGstnMessage.text =
                    getString(R.string.non_of_the_items_available_for_gst)

                binding.layoutCartSummary.tvGstnMessage.show()

                binding.layoutCartSummary.tvUseGstnPurchase.setBackgroundColorRes(R.color.gray_2)
            }

            // Default available state
            else -> {

                binding.layoutCartSummary.tvGstnMessage.hide()

                binding.layoutCartSummary.tvUseGstnPurchase.setBackgroundDrawableRes(R.drawable.checkout_cart_outline_rd)
            }
        }

        // -------------------------------------------------
        // GST toggle click listener
        // -------------------------------------------------
        binding.layoutCartSummary.llUseGstn.setOnClickListener { onClick(it) }

        // -------------------------------------------------
        // Title & summary text
        // -------------------------------------------------
        binding.layoutCartSummary.cartSummary.setTextOrHide(cartMainModel.cartSummaryText)

        binding.layoutCartSummary.tvPriceDetailHeading.setTextOrHide(cartMainModel.priceDetailsText)

        // -------------------------------------------------
        // Cart quantity calculation
        // -------------------------------------------------
        var quantity = 0

        // The count adds up each item's quantity, not the number of lines. Example: two items with
        // quantities 1 and 3 give 4, and the title becomes the cart title followed by the plural
        // text for 4.
        cartMainModel.cartItems.forEach { entry ->
            quantity += entry.value.itemQuantity
        }

        binding.layoutCartSummary.tvCartItemQuantity.setTextOrHide(quantity.toString())

        val quantityText =
            resources.getQuantityString(
                R.plurals.cartTitle,
                quantity,
                quantity
            )

        setToolbarTitle(
            "${cartMainModel.cartTitle} $quantityText"
        )

        // -------------------------------------------------
        // Price summary adapter
        // -------------------------------------------------
        priceSummaryAdapter = PriceSummaryAdapter(
            cartMainModel.couponCashback,
            this,
            this,
            this
        ).apply {

            // The new adapter takes its charity and cashback ticks from the singleton, so a user's
            // toggles survive the rebuild. walletApplied follows buyNow.
            walletApplied = buyNow
            addressType = "cart"

            charityChecked =
                ProductFilterState.getInstance().isLoading

            cashbackChecked =
                ProductFilterState.getInstance().isEnabled
        }

        binding.layoutCartSummary.rvPriceSummary.adapter = priceSummaryAdapter

        priceSummaryAdapter?.setItems(
            cartMainModel.priceSummary.toList()
        )

        binding.layoutCartFooter.tvViewSummary.text =
            cartMainModel.viewSummaryText

        // The cashback flag passed here comes from the new adapter, which copied isEnabled.
        // onCharityToggled passes the initialized field instead.
        priceSummaryAdapter?.let {

            updateOrderSummary(
                it.charityChecked,
                it.cashbackChecked
            )
        }

        checkoutItems.clear()

        // isDeliverableAvailable turns false when any item that can be bought cannot be delivered,
        // and isAvailableForPurchase turns false when any item cannot be bought. An item that is
        // both out of stock and undeliverable affects only the second flag.
        var isDeliverableAvailable = true
        var isAvailableForPurchase = true

        cartMainModel.cartItems.forEach { entry ->

            if (entry.value.isAvailableForPurchase &&
                !entry.value.isDeliverable
            ) {
                isDeliverableAvailable = false
            }

            if (!entry.value.isAvailableForPurchase) {
                isAvailableForPurchase = false
            }
        }

        // Positions are counted over all cart items
        var undeliveredPosition = -1

        cartMainModel.cartItems.forEach { entry ->

            undeliveredPosition++

            if (entry.value.isAvailableForPurchase &&
                !entry.value.isDeliverable
            ) {

                // Undeliverable items keep their offer and item prices, truncated to Int. Example:
                // for items [A fine, B undeliverable, C out of stock], this loop adds B with
                // position 1 and the next loop adds C with position 2.
                checkoutItems.add(
                    DeliveryIssueItem(
                        entry.value.itemId,
                        entry.value.itemName,
                        entry.value.itemImage,
                        entry.value.offerPrice.toInt(),
                        0,
                        entry.value.itemPrice.toInt(),
                        entry.value.brandName ?: "",
                        entry.value.itemQuantity,
                        undeliveredPosition,
                        resources.getString(
                            R.string.cart_undelivered
                        )
                    )
                )
            }
        }

        var outOfStockPosition = -1

        cartMainModel.cartItems.forEach { entry ->

            outOfStockPosition++

            if (!entry.value.isAvailableForPurchase) {

                // Out-of-stock entries carry zero prices.
                checkoutItems.add(
                    DeliveryIssueItem(
                        entry.value.itemId,
                        entry.value.itemName,
                        entry.value.itemImage,
                        0,
                        0,
                        0,
                        entry.value.brandName,
                        entry.value.itemQuantity,
                        outOfStockPosition,
                        resources.getString(
                            R.string.cart_oos
                        )
                    )
                )
            }
        }

        // The same arguments that openAddAddress builds. They go to the proceed button's click
        // listener.
        val extras = Bundle().apply {
            putBoolean(
                "is_edit_address",
                false
            )
            putString(
                "type",
                "0"
            )
            putBoolean(
                "buy_now",
                buyNow
            )
            putBoolean(
                "isEmptyAddress",
                true
            )
            putString(
                "flow",
                "1"
            )
        }

        when {

            // If only undeliverable items are found, the server's serviceability alert is shown.
            // When there is no address error or no attached context, the message keeps its earlier
            // state.
            !isDeliverableAvailable &&
                    isAvailableForPurchase -> {

                val addressError = cartMainModel.addressError
                if (addressError != null && context != null) {
                    binding.layoutCartLocationRedesign.tvStockUnavailable.text = addressError.serviceabilityAlert
                    binding.layoutCartLocationRedesign.tvStockUnavailable.show()
                }
            }

            // If only out-of-stock items are found, the server's out-of-stock text is shown. If
            // both kinds are found, a fixed string is used. If neither is found, the message is
            // hidden.
            isDeliverableAvailable &&
                    !isAvailableForPurchase -> {

                binding.layoutCartLocationRedesign.tvStockUnavailable.setHtmlText(cartMainModel.oosErrorText)

                binding.layoutCartLocationRedesign.tvStockUnavailable.show()
            }

            !isDeliverableAvailable -> {

                binding.layoutCartLocationRedesign.tvStockUnavailable.text =
                    getString(
                        R.string.unavailable_undeliverable_item
                    )

                binding.layoutCartLocationRedesign.tvStockUnavailable.show()
            }

            else -> {
                binding.layoutCartLocationRedesign.tvStockUnavailable.hide()
            }
        }

        // These two checks set the proceed title for logged-out users and for users without an
        // address. The later when blocks leave that title alone in those cases.
        if (!PfApplication.isUserLoggedIn()) {
            pendingTitle =
                resources.getString(
                    R.string.login_to_proceed
                )
        }

        if (PfApplication.isUserLoggedIn() &&
            !cartMainModel.addressExist
        ) {
            pendingTitle =
                resources.getString(
                    R.string._add_new_address
                )
        }

        if (PfApplication.isUserLoggedIn() &&
            cartMainModel.addressExist
        ) {

            // The proceed button is disabled only when items are out of stock and every
            // purchasable item can be delivered. Undeliverable items, alone or with out-of-stock
            // ones, leave it enabled and turn the title into a removal prompt.
            when {

                !isDeliverableAvailable &&
                        isAvailableForPurchase &&
                        cartMainModel.addressExist -> {

                    binding.layoutNonDeliverable.tvUndeliverable.setTextOrHide(resources.getString(
                            R.string.choose_non_deliverable_items
                        ))

                    binding.layoutNonDeliverable.clNonDeliverable.show()
                    binding.viewNonDeliverableDivider.show()

                    pendingTitle =
                        resources.getString(
                            R.string.remove_nondeliverable_items
                        )

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.remove_nondeliverable_items
                        )

                    binding.layoutCartFooter.llProceed.isEnabled = true
                }

                isDeliverableAvailable &&
                        !isAvailableForPurchase -> {

                    binding.layoutNonDeliverable.tvUndeliverable.setTextOrHide(resources.getString(
                            R.string.choose_oos_items
                        ))

                    binding.layoutNonDeliverable.clNonDeliverable.show()
                    binding.viewNonDeliverableDivider.show()

                    pendingTitle =
                        resources.getString(
                            R.string.cart_remove_out_of_stock
                        )

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.cart_remove_out_of_stock
                        )

                    binding.layoutCartFooter.llProceed.isEnabled = false
                }

                !isDeliverableAvailable &&
                        !isAvailableForPurchase -> {

                    binding.layoutNonDeliverable.tvUndeliverable.setTextOrHide(resources.getString(
                            R.string.choose_unavailable_items
                        ))

                    binding.layoutNonDeliverable.clNonDeliverable.show()
                    binding.viewNonDeliverableDivider.show()

                    pendingTitle =
                        resources.getString(
                            R.string.remove_unavailable_items
                        )

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.remove_unavailable_items
                        )

                    binding.layoutCartFooter.llProceed.isEnabled = true
                }

                else -> {

                    // This is the only path that gives the title proceed-to-pay and hides the
                    // issue panel.
                    pendingTitle =
                        resources.getString(
                            R.string.proceed_to_pay
                        )

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.proceed_to_pay
                        )

                    binding.layoutNonDeliverable.clNonDeliverable.hide()
                    binding.viewNonDeliverableDivider.hide()

                    binding.layoutCartFooter.llProceed.isEnabled = true
                }
            }

        } else {

            // For logged-out users or users without an address, the panel text and proceed state
            // follow the same rules, but the title stays the login or add-address prompt set
            // above.
            when {

                !isDeliverableAvailable &&
                        !isAvailableForPurchase -> {

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.remove_unavailable_items
                        )

                    binding.layoutNonDeliverable.tvUndeliverable.setTextOrHide(resources.getString(
                            R.string.choose_unavailable_items
                        ))

                    binding.layoutNonDeliverable.clNonDeliverable.show()
                    binding.viewNonDeliverableDivider.show()

                    binding.layoutCartFooter.llProceed.isEnabled = true
                }

                !isDeliverableAvailable -> {

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.remove_nondeliverable_items
                        )

                    binding.layoutNonDeliverable.tvUndeliverable.setTextOrHide(resources.getString(
                            R.string.choose_non_deliverable_items
                        ))

                    binding.layoutNonDeliverable.clNonDeliverable.show()
                    binding.viewNonDeliverableDivider.show()

                    binding.layoutCartFooter.llProceed.isEnabled = true
                }

                !isAvailableForPurchase -> {

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.cart_remove_out_of_stock
                        )

                    binding.layoutNonDeliverable.tvUndeliverable.setTextOrHide(resources.getString(
                            R.string.choose_oos_items
                        ))

                    binding.layoutNonDeliverable.clNonDeliverable.show()
                    binding.viewNonDeliverableDivider.show()

                    binding.layoutCartFooter.llProceed.isEnabled = false
                }

                else -> {

                    binding.layoutNonDeliverable.clNonDeliverable.hide()
                    binding.viewNonDeliverableDivider.hide()

                    binding.layoutCartFooter.llProceed.isEnabled = true
                }
            }
        }

        // The panel stays hidden with fewer than two issue items, even after a branch above showed
        // it. Example: a single out-of-stock item gives a size of 1, so the panel is hidden while
        // proceed stays disabled.
        if (checkoutItems.size < 2) {
            binding.layoutNonDeliverable.clNonDeliverable.hide()
            binding.viewNonDeliverableDivider.hide()
        }

        // The panel is also hidden when both the pincode field and the shown address are empty.
        if (binding.layoutCartLocationRedesign.etPincode.text.toString() == "" &&
            binding.layoutCartLocationRedesign.tvAddress.text.toString() == ""
        ) {

            binding.layoutNonDeliverable.clNonDeliverable.hide()
            binding.viewNonDeliverableDivider.hide()
        }

        binding.layoutCartFooter.tvProceed.text = pendingTitle

        // Both listeners capture this render's cart model and keep it until the next render
        // replaces them.
        binding.layoutCartSummary.tvGstnMessage.setOnClickListener(CartFragmentClickListener4(this, cartMainModel, 0))

        binding.layoutCartFooter.llProceed.setOnClickListener(CartFragmentClickListener5(this, extras, cartMainModel, 0))

        binding.layoutNonDeliverable.btnMoveToWishlist.text =
            resources.getString(
                R.string.move_to_wishlist
            )

        binding.layoutNonDeliverable.btnRemoveFromCart.text =
            resources.getString(
                R.string.remove_from_cart_small
            )

        binding.layoutNonDeliverable.btnMoveToWishlist.setOnClickListener { onClick(it) }
        binding.layoutNonDeliverable.btnRemoveFromCart.setOnClickListener { onClick(it) }

        // The items are passed in the map's iteration order, with the same GST flag that decided
        // the GST summary above.
        val cartItemList =
            cartMainModel.cartItems.values.toList()

        val isGstFilterAvailable =
            ProductFilterState.getInstance().hasSelection &&
                    cartMainModel.b2bDetails?.isAvailable == true

        cartItemsAdapter.updateItems(
            cartItemList.toMutableList(),
            isGstFilterAvailable
        )

        // A coupon that is present and successful draws the applied state. A missing or failed
        // coupon draws the apply state.
        if (cartMainModel.coupon != null &&
            cartMainModel.coupon!!.success
        ) {

            updateCouponViews()

        } else {

            updateCouponSection()
        }

        if (cartMainModel.couponDetails != null ||
            !firstLoad
        ) {

            val impressionHolder = holder.holder

            // Removing all scroll listeners first stops a new one being stacked onto rvCartItems
            // on every render. The listener shares the holder's impression source.
            if (ProductFilterState.getInstance().isVisible) {

                binding.rvCartItems.clearOnScrollListeners()

                binding.rvCartItems.addOnScrollListener(
                    CartStateHolder(
                        this,
                        impressionHolder
                    )
                )
            }

            firstLoad = false
        }
    }

    fun showLoginSheet() {
        // The login sheet is tagged with source "cart" and shown on the parent's fragment manager,
        // unlike the other sheets here. All of its dismiss callbacks are empty.
        val loginBottomSheet = AuthenticationBottomSheet().apply {
            arguments = Bundle().apply {
                putString("source", "cart")
            }
            listener = CartLoginDismissListener()
            dialogDismissListener = object : AuthenticationBottomSheet.DialogDismissListener {
                override fun onDialogActionDismiss() {
                }

                override fun onDialogSuccessDismiss(state: String) {

                }

                override fun otpState(stateName: String) {

                }

                override fun onBottomSheetError(message: String) {
                }
                override fun onStartTimer(message: String) {}
                override fun onDialogActionDismiss(isUserVerified: Boolean) {
                }

                override fun onDialogSuccessDismiss(
                    state: String,
                    grantToken: String
                ) {
                }
            }
        }

        loginBottomSheet.show(parentFragmentManager, "")
    }

    fun updateCouponViews() {
        // Draws the applied-coupon state from cartData's coupon. The cashback line chooses between
        // the charity and plain text by the shared charity flag, the same way updateCouponSection
        // does.
        couponApplied = true
        binding.layoutCartApplyCouponRedesign.tvApplyCoupon.hide()
        binding.layoutCartApplyCouponRedesign.button.hide()
        binding.layoutCartApplyCouponRedesign.clCouponApplied.show()
        ImageLoadUtils.loadResourceImage(R.drawable.ic_approval, binding.layoutCartApplyCouponRedesign.ivCouponApplied)
        binding.layoutCartApplyCouponRedesign.tvCouponCode.setTextOrHide(cartData?.coupon?.code)
        binding.layoutCartApplyCouponRedesign.tvCouponMessage.setHtmlTextOrHide(cartData?.coupon?.message.orEmpty())
        if (ProductFilterState.getInstance().isLoading) {
            binding.layoutCartApplyCouponRedesign.tvCashbackMessage.setHtmlTextOrHide(
                cartData?.couponCashback?.cashbackEarnTextWithCharity.orEmpty()
            )
        } else {
            binding.layoutCartApplyCouponRedesign.tvCashbackMessage.setHtmlTextOrHide(
                cartData?.couponCashback?.cashbackEarnText.orEmpty()
            )
        }

        // Wires the remove-coupon action.
        binding.layoutCartApplyCouponRedesign.tvRemoveCoupon.setOnClickListener(FragmentClickListener2(this, 0))
    }

    fun checkLocationPermission() {
        // Nothing happens while no context is attached.
        context?.let {
            val coarseLocationPermission = ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val fineLocationPermission = ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // Either location permission is enough. The loader started here is ended by
            // onAddressFound, onResolutionRequired or onError.
            if (coarseLocationPermission || fineLocationPermission) {
                // If either location permission is granted, check if the location is enabled
                cartViewModel.showLoading()
                locationHelper?.checkLocationSettings()
            } else {
                // Request permissions if not granted
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ))
            }
        }
    }

    override fun onClick(view: View) {
        // Branch conditions are compared in order. The footer ids further down are read from the
        // binding when the click happens.
        when (view.id) {
            R.id.tvChangeFinal -> {
                // Both address-change paths open the same picker with the current shipping and
                // billing ids. They differ only in the type argument, "0" for shipping and "1" for
                // billing.
                NavigationManager.instance.pushFragment(CheckoutAddressFragment.newInstance(
                    cartData?.shippingAddress?.entityId.toString(),
                    cartData?.billingAddress?.entityId.toString(), "0",
                    getString(R.string.select_shipping_address_title), buyNow, this
                ))
            }

            R.id.tvChangeBilling -> {
                NavigationManager.instance.pushFragment(CheckoutAddressFragment.newInstance(
                    cartData?.shippingAddress?.entityId.toString(),
                    cartData?.billingAddress?.entityId.toString(), "1",
                    getString(R.string.select_shipping_address_title), buyNow, this
                ))
            }

            R.id.tvAddNewAddress -> {
                openAddAddress()
            }

            // the non-deliverable items' panel: move them all to the wishlist, or remove them all
            R.id.btnMoveToWishlist -> MenuClickListener(this, 0).onClick(view)
            // Both panel buttons pass the tap on to a new listener object each time.
            R.id.btnRemoveFromCart -> MultiClickListener(this, 0).onClick(view)

            // Reverses appCityPincode's locked state: the field is cleared, editable again,
            // focused, and the change link is hidden.
            R.id.tvChange -> {
                binding.layoutCartLocationRedesign.etPincode.setText("")
                binding.layoutCartLocationRedesign.etPincode.isEnabled = true
               binding.layoutCartLocationRedesign.tvChange.hide()
                binding.layoutCartLocationRedesign.etPincode.requestFocus()
                com.google.android.play.core.appupdate.q.M(activity)
            }

            // The GST screen opens only for a logged-in user with a loaded cart that has an
            // address and B2B available. Any other tap here does nothing.
            R.id.tvUseGstnPurchase -> {
                if (PfApplication.instance.isUserLoggedIn()) {
                    cartData?.let { data ->
                        val isB2BAvailable = data.addressExist &&
                                data.b2bDetails?.isAvailable == true
                        if (isB2BAvailable) {
                            val fragment = GstinFragment().apply {
                                gstListener = gstViewModel
                            }
                            NavigationManager.instance.pushFragment(fragment)
                        }
                    }
                }
            }

            binding.layoutCartFooter.tvItemAmountDiscounted.id,
            binding.layoutCartFooter.tvItemAmount.id,
            binding.layoutCartFooter.tvViewSummary.id -> {
                    // A price-summary tap scrolls the page and sends one Segment event with the
                    // cart id, the platform and the session id stored under "fet-id".
                    binding.nsvCart.fullScroll(130)

                    val cartId = cartData?.cartId
                    val properties = Properties()
                    properties.put("cart_id", cartId)
                    properties.put("platform", "app_android")
                    properties.put("pf_session_id", PrefsStore.getString("fet-id"))
                    Analytics.with(PfApplication.instance.applicationContext)
                        .track(SegmentEvent.PRICE_SUMMARY_CLICKED.eventName, properties)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, buyNow stays false and the view model's isBuyNow is not touched.
        arguments?.let {
            eventSource = it.getString("event_source", null)
            buyNow = it.getBoolean("buy_now", false)
            // Copied into the view model before any cart request, so its requests use the same
            // buy-now mode as the fragment.
            cartViewModel.isBuyNow = buyNow
        }
    }

    override fun onDestroyView() {
        // Location updates stop together with the view.
        locationHelper?.stopLocationUpdates()
        // Runs before super. setText also notifies the PinCodeWatcher attached in onViewCreated.
        binding.layoutCartLocationRedesign.etPincode.setText("")
        super.onDestroyView()
        // Cleared after super, so the cache drops views from the old hierarchy before a new one is
        // built.
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // The flag skips just one start. The delayed runnable is posted 200 ms later on every
        // other start.
        if (skipStartEvent) {
            skipStartEvent = false
        } else {
            Handler(Looper.getMainLooper()).postDelayed(ai.welraro.android.wrapper.sdk.DispatchRunnable(this, 1), 200)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has to exist before anything below touches the layout.
        binding = FragmentCartBinding.bind(view)
        HomeBottomBarController.instance.showBottomNav()
        // This cast is non-null, so a missing toolbar throws here, while the later lookups use
        // safe casts.
        val toolbar = findCachedView(ViewIds.toolbar) as Toolbar
        setupToolbarWithTitle(toolbar, "", intArrayOf())
        enableHomeUp()
        (findCachedView(ViewIds.toolbar) as Toolbar?)?.setNavigationIcon(R.drawable.shape_back_arrow)
        (findCachedView(ViewIds.toolbar) as Toolbar?)?.setNavigationOnClickListener { activity?.onBackPressed() }

        // Fills or unlocks the pincode field from the saved city pincode before the listeners are
        // attached.
        appCityPincode()

        binding.layoutCartLocationRedesign.tvChangeFinal.setOnClickListener(this)
        binding.layoutCartLocationRedesign.tvChangeBilling.setOnClickListener(this)
        binding.layoutCartLocationRedesign.tvAddNewAddress.setOnClickListener(this)
        binding.layoutCartLocationRedesign.tvChange.setOnClickListener(this)

        binding.layoutCartSummary.tvUseGstnPurchase.setOnClickListener(this)

        binding.layoutCartFooter.tvViewSummary.setOnClickListener(this)


        // The watcher also sees the programmatic setText calls made by onAddressFound, the
        // tvChange tap and onDestroyView.
        binding.layoutCartLocationRedesign.etPincode.addTextChangedListener(PinCodeWatcher(this))
        context?.let {
            locationHelper = LocationHelper(it, this)
        }
        // The snapshot is taken once per view, only for buy-now carts that were not reached by
        // returning from buy now.
        if(buyNow && !PrefsStore.getBoolean2("is_back_from_buy_now")) {
            val cachedEntries = ProductFilterState.getInstance().observables
            cachedObservables = HashMap()
            cachedObservables?.putAll(cachedEntries)
        }

        // The request is posted 200 ms later on the main looper and passes the current context and
        // buyNow mode.
        if(!isInitPosted) {
            Handler(Looper.getMainLooper()).postDelayed({
                cartViewModel.requestInitCart(context, buyNow)
            }, 200L)
        }

        // The cart with the partial answers merged in: rendered, or the empty state when it has no
        // items.
        observeLiveData(cartViewModel.cartResult, RenderCartDataFunction(this))

        // The cart-result and update observers are not gated by isViewReady, unlike the three
        // observers below.
        observeLiveData(cartViewModel.updateLiveData, PinCodeChangedFunction(this))

        observeLiveData(cartViewModel.notifyMeResult, { result ->
            if(!isViewReady) {
                return@observeLiveData
            }
            // Null notify-me results and null toast messages are ignored. The login-status
            // observer passes null through.
            if (result == null) return@observeLiveData
            NotifySuccessConfirmationFunction(this).invoke(result)
        })

        observeLiveData(MainDependencies.viewModel.loginStatus, { result ->
            if(!isViewReady) {
                return@observeLiveData
            }
            ObserveSignInSignUpFunction(this).invoke(result)
        })

        observeLiveData(cartViewModel.cartToastMessage, { result ->
            if(!isViewReady) {
                return@observeLiveData
            }
            if (result == null) return@observeLiveData
            val msg = result.toString()


            showSnackbar(msg, Snackbar.LENGTH_LONG)

        })

        binding.rvCartItems.adapter = summaryAdapter
        // Forces the lazy AnalyticsHolder and its ImpressionHolder to be created now.
        Objects.requireNonNull(holder.holder)


        // Each view creation records a landing on the cart page, a Segment screen call and a GA
        // screen event.
        LmsTracker.trackLandingPage(CartLandingPageSource(), false)

        val eventProperties = Properties()
        eventProperties.put("page_type", "Checkout")
        eventProperties.put("page_name", "Cart")
        androidx.room.util.f.c("fet-id", eventProperties, "pf_session_id", "platform", "app_android")

        Analytics.with(PfApplication.instance.applicationContext).screen("Checkout", "Cart", eventProperties)

        ShopEventTracker.trackScreen("CheckoutCart")

        // Set last, so the gated observers accept values only after the setup above has finished.
        isViewReady = true
    }



    fun appCityPincode() {
        // Reads "city_pincode", a different key from the "pincode" that address results write.
        val pincode = PrefsStore.getString("city_pincode")
        // A saved pincode fills the field and locks it behind the change link. With no saved
        // pincode, the field is cleared and left editable, and the status view is hidden.
        if ((pincode).hasText()) {
            binding.layoutCartLocationRedesign.etPincode.setText(pincode)
            binding.layoutCartLocationRedesign.etPincode.clearFocus()
            binding.layoutCartLocationRedesign.etPincode.isEnabled = false
            binding.layoutCartLocationRedesign.tvChange.show()
            binding.layoutCartLocationRedesign.tvPincodeMessage.hide()

        } else {
            binding.layoutCartLocationRedesign.tvPincodeMessage.hide()
            binding.layoutCartLocationRedesign.tvChange.hide()
            binding.layoutCartLocationRedesign.etPincode.setText("")
            binding.layoutCartLocationRedesign.etPincode.isEnabled = true
            binding.layoutCartLocationRedesign.pincodeStatusView.hide()
        }
    }

    /** The id of the cart shown, or null before it is loaded. */
    val cartId: String?
        get() = cartData?.cartId

    /** The next load of the cart starts again from onViewCreated's request. */
    fun resetState() {
        isInitPosted = false
    }

    fun openAddAddress() {
        val bundle = Bundle()
        bundle.putBoolean("is_edit_address", false)
        bundle.putString("type", "0")
        bundle.putBoolean("buy_now", buyNow)
        bundle.putBoolean("isEmptyAddress", true)
        bundle.putString("flow","1")
        val frag = AddAddressFragment()
        frag.arguments = bundle
        // The static back listener is set before the push so that the add-address screen can
        // report back to this fragment.
        AddAddressFragment.backListener  =this
        NavigationManager.instance.pushFragment(frag)
    }

    fun showRemoveItemsDialog(
        text: String?,
        footerText: String,
        itemsSize: String,
        items: ArrayList<DeliveryIssueItem>,
    ) {
        // The sheet gets the prompt text, the footer status, the item count as a string and the
        // issue items.
        val bundle = Bundle()

        bundle.putString("text", text)
        bundle.putString("status", footerText)
        bundle.putString("size", itemsSize)
        bundle.putParcelableArrayList("items", items)

        val bottomSheet = CartActionBottomSheetFragment()
        bottomSheet.arguments = bundle
        bottomSheet.listener = object : CartActionBottomSheetFragment.CartActionListener {
            // The sheet's cancel callback is the one that starts removal: TaskRunnable runs 200 ms
            // later with the same items.
            override fun onCancel() {

                if (("remove_from_cart").hasText()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        TaskRunnable(this@CartFragment, items, 0).run()
                    }, 200)
                }
            }

            override fun onMoveToWishlist() {
                // Move to wishlist action
                Handler(Looper.getMainLooper()).postDelayed({
                    // Moving to the wishlist runs 200 ms later through a runnable that gets the
                    // same item list.
                    DispatchRunnable(this@CartFragment, items, 0).run()
                }, 200)
            }
        }
        // The sheet is not shown while binding.couponOverlay.couponOverlay is visible, which setSummaryVisible(true)
        // causes.
        if (binding.couponOverlay.couponOverlay.visibility != View.VISIBLE)
            bottomSheet.show(childFragmentManager, "")
    }


    fun bindGstSummary(b2BDetails: B2BEntered?) {
        binding.apply {
            // The label comes from cartData, not from the argument. A null argument draws the
            // entry view, and a non-null one draws the applied group with the company name and
            // GSTIN.
            layoutCartGst.tvGstLabel.text=cartData?.b2bDetails?.formLabel
            layoutCartGst.tvGstLabel.setVisibleIf((cartData?.b2bDetails?.formLabel).hasText())
            if(b2BDetails==null){
                layoutCartGst.gstAppliedGroup.hide()
                layoutCartGst.tvGstLabel.show()
                layoutCartGst.gstEntryView.show()
                return

            }
            layoutCartGst.tvBusinessName.text=b2BDetails.companyName
            layoutCartGst.tvGstNumber.text=b2BDetails.gstin
            layoutCartGst.tvGstLabel.hide()
            layoutCartGst.gstEntryView.hide()
            layoutCartGst.gstAppliedGroup.show()
            layoutCartGst.tvGstTitle.text = resources.getString(R.string.gstn_applied)
        }


    }


    fun setSummaryVisible(isVisible: Boolean,cartSummary: PartialCartMainResponseModel?) {
        // While the overlay is up, the content, toolbar, summary and footer overlays are shown and
        // given click listeners. Any view with a click listener set is clickable, so taps stop at
        // the overlay.
        if (isVisible) {
            binding.couponOverlay.couponOverlay.show()
            binding.viewContentOverlay.show()
            binding.viewToolbarOverlay.show()
            binding.viewSummaryOverlay.show()
            binding.layoutCartFooter.viewFooterOverlay.show()

            val toolbar = findCachedView(ViewIds.toolbar) as Toolbar?

            toolbar?.setBackgroundColorRes(R.color.transparent_overlay_equivalent)

            binding.viewToolbarOverlay.setOnClickListener(EmptyClickListener.instance)
            binding.viewContentOverlay.setOnClickListener(ChangePwdClickListener.noOp)
            binding.layoutCartFooter.viewFooterOverlay.setOnClickListener(NavClickListener.noOp)
            // A null cartSummary or null coupon data counts as empty here, so binding.layoutCartApplyCouponRedesign.tvCashbackNote is
            // shown.
            if (cartSummary?.couponCashback?.cashbackEarnText.isNullOrEmpty())
            {
                binding.layoutCartApplyCouponRedesign.tvCashbackNote.show()
            }

        } else {
            // Hiding undoes every overlay and the toolbar tint, turns nsvCart back on and hides
            // the note.
            binding.couponOverlay.couponOverlay.hide()
            binding.viewContentOverlay.hide()
            binding.viewToolbarOverlay.hide()
            binding.viewSummaryOverlay.hide()
            binding.layoutCartFooter.viewFooterOverlay.hide()
            binding.nsvCart.isEnabled = true
            val toolbar = findCachedView(ViewIds.toolbar) as Toolbar?

            toolbar?.setBackgroundColorRes(R.color.white_color)

            binding.layoutCartApplyCouponRedesign.tvCashbackNote.hide()

        }
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // cartViewModel is built with this factory, so it comes from CartDataHolder.
        return CartDataHolder.getCartViewModel()
    }

    /**
     * Cached view finder to avoid repeated findViewById calls.
     */
    fun findCachedView(resId: Int): View? {
        // getOrPut treats a stored null as missing, so a lookup that found no view is tried again
        // on the next call rather than cached.
        return viewCache.getOrPut(resId) { view?.findViewById(resId) }
    }

    override fun clearCachedViews() {
        // Drops every cached view, so the next lookup reads the current view again.
        viewCache.clear()
    }

    /**
     * Update the Order Summary section UI
     */
    @SuppressLint("SetTextI18n")
    fun updateOrderSummary(isCharityUsed: Boolean, isCashbackUsed: Boolean) {
        // Each value is the first price-summary entry whose tag contains the given text. With no
        // cartData or no such entry, the value is null.
        val youPay = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("grand_total")
        }?.value
        val youPayText = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("grand_total")
        }?.label
        val youSave = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("you_saved")
        }?.value
        val youSavedText = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("you_saved")
        }?.label
        val youPayNumber = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("grand_total")
        }?.valueWithDonation
        val youSaveNumber = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("you_saved")
        }?.valueWithoutCashback
        binding.layoutCartSummary.tvYouPay.setTextOrHide(youPayText)

        binding.layoutCartSummary.tvInclusiveTaxes.text = resources.getText(R.string.inclusive_taxes_text)

        // The struck-through full price is hidden when the grand total string equals
        // totalCartPrice as a string, that is, when there is no discount to show.
        if (youPay == cartData?.totalCartPrice.toString()){
            binding.layoutCartFooter.tvItemAmountDiscounted.hide()
        }else{
            binding.layoutCartFooter.tvItemAmountDiscounted.show()
        }
        binding.layoutCartFooter.tvItemAmountDiscounted.setTextOrHide(cartData?.totalCartPrice?.let {
            it.toLong().formatIndianNumber()
        }.toString().prefixRupee())

        binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSave?.prefixRupee()} On This Order")
        binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSave?.prefixRupee())
        binding.layoutCartSummary.tvYouSaved.setTextOrHide(youSavedText)
        binding.tvYouSavedAmount.show()

        val walletPrice = cartData?.priceSummary?.firstOrNull {
            it.tag.contains("wallet_amount")
        }?.value
        // Both sums add the digits extractDigits returns for the wallet amount, and a null result
        // counts as 0. Example: if those digits are 1200 for the total and 300 for the wallet, the
        // amount shown is 1500.
        val youPayCalc = (extractDigits(youPay)?.toLong() ?: 0L) + (extractDigits(walletPrice)?.toLong() ?: 0L)
        val youPayCalcCashback = (extractDigits(youPayNumber)?.toLong() ?: 0L) + (extractDigits(walletPrice)?.toLong() ?: 0L)
        // With charity and cashback both on, the amount with the donation is shown as given. With
        // both off, the wallet is added to the grand total and the saving without cashback is
        // shown. With only cashback on, the plain grand total is shown. With only charity on, the
        // wallet is added to the amount with the donation.
        if (isCharityUsed && isCashbackUsed) {
            binding.layoutCartSummary.tvYouPayNo.setTextOrHide(youPayNumber?.prefixRupee())
            binding.layoutCartFooter.tvItemAmount.setTextOrHide(youPayNumber?.prefixRupee())
            binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSave?.prefixRupee()} On This Order")
            binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSave?.prefixRupee())
        } else if (!isCharityUsed && !isCashbackUsed) {
            binding.layoutCartSummary.tvYouPayNo.setTextOrHide(youPayCalc.formatIndianNumber().toString().prefixRupee())
            binding.layoutCartFooter.tvItemAmount.setTextOrHide(youPayCalc.formatIndianNumber().toString().prefixRupee())
            binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSaveNumber?.prefixRupee()} On This Order")
            binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSaveNumber?.prefixRupee())
        } else if (!isCharityUsed) {
            binding.layoutCartSummary.tvYouPayNo.setTextOrHide(youPay?.prefixRupee())
            binding.layoutCartFooter.tvItemAmount.setTextOrHide(youPay?.prefixRupee())
            binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSave?.prefixRupee()} On This Order")
            binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSave?.prefixRupee())
        } else {

            binding.layoutCartSummary.tvYouPayNo.setTextOrHide(youPayCalcCashback.formatIndianNumber().toString().prefixRupee())
            binding.layoutCartFooter.tvItemAmount.setTextOrHide(youPayCalcCashback.formatIndianNumber().toString().prefixRupee())
            binding.tvYouSavedAmount.setTextOrHide("You Saved ${youSaveNumber?.prefixRupee()} On This Order")
            binding.layoutCartSummary.tvYouSavedNo.setTextOrHide(youSaveNumber?.prefixRupee())
        }
    }
    override fun onAddressFound(address: Address) {
        // The loader ends whatever address comes back.
        cartViewModel.hideLoading()
        // Only a 6-character postal code is used. The field shows the postal code, a comma and the
        // locality, and only the postal code is checked. Any other address leaves the field
        // unchanged.
        if (address.postalCode.hasText() && address.postalCode.length==6) {
            binding.layoutCartLocationRedesign.etPincode.setText(address.postalCode+","+address.locality)
            locateText = getString(R.string._locate)
            cartViewModel.checkPincode(address.postalCode)
            binding.layoutCartLocationRedesign.etPincode.clearFocus()
            binding.layoutCartLocationRedesign.etPincode.isEnabled = false
            binding.layoutCartLocationRedesign.pincodeStatusView.show()
        }
    }

    override fun onWalletInfoClick() {

        // Nothing opens when the cart has no amount payable without the wallet, or while the
        // coupon overlay is up.
        cartData?.amountPayableWithoutWallet?.let {
            val fragment = CreditBreakupFragment()
            val bundle = Bundle()
            bundle.putBoolean("isBuyNow", buyNow)
            bundle.putString("amountPayableWithoutWallet", it)
            fragment.arguments = bundle
            val isBottomSheet = binding.couponOverlay.couponOverlay.visibility == View.VISIBLE
            if (!isBottomSheet) fragment.show(childFragmentManager, "")
        }


    }

    /**
     * The address flow's back event needs no action here.
     */
    override fun onBackButtonClicked() {

    }

    /**
     * Holds the analytics calls that the item actions share. Being an inner class, it reads the
     * fragment's adapter and cartData at the moment of each call.
     */
    inner class AnalyticsHolder {

        /** The cart screen this holder belongs to, as the shared listeners read it. */
        @JvmField val cartFragment: CartFragment = this@CartFragment

        /**
         * One impression source for each holder. onMoveToWishlist falls back to it, and
         * renderCart's scroll listener receives it.
         */
        val holder: ImpressionHolder = ImpressionHolder()

        fun trackRemoveFromCart(cartItemModel: CartItem) {
            // A special price above zero is reported in place of the item price.
            val price = if (cartItemModel.specialPrice > 0.0f) cartItemModel.specialPrice else cartItemModel.itemPrice
            val products = ArrayList<Map<String, Any>>()
            products.add(
                TagManagerHelper.productMap(
                    cartItemModel.itemName, cartItemModel.itemId, "" + price,
                    cartItemModel.brandName, "NA", cartItemModel.itemQuantity
                )
            )
            val applicationContext = PfApplication.instance.applicationContext
            val ecommerceProducts = TagManagerHelper.toObjectList(products)
            // The removal is pushed to the Tag Manager data layer only while tracking is on.
            // Pushing a null ecommerce value right after clears the key, so the next push does not
            // merge with this product.
            if (TagManagerHelper.trackingEnabled) {
                val dataLayer = TagManager.getInstance(applicationContext).dataLayer
                dataLayer.pushEvent(
                    "removeFromCart",
                    DataLayer.mapOf("ecommerce", DataLayer.mapOf("remove", DataLayer.mapOf("products", ecommerceProducts)))
                )
                dataLayer.toString()
                dataLayer.push("ecommerce", null)
            }
            val params = AppsFlyerTracker.buildWishlistParams(
                cartItemModel.itemId, "NA", cartItemModel.itemName,
                "NA", cartItemModel.itemPrice.toInt()
            )
            // AppsFlyer receives af_remove_from_cart with parameters built by the wishlist
            // parameter builder.
            AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_remove_from_cart", params)
            val quantities = HashMap<String, Int>()
            quantities[cartItemModel.itemId] = cartItemModel.itemQuantity
            val event = SegmentEvent.REMOVE_FROM_CART
            val screenName = getScreenName(cartItemModel)
            // The position comes from the adapter's current list, so the value is -1 once the item
            // has left it.
            val position = adapterLazy.currentList.indexOf(cartItemModel)
            val cartId = cartData?.cartId
            val quantity = cartItemModel.itemQuantity
            ProductEventDispatcher.sendProductEvents(
                quantities,
                SegmentData(screenName, event, position, cartId, null, null, null, quantity, null, null, null, null, null, null, null, 0, 0),
                null,
                null
            )
            UnbxdTracker.trackRemoveFromCart(cartItemModel.itemId.toString(), cartItemModel.itemQuantity)
        }

        fun trackNotifyMe(cartItemModel: CartItem) {
            // One GA event and one Segment event are sent. The Segment event uses the same screen
            // name and position rules as the removal.
            ShopEventTracker.trackEvent("Notify me", "Cart", cartItemModel.itemId, "Cart")
            val quantities = HashMap<String, Int>()
            quantities[cartItemModel.itemId] = cartItemModel.itemQuantity
            val event = SegmentEvent.OOS_NOTIFY_ME_CLICKED
            val screenName = getScreenName(cartItemModel)
            val position = adapterLazy.currentList.indexOf(cartItemModel)
            val cartId = cartData?.cartId
            val quantity = cartItemModel.itemQuantity
            ProductEventDispatcher.sendProductEvents(
                quantities,
                SegmentData(screenName, event, position, cartId, null, null, null, quantity, null, null, null, null, null, null, null, 0, 0),
                null,
                null
            )
        }
    }

    inner class ImpressionHolder {
        /**
         * A fresh CartImpressionSource is made for each holder. It is a var, so it can be
         * replaced.
         */
        var impressionSource: CartImpressionSource = CartImpressionSource()
    }

}
