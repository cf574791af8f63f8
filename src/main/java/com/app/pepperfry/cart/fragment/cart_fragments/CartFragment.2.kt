package com.app.pepperfry.cart.fragment.cart_fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartCouponUpdater
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartErrorConsumer
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartPartialModelMapper
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartSuccessConsumer
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartTotalsMapper
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.TagManagerHelper
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.data.models.request.CartRequestModel
import com.app.pepperfry.data.observables.CartItem
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.databinding.FragmentCartBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource
import com.app.pepperfry.util.ProductFilterState
import java.util.HashMap

class CartFragment : BaseKbaseFragment(), CartAdapter.CartItemListener,
    LocationHelper.Callback, PriceSummaryAdapter.OnCharityToggleListener,
    PriceSummaryAdapter.OnCheckoutListener, PriceSummaryAdapter.OnWalletInfoListener,
    CallbackResultReceiver.ResultCallback, AddressFlowListener, View.OnClickListener {

    private lateinit var binding: FragmentCartBinding
    private var cartData: CartSummary? = null
    private var priceSummaryAdapter: PriceSummaryAdapter? = null
    private var buyNow = false
    private var eventSource: String? = null
    private var couponApplied = false
    private val resultLauncher: androidx.activity.result.c<androidx.activity.result.f>
    private var initialized = false

    companion object {
        /**
         * The default instance marks the event source as "external" and buy_now as false.
         */
        fun newInstance(): CartFragment {
            val bundle = Bundle()
            bundle.putString("event_source", "external")
            bundle.putBoolean("buy_now", false)
            val fragment = CartFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun updateCouponSection() {
        binding.layoutCartApplyCouponRedesign.tvApplyCoupon.show()
        binding.layoutCartApplyCouponRedesign.button.show()
        // A null applyCouponText becomes the text "null" through toString.
        binding.layoutCartApplyCouponRedesign.tvApplyCoupon.setTextOrHide(cartData?.applyCouponText.toString())
        binding.layoutCartApplyCouponRedesign.buttonCashback.hide()
        binding.layoutCartApplyCouponRedesign.tvApplyCoupon.setOnClickListener(this)
        // While the shared filter state is loading, the charity variant of the cashback text is
        // used, falling back to an empty string. Otherwise the message is hidden when there is no
        // coupon cashback.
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


    /**
     * This wraps an ImpressionHolder whose impression source starts as a new CartImpressionSource.
     */
    inner class AnalyticsHolder {

        val holder: ImpressionHolder = ImpressionHolder()
    }

    inner class ImpressionHolder {
        var impressionSource: CartImpressionSource = CartImpressionSource()
    }


    /**
     * This offers to move the item to the wishlist through a bottom sheet. The move and all
     * tracking run only when the wishlist action is chosen.
     */
    override fun onItemDeleted(position: Int, cartItemModel: CartItem) {
        // Unavailable items report "0" for both amounts. For an available item whose tag is
        // missing, the value stays null and toString below turns it into the text "null".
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
        val bundle = Bundle().apply {
            putString("view", view)
            putString("name", name)
            // The grand total goes under "45" and the total_amount value under "23". The variable
            // named quantity holds total_amount. onItemClicked uses the same keys.
            putString("45", price)
            putString("23", quantity)
            putString("prod", image)
            putBoolean("available", available)
            putString("brand", brand)
        }

        val cartRemoveBottomSheet = CartRemoveWishlistBottomSheet()
        cartRemoveBottomSheet.arguments = bundle
        cartRemoveBottomSheet.listener = object : CartRemoveWishlistBottomSheet.RemoveActionListener {
            override fun onActionSelected(view: String) {
                // The chosen action is compared with the same string resource passed as "view", so
                // only the wishlist action does anything here.
                if (view == resources.getString(R.string.text_wishlist)) {
                    val itemId = cartItemModel.itemId
                    // The move is posted 200 ms later on the main looper, so the snackbar and
                    // every tracking call below run before it starts.
                    Handler(Looper.getMainLooper()).postDelayed({ ProductSubscribeTask(this@CartFragment, position, itemId).run() }, 200L)
                    showSnackbarWithIcon(binding.dummyCl, getString(R.string.moved_to_wishlist_), null)
                    UnbxdTracker.trackCartRemoved(itemId.toString(), cartItemModel.itemQuantity)
                    val analyticsHolder = getHolder()
                    val component = cartItemModel
                    val index = position
                    val productId = component.itemId

                    ShopEventTracker.trackGaEvent("Click", "Cart", "Move to Wishlist", "Cart")
                    AppsFlyerTracker.logAddToWishlist(
                        component.itemPrice.toString(),
                        "NA",
                        component.itemId, component.itemName,
                        component.itemQuantity
                    )
                    TagManagerHelper.sendEvent(
                        context,
                        "Add To WishList",
                        "Wishlist",
                        productId,
                        "Cart"
                    )
                    com.facebook.common.memory.e.q(
                        component.itemName,
                        productId,
                        component.itemPrice.toString()
                    )
                    // Product click tracking runs only while the filter state is visible. The
                    // tracker's stored impression source is preferred, and the holder's new source
                    // is used only when that is null.
                    if (ProductFilterState.getInstance().isVisible) {
                        val impressionSource = LmsTracker.impressionSource
                        LmsTracker.trackProductClick(
                            "cart",
                            true,
                            ProductItem(productId, 1, index + 1, null),
                            ProductFilterState.getInstance().observableCount,
                            impressionSource ?: analyticsHolder.holder.impressionSource
                        )
                    }
                    // This is a single-entry map holding the moved product with a count of 1. It
                    // is cast to the nullable-key map type the dispatcher takes.
                    val map: MutableMap<String, Int> = HashMap()
                    map[productId] = 1
                    ProductEventDispatcher.sendProductEvents(
                        map as Map<String?, Int>,
                        SegmentData(
                            dataItemForAnalytics(component),
                            SegmentEvent.ADD_TO_WISHLIST,
                            index,
                            cartData?.cartId, null, null, null,
                            component.itemQuantity, null, null, null, null, null, null, null
                        ), null, null
                    )
                }
            }

            override fun onDismissed() {}
        }
        // The sheet is only opened while the coupon overlay is not visible
        if (binding.couponOverlay.couponOverlay.visibility != View.VISIBLE) {
            cartRemoveBottomSheet.show(childFragmentManager, "")
        }
    }

    override fun onQuantityChanged(
        position: Int,
        selectedItem: CartItem,
        oldQuantity: Int,
        newQuantity: Int
    ) {
        // The map holds the new quantity, not the difference. The direction is "Increase" only
        // when the quantity strictly grows, so an unchanged count reports "Decrease".
        val map: MutableMap<String, Int> = HashMap()
        map[selectedItem.itemId] = newQuantity
        ProductEventDispatcher.sendProductEvents(
            map as Map<String?, Int>,
            SegmentData(
                "Cart", SegmentEvent.CART_QYANTITY_UPADATED,
                position, cartData?.cartId, null,
                null, null, newQuantity,
                if (newQuantity > oldQuantity) "Increase" else "Decrease",
                null, null, null, null, null, null
            ),
            null, null
        )
        // Only increases are reported as a carted product.
        if (newQuantity > oldQuantity) {
            UnbxdTracker.trackProductCarted(selectedItem.itemId, newQuantity, true)
        }
        getHolder()
        ShopEventTracker.trackGaEvent(
            "Quantity change", "Cart",
            selectedItem.itemId.toString() + if (newQuantity > oldQuantity) "| Increase" else "| Decrease",
            "Cart"
        )
        val cartRequest = CartRequestModel().apply {
            this.id = selectedItem.itemId
            this.qty = newQuantity
            this.buyNow = this@CartFragment.buyNow
            // Rental items are flagged and carry their tenure as an Int.
            if (selectedItem.isRental) {
                markAsRental()
                setTenure(selectedItem.tenureNode.toInt())
            }
        }

        // The update is sent only when the item id has text and the new quantity is not zero;
        // otherwise a generic error snackbar is shown and nothing is sent.
        if (cartRequest.id.hasText() && cartRequest.qty != 0) {
            // Buy-now carts use a different mapper and consumer pair than regular carts. Both
            // paths show loading first and add the subscription to the view model's composite
            // disposable.
            if (!buyNow) {
                val cartViewModel = cartViewModel
                cartViewModel.showLoading()
                val disposable = cartViewModel.cartRepository.updateCartItem(cartRequest)
                    .subscribeOn(cartViewModel.scheduler.io())
                    .observeOn(cartViewModel.scheduler.ui())
                    .map(CartPartialModelMapper(cartViewModel))
                    .subscribe(CartSuccessConsumer(cartViewModel), CartErrorConsumer(cartViewModel, 0))
                cartViewModel.compositeDisposable.add(disposable)
            } else {
                val cartViewModel2 = cartViewModel;
                cartViewModel2.showLoading()
                val disposable = cartViewModel2.cartRepository.updateCartItem(cartRequest)
                    .subscribeOn(cartViewModel2.scheduler.io())
                    .observeOn(cartViewModel2.scheduler.ui())
                    .map(CartTotalsMapper(cartViewModel2))
                    .subscribe(CartCouponUpdater(cartViewModel2), SwitchedCallback(cartViewModel2, 1))
                cartViewModel2.compositeDisposable.add(disposable)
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


    override fun onCheckoutClick() {
        if(priceSummaryAdapter != null){
            // Each click flips cashbackChecked and copies it into the shared filter state's
            // isEnabled. initialized follows the same value. Both branches then redraw the order
            // summary with the current coupon flag. Nothing happens while the adapter is null.
            priceSummaryAdapter?.let { it.cashbackChecked = !it.cashbackChecked }
            ProductFilterState.getInstance().isEnabled =
                priceSummaryAdapter?.cashbackChecked == true

            if (ProductFilterState.getInstance().isEnabled) {
                initialized = true
                updateOrderSummary(couponApplied, true)
            } else {
                initialized = false
                updateOrderSummary(couponApplied, false)
            }

        }

    }


    /**
     * This offers to remove the item through the same bottom sheet, labelled with the remove
     * string.
     */
    override fun onItemClicked(position: Int, cartItemModel: CartItem) {
        // Here toString is applied inside the branch, so a missing tag on an available item gives
        // "null" at once.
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
            override fun onActionSelected(view: String) {
                if (view == resources.getString(R.string.remove)) {
                    // Removal is likewise posted 200 ms later on the main looper and runs after
                    // this listener returns.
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

            override fun onDismissed() {}
        }
        // The sheet is only opened while the coupon overlay is not visible
        if (binding.couponOverlay.couponOverlay.visibility != View.VISIBLE) {
            cartRemoveBottomSheet.show(childFragmentManager, "")
        }


    }

}
