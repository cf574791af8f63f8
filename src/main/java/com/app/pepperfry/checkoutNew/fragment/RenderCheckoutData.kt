/*
 * Renders the checkout response on the payment screen. A null model is ignored; otherwise the
 * scroll view and footer are shown, and the first error or redirect field that is set decides
 * where the user goes: back with a message, to the delivery issue screen, or to address selection.
 * Only when no error or redirect is set and both addresses are present does it fill the item
 * count, the place-order label, either the bespoke note or the payment option list, the shipping
 * address and the price summary.
 */
package com.app.pepperfry.checkoutNew.fragment

import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.delivery_issue.ui.DeliveryIssueFragment
import com.app.pepperfry.kbase.extensions.extractDigits
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.parseFloatWithCommas
import com.app.pepperfry.kbase.extensions.setHiddenIf
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.lms.models.impressionsource.CouponCashbackImpressionSource
import com.app.pepperfry.util.ProductFilterState
import com.fueled.snippety.core.b

class RenderCheckoutData(private val fragment: CheckoutPaymentFragment) :
    (CheckoutMainModel?) -> Unit {
    override fun invoke(it: CheckoutMainModel?) {
        if (it == null) return
        fragment.requireView().findViewById<NestedScrollView>(ViewIds.scrollView).show()
        fragment.requireView().findViewById<CardView>(ViewIds.footerProceedToCheckout).show()
        // Branches are checked top to bottom and only the first match runs, so an inventory error
        // hides every error listed after it, and the success path runs only when every check above
        // it fails.
        when {
            it.inventoryError != null -> fragment.navigateBack(it.inventoryError.message)
            it.oosError != null -> fragment.navigateBack(it.oosError.message, true)
            // The address error model is marked available and passed with IS_ADDRESS_EXIST false;
            // the child back stack is popped before the delivery issue fragment is attached.
            it.addressError != null -> {
                val data = it.addressError
                data.available = true
                fragment.childFragmentManager.popBackStack()

                val issueFragment = DeliveryIssueFragment()
                val arg = Bundle().apply {
                    putParcelable("issue_model", data)
                    putBoolean("IS_ADDRESS_EXIST", false)
                    putBoolean("buy_now", fragment.isBuyNow)
                }
                issueFragment.arguments = arg
                NavigationManager.instance.attachFragment(issueFragment, true)
            }

            it.couponError != null -> fragment.navigateBack(it.couponError.message)
            // Same hand-off as the address case, but the assembly error is passed as received,
            // without setting available.
            it.assemblyError != null -> {
                fragment.childFragmentManager.popBackStack()

                val data = it.assemblyError
                val issueFragment = DeliveryIssueFragment()
                val arg = Bundle().apply {
                    putParcelable("issue_model", data)
                    putBoolean("IS_ADDRESS_EXIST", false)
                    putBoolean("buy_now", fragment.isBuyNow)
                }
                issueFragment.arguments = arg
                NavigationManager.instance.attachFragment(issueFragment, true)
            }

            // B2B errors pop the app-wide navigation stack rather than the child one and are shown
            // through the static interaction callback; if that callback is null, no message
            // appears.
            it.b2bError != null -> {
                NavigationManager.instance.popBackStack()
                CheckoutPaymentFragment.interactionCallback?.showB2bError(it.b2bError)
            }

            it.cartError != null -> fragment.navigateBack(it.cartError.message)
            // The address message is only shown when the response carries one; the screen is left
            // either way.
            it.redirectLayout == "address_selection" -> {
                NavigationManager.instance.popBackStack()
                it.addressErrorMessage?.let { message ->
                    CheckoutPaymentFragment.interactionCallback?.showError(message)
                }
            }

            // Both addresses are needed by the rendering below, so if either is missing the user
            // gets a generic error and the screen is closed.
            it.customerData == null
                    || it.customerData!!.shippingAddress == null
                    || it.customerData!!.billingAddress == null -> {
                fragment.showToastRes(R.string.something_went_wrong)
                NavigationManager.instance.popBackStack()
            }

            else -> {
                // The count comes from the fragment's totalItemQty; on the link-to-pay path below
                // it is overwritten with the sum of the cart items' quantities.
                fragment.requireView().findViewById<PfTextView>(ViewIds.tvItems).text =
                    fragment.resources.getQuantityString(
                        R.plurals.text_item_small,
                        fragment.totalItemQty, fragment.totalItemQty
                    )

                // Bespoke orders hide the payment list and show the bespoke wrapper with the
                // note's heading and content instead.
                if (it.isBespoke) {
                    fragment.requireView().findViewById<PfTextView>(ViewIds.tvPlaceOrder)
                        .setText(it.bespokePaymentLabel)
                    fragment.requireView().findViewById<RecyclerView>(ViewIds.rvPaymentMethods)
                        .hide()
                    // run returns the result of forEachIndexed, which is never null, so the
                    // wrapper is hidden only when bespokeDetails itself is null.
                    it.bespokeDetails?.run {

                        fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperBeSpoke)
                            .show()

                        val data = note
                        fragment.requireView().findViewById<PfTextView>(ViewIds.tvBespokeHeader)
                            .setHtmlTextOrHide(data.heading)

                        // Lines are separated by one newline, with an extra one before the last line
                        data.content.forEachIndexed { index, it ->
                            val formattedText = it.parseAsHtml()
                            fragment.requireView().findViewById<PfTextView>(ViewIds.tvBespokeContent).append(formattedText)

                            if (index != data.content.lastIndex){
                                fragment.requireView().findViewById<PfTextView>(ViewIds.tvBespokeContent).append("\n")
                            }
                            // With three lines A, B, C the text becomes A, newline, B, two
                            // newlines, C; with a single line lastIndex-1 is -1, so no extra
                            // newline is added.
                            if (index == data.content.lastIndex-1){
                                fragment.requireView().findViewById<PfTextView>(ViewIds.tvBespokeContent).append("\n")
                            }
                        }
                    } ?: fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperBeSpoke).hide()

                } else {
                    fragment.requireView().findViewById<PfTextView>(ViewIds.tvPlaceOrder)
                        .setText(it.paymentMethodLabel)
                    val rvPaymentOption = fragment.requireView().findViewById<RecyclerView>(ViewIds.rvPaymentMethods)
                    // The list is hidden when a wallet option id is set and the wallet amount,
                    // parsed with parseFloatWithCommas, is at least the payable amount from
                    // ProductFilterState; for example 1500 against 1200 hides it, while 1000
                    // against 1200 shows it.
                    val isHideWallet =
                        it.pfWalletOptionId != 0L && it.pfWalletAmount.hasText() && it.pfWalletAmount.parseFloatWithCommas() >= ProductFilterState.getInstance().amountPayable.parseFloatWithCommas()

                    rvPaymentOption.setHiddenIf(isHideWallet)
                    fragment.requireView().findViewById<ConstraintLayout>(ViewIds.wrapperBeSpoke).hide()

                    fragment.paymentOptionAdapter.items = emptyList()
                    val list = mutableListOf<PaymentOptionModel>()
                    // With preferred options the list is a header, the preferred options, a second
                    // header, then the regular options, and a non-null but empty preferred list
                    // still adds both headers; without them, one header is added only if regular
                    // options exist, so an empty response gives an empty list.
                    val preferredList = it.preferredPaymentOption
                    preferredList?.let {
                        list.add(PaymentOptionModel("Suggested For You", PaymentOptionType.HEADER))
                        list.addAll(preferredList)
                        list.add(PaymentOptionModel("More Payment Options", PaymentOptionType.HEADER))
                    }
                    if (preferredList == null && it.paymentOptions.isNotEmptyList()) {
                        list.add(PaymentOptionModel("Choose Payment Options", PaymentOptionType.HEADER))
                    }
                    it.paymentOptions?.let(list::addAll)
                    fragment.paymentOptionAdapter.items = list
                    fragment.paymentOptionAdapter.notifyDataSetChanged()
                    // Link-to-pay orders set the impression source from the cashback amount, or an
                    // empty amount when there is no cashback, and pass the cart items to
                    // LmsTracker as pending products.
                    if (fragment.isLinkToPay) {
                        it.couponCashback?.let { cashback ->
                            fragment.preferenceHelper.impressionSource = CouponCashbackImpressionSource(cashback.cashbackAmt)
                        } ?: run {
                            fragment.preferenceHelper.impressionSource = CouponCashbackImpressionSource("")
                        }
                        it.cartItems?.let { cartItems ->
                            val pendingProducts = cartItems.map { (key, value) ->
                                ProductItem(
                                    position = cartItems.keys.indexOf(key) + 1,
                                    priceDiscount = value.discount.extractDigits(),
                                    listLayout = 1,
                                    quantity = value.itemQuantity,
                                    productId = value.itemId
                                )

                            }.toMutableList()

                            LmsTracker.pendingProducts = pendingProducts
                            // For example, quantities 2 and 3 give 5, which selects the plural
                            // form used for 5.
                            val totalItemQty = cartItems.values.sumOf { item -> item.itemQuantity }
                            fragment.requireView().findViewById<PfTextView>(ViewIds.tvItems).text =
                                fragment.resources.getQuantityString(
                                    R.plurals.text_item_small, totalItemQty, totalItemQty
                                )
                        }
                    }

                }

                // The address text is built from street, area, city and region; parts without text
                // are skipped, and area, city and region each carry a leading comma and space.
                it.customerData?.shippingAddress?.let { address ->
                    fragment.requireView().findViewById<PfTextView>(ViewIds.tvShippingName).text =
                        "${address.firstname} ${address.lastname}"
                    b().apply {
                        if (address.street.hasText()) {
                            a(address.street)
                        }
                        if (address.area.hasText()) {
                            a(", ${address.area}")
                        }
                        if (address.city.hasText()) {
                            a(", ${address.city}")
                        }
                        if (address.region.hasText()) {
                            a(", ${address.region}")
                        }
                    }.c().also { builder ->
                        fragment.requireView().findViewById<PfTextView>(ViewIds.tvShippingAddress).text =
                            builder
                    }
                    fragment.requireView().findViewById<PfTextView>(ViewIds.tvShippingTag)
                        .setTextOrHide(address.addressTag)
                    fragment.requireView().findViewById<PfTextView>(ViewIds.tvShippingPinCode).text =
                        address.postcode
                }

                // The price summary is refreshed last and only on this success path.
                fragment.updatePriceSummary()
            }
        }
    }
}
