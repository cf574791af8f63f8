/*
 * Applies a new cart summary to the fragment and stores it even when it is null. A summary with at
 * least one item sets ProductFilterState's label and tag, renders the cart and hides the empty
 * view. A null summary or an empty item list switches the screen to the empty-cart layout, wires
 * its two buttons and records a Segment screen view.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import com.app.pepperfry.kbase.extensions.*
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.util.ProductFilterState
import com.segment.analytics.Properties
import com.segment.analytics.Analytics

internal class RenderCartDataFunction(private val target: CartFragment) : Function1<CartSummary?, Unit> {
    override fun invoke(cartData: CartSummary?) {
        // Stored first, so readers such as CartImpressionRunnable's cart-size lookup see this
        // summary even when it is null.
        target.cartData = cartData
        if (cartData != null) {
            val cartItems = cartData.cartItems
            // A null item list and an empty one both fall through to the empty-cart state.
            if (cartItems != null && cartItems.isNotEmpty()) {
                ProductFilterState.getInstance().label = cartData.giftRegistryNote
                ProductFilterState.getInstance().tag = cartData.amountPayable.toString()
                target.renderCart(cartData)
                target.binding.layoutEmptyCart.root.hide()
                return
            }
        }
        // No items: show the empty cart state
        target.cartViewModel.hideLoading()
        target.binding.clCartContent.hide()
        target.binding.layoutCartFooter.llFooter.hide()
        target.binding.layoutCartSummary.root.hide()
        target.binding.layoutEmptyCart.root.show()
        target.binding.layoutEmptyCart.tvLetsAdd.setTextOrHide(target.resources.getString(R.string.lets_add_items))
        target.binding.layoutEmptyCart.btnOpenWishlist.text = target.resources.getString(R.string.open_wishlist)
        target.binding.layoutEmptyCart.btnHome.text = target.resources.getString(R.string.home)
        target.binding.layoutEmptyCart.btnOpenWishlist.setOnClickListener(CartFragmentActionClickListener(target, 0))
        target.binding.layoutEmptyCart.btnHome.setOnClickListener(CartFragmentClickListener3(target, 0))
        // Uses ?. because this path also runs for a null summary, in which case a null title is
        // passed.
        target.setToolbarTitle(cartData?.cartTitle)
        val properties = Properties()
        properties.put("page_type", "Empty")
        androidx.room.l.d(properties, "page_name", "Empty Cart", "fet-id", "pf_session_id")
        properties.put("platform", "app_android")
        Analytics.with(PfApplication.instance).screen("Empty", "Empty Cart", properties)
    }
}
