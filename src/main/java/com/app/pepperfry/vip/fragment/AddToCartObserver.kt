/*
 * Handles the response to an add-to-cart request made from the product page, and acts only when
 * the status is "success", compared without case. On success it shows a snackbar, merges the
 * fragment's selected quantity into the view model's cart store, refreshes the options menu and
 * footer button, and then reports the addition to several analytics trackers. It is a function
 * value over AddToCartResponse that holds the fragment and reads and updates its productDetails,
 * quantity, binding and viewModel.
 */
package com.app.pepperfry.vip.fragment

import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.analytics.AppsFlyerTracker
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.TagManagerHelper
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.data.observables.CartItem
import com.app.pepperfry.kbase.extensions.isPositive
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.vip.models.addToCart.AddToCartResponse
import com.appsflyer.AppsFlyerLib
import java.util.ArrayList

internal class AddToCartObserver(private val owner: VipProductFragment) : (AddToCartResponse) -> Unit {
    override fun invoke(p1: AddToCartResponse) {
        if (p1.status.responseStatus.equals("success", ignoreCase = true)) {
            val coordinatorLayout = this.owner.binding.clView
            val string = this.owner.getString(R.string.vip_added_to_cart, this.owner.productDetails?.name)
            this.owner.showSnackbarWithIcon(coordinatorLayout, string, R.drawable.ic_image_vip_cart)
            val viewModel = this.owner.viewModel
            val getProductDetailsModel = this.owner.productDetails
            val i = this.owner.quantity
            // The cart store is keyed by the entity id as a string. It is only touched when
            // productDetails exists and isPositive holds for that id.
            if (getProductDetailsModel != null && getProductDetailsModel.entityId.isPositive()) {
                val valueOf = getProductDetailsModel.entityId.toString()
                if (viewModel.cartStore.hasObservable(valueOf)) {
                    val observables = viewModel.cartStore.observables
                    if (observables != null && !observables.isEmpty()) {
                        val cartItem2 = observables.get(valueOf)
                        val cartItem3 = viewModel.cartStore.observables.get(valueOf)
                        // A missing entry counts as zero items already in the cart.
                        val itemQuantity = if (cartItem3 != null) cartItem3.getItemQuantity() else 0
                        var i2 = i + itemQuantity
                        val qty = getProductDetailsModel.qty
                        // For example, selecting 2 with 3 already stored gives 5. With qty 4 the
                        // entry stays at 3, and with qty 6 or no qty it becomes 5.
                        if (qty != null) {
                            // Keep the quantity already in the cart when the new total exceeds the stock
                            i2 = if (i2 <= qty.toInt()) i2 else itemQuantity
                        }
                        if (cartItem2 != null) {
                            cartItem2.setItemQuantity(i2)
                        }
                        observables.put(valueOf, cartItem2)
                    }
                } else {
                    // On the first add of this product, a new item starts at the fragment's
                    // quantity and records qty as its available quantity when qty is known.
                    // observableCount is then reset to the number of stored items.
                    val cartItem = CartItem()
                    cartItem.setItemId(valueOf)
                    cartItem.setItemQuantity(i)
                    val qty = getProductDetailsModel.qty
                    if (qty != null) {
                        cartItem.setAvailableQuantity(qty.toInt())
                    }
                    val hashMap = HashMap<String, CartItem>()
                    hashMap.put(valueOf, cartItem)
                    val cartObservableStore = viewModel.cartStore
                    cartObservableStore.observables.putAll(hashMap)
                    cartObservableStore.observableCount = cartObservableStore.observables.size
                }
            }
            // Asks the host activity to rebuild its options menu, and is skipped when the fragment
            // has no activity.
            this.owner.activity?.invalidateOptionsMenu()
            val textView = this.owner.binding.footerProceedToCart.btnAddToCart
            textView.setTextOrHide(this.owner.context?.getString(R.string.go_to_cart))
            val getProductDetailsModel4 = this.owner.productDetails
            if (getProductDetailsModel4 != null) {
                val i3 = this.owner.quantity
                // Records the selected quantity as the in-cart quantity, not the merged total
                // computed above.
                getProductDetailsModel4.setInCartQty(i3)
                this.owner.footerAdapter
                // The first category name, or an empty string, is the category sent to the
                // trackers below. For category Sofas and id 12, the first event label is "Sofas ||
                // 12".
                val str = getProductDetailsModel4.categoryPathList?.firstOrNull()?.name ?: ""
                ShopEventTracker.trackAddToCart("VIP", "$str || ${getProductDetailsModel4.entityId}", "VIP")
                ShopEventTracker.trackAddToCart("VIP", getProductDetailsModel4.name, "VIP")
                com.facebook.common.memory.e.p(getProductDetailsModel4.name, getProductDetailsModel4.entityId.toString(), getProductDetailsModel4.price.toString())
                val buildWishlistParams = AppsFlyerTracker.buildWishlistParams(getProductDetailsModel4.youPayPrice.toString(), str, getProductDetailsModel4.entityId.toString(), getProductDetailsModel4.name, i3)
                // AppsFlyer reuses the parameter map built by buildWishlistParams but logs it
                // under the af_add_to_cart event name.
                AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_add_to_cart", buildWishlistParams)
                val arrayList2 = ArrayList<Map<String, Any>>()
                arrayList2.add(TagManagerHelper.productMap(getProductDetailsModel4.name, getProductDetailsModel4.entityId.toString(), getProductDetailsModel4.youPayPrice.toString(), getProductDetailsModel4.brandsName, str, i3))
                TagManagerHelper.sendAddToCart(PfApplication.instance.applicationContext, TagManagerHelper.toObjectList(arrayList2))
                val num4 = getProductDetailsModel4.entityId
                // Segment and Unbxd events are sent only when the entity id is non-null, each with
                // the id as a string and the selected quantity.
                if (num4 != null) {
                    val num5 = num4.toString()
                    val map = hashMapOf(num5 to i3)
                    ProductEventDispatcher.sendProductEvents(map, SegmentData("VIP", SegmentEvent.ADD_TO_CART, null), null, null)
                    UnbxdTracker.trackProductCarted(num5, i3, true)
                }
            }
        }
    }
}
