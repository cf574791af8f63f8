package com.app.pepperfry.cart.fragment.cart_fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel
import com.app.pepperfry.checkout.models.DeliveryIssueItem
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.databinding.FragmentCartBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.*
import com.app.pepperfry.lms.models.impressionsource.CartImpressionSource
import com.app.pepperfry.util.ProductFilterState

class CartFragment : BaseKbaseFragment(),
    CartAdapter.CartItemListener,LocationHelper.Callback,PriceSummaryAdapter.OnCharityToggleListener,
    PriceSummaryAdapter.OnCheckoutListener, PriceSummaryAdapter.OnWalletInfoListener, CallbackResultReceiver.ResultCallback, AddressFlowListener,
    View.OnClickListener {

    /**
     * Must be set before renderCart runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCartBinding

    var pendingTitle = ""
    var nonDeliverableButtonText = ""
    var priceSummaryAdapter: PriceSummaryAdapter? = null

    val cartViewModel: CartViewModel by viewModels()
    /**
     * Created once per fragment and reused; each call passes the full item list through
     * updateItems.
     */
    val cartItemsAdapter: CartAdapter by lazy {
        CartAdapter()
    }
    /**
     * Created once on first use, so every call shares the same ImpressionHolder and
     * CartImpressionSource.
     */
    val holder: AnalyticsHolder by lazy {
        AnalyticsHolder()
    }
    var checkoutItems = ArrayList<DeliveryIssueItem>()

    var buyNow = false

    var firstLoad = false

    companion object {
        val FACTORY = Factory()
    }

    /**
     * Builds the fragment with event_source "external" and buy_now false in its arguments.
     */
    class Factory() {
        fun create(): CartFragment {
            val extras = Bundle()
            extras.putString("event_source", "external")
            extras.putBoolean("buy_now", false)
            val fragment = CartFragment()
            fragment.arguments=extras
            return fragment
        }

    }

    inner class AnalyticsHolder {
        val holder: ImpressionHolder
        init { this.holder = ImpressionHolder() }
    }

    inner class ImpressionHolder {
        var impressionSource: CartImpressionSource
        init {
            impressionSource = CartImpressionSource()
        }
    }

    /**
     * Redraws the cart screen from one CartSummary. It hides the loader and shows the content
     * first, then fills the address, GST, price, availability and item sections. Fields such as
     * checkoutItems are rebuilt on each call.
     */
    fun renderCart(cartMainModel: CartSummary) {
        cartViewModel.hideLoading()
        show(binding.clCartContent)
        show(binding.layoutCartFooter.llFooter)

        // Three address states are handled: logged out, logged in with no saved address, and
        // logged in with an address.
        if (!PfApplication.isUserLoggedIn()) {

            // ---------------------------------
            // Logged-out state
            // ---------------------------------
            binding.layoutCartLocationRedesign.etPincode.hint =
                resources.getString(R.string.enter_pin)

            setTextOrHide(
                binding.layoutCartLocationRedesign.tvDeliverTo,
                cartMainModel.deliveringToText
            )

            setTextOrHide(
                binding.layoutCartLocationRedesign.tvLoginNow,
                cartMainModel.loginAddressButtonText
            )

            binding.layoutCartLocationRedesign.tvLoginMessage.text =
                formatHtmlWithSize(cartMainModel.loginAddressErrorText, 14)

            // A logged-out user gets the locate button and the login prompt, but no pincode entry.
            hide(binding.layoutCartLocationRedesign.llPincodeEntry)

            val locationLayout = binding.layoutCartLocationRedesign
            locationLayout.btnLocate.text =
                resources.getString(R.string._locate)
            locationLayout.btnLocate.setOnClickListener { onClick(it) }

            binding.layoutCartLocationRedesign.tvLoginNow.setOnClickListener { onClick(it) }

        } else if (!cartMainModel.addressExist) {

            // ---------------------------------
            // Empty / No address state
            // ---------------------------------
            binding.layoutCartLocationRedesign.etPincode.hint =
                resources.getString(R.string.enter_pin)

            binding.layoutCartLocationRedesign.tvDeliverTo.text =
                cartMainModel.deliveringToText

            show(binding.layoutCartLocationRedesign.llEmptyAddress)
            hide(binding.layoutCartLocationRedesign.tvLoginNow)
            hide(binding.layoutCartLocationRedesign.tvLoginMessage)
            show(binding.layoutCartLocationRedesign.llPincodeEntry)

            setTextOrHide(
                binding.layoutCartLocationRedesign.tvAddNewAddress,
                cartMainModel.loginAddressButtonText.toString()
            )

            setTextOrHide(
                binding.layoutCartLocationRedesign.tvEffortlessCheckout,
                cartMainModel.loginAddressErrorText.toString()
            )

            applyTextDefaults(binding.layoutCartLocationRedesign.tvEffortlessCheckout)

            hide(binding.layoutCartLocationRedesign.llAddressDetails)

            val locationLayout = binding.layoutCartLocationRedesign
            locationLayout.btnLocate.text =
                resources.getString(R.string._locate)
            locationLayout.btnLocate.setOnClickListener { onClick(it) }

        } else {

            // ---------------------------------
            // Shipping address layout visibility
            // ---------------------------------
            val locationLayout = binding.layoutCartLocationRedesign
            hide(locationLayout.llEmptyAddress)
            show(locationLayout.llAddressDetails)

            // ---------------------------------
            // Pincode changed info
            // ---------------------------------
            cartMainModel.pincodeChangedText?.let {
                locationLayout.tvPincodeChanged.text = it.toString()
                show(locationLayout.tvPincodeChanged)
                PincodeChangedTimer(locationLayout).start()
            }

            val address = cartMainModel.shippingAddress

            if (address != null) {

                // ---------------------------------
                // Deliver to text
                // ---------------------------------
                setTextOrHide(
                    locationLayout.tvDeliverToFinal,
                    cartMainModel.deliveringToText
                )

                // ---------------------------------
                // Pincode
                // ---------------------------------
                locationLayout.tvPinCode.text = address.pincode.toString()
                // Stores the shipping pincode under "pincode" on every call that has a shipping
                // address.
                PrefsStore.putString("pincode", address.pincode)

                // ---------------------------------
                // Address text
                // ---------------------------------
                val addressBuilder = com.fueled.snippety.core.b()

                if (address.addressLine1.isNotNullOrEmpty()) {
                    addressBuilder.a(address.addressLine1)
                }

                if (address.addressLine2.isNotNullOrEmpty()) {
                    addressBuilder.a(", ${address.addressLine2}")
                }

                if (address.addressLine3.isNotNullOrEmpty()) {
                    addressBuilder.a(", ${address.addressLine3}")
                }

                if (address.addressLine4.isNotNullOrEmpty()) {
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

            if (billingAddress != null && address != null) {

                // The shipping id is turned into a string before it is compared with the billing
                // id, and the billing block is shown only when the two differ. When either address
                // is null, this block is skipped and the billing block keeps its current
                // visibility.
                if (address.addressId.toString() != billingAddress.addressId) {

                    show(binding.layoutCartLocationRedesign.llBillingAddress)

                    val billingCityState =
                        "${billingAddress.city} ${billingAddress.state}"

                    locationLayout.tvBillingCityState.text = billingCityState
                    locationLayout.tvBillingName.text = billingAddress.name

                    val billingBuilder = com.fueled.snippety.core.b()

                    if (billingAddress.addressLine1.isNotNullOrEmpty()) {
                        billingBuilder.a(billingAddress.addressLine1)
                    }

                    if (billingAddress.addressLine2.isNotNullOrEmpty()) {
                        billingBuilder.a(", ${billingAddress.addressLine2}")
                    }

                    if (billingAddress.addressLine3.isNotNullOrEmpty()) {
                        billingBuilder.a(", ${billingAddress.addressLine3}")
                    }

                    if (billingAddress.addressLine4.isNotNullOrEmpty()) {
                        billingBuilder.a(", ${billingAddress.addressLine4}")
                    }

                    setTextOrHide(
                        locationLayout.billingAddress,
                        billingBuilder.c().toString()
                    )

                    setTextOrHide(
                        locationLayout.tvBillingToFinal,
                        cartMainModel.billingToText.toString()
                    )

                    setTextOrHide(
                        locationLayout.tvPinCodeBilling,
                        billingAddress.pincode.toString()
                    )

                } else {
                    hide(binding.layoutCartLocationRedesign.llBillingAddress)
                }
            }
        }

        // -------------------------------------------------
        // GST / B2B summary logic
        // -------------------------------------------------
        if (ProductFilterState.getInstance().hasSelection) {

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

                binding.layoutCartSummary.tvGstnMessage.text =
                    getString(R.string.login_to_add_gstn)

                show(binding.layoutCartSummary.tvGstnMessage)

                setBackgroundColorRes(
                    binding.layoutCartSummary.tvUseGstnPurchase,
                    R.color.gray_2
                )
            }

            // Logged in but no address
            PfApplication.isUserLoggedIn()
                    && !cartMainModel.addressExist -> {

                binding.layoutCartSummary.tvGstnMessage.text =
                    getString(R.string.add_address_use_gstn)

                show(binding.layoutCartSummary.tvGstnMessage)

                setBackgroundColorRes(
                    binding.layoutCartSummary.tvUseGstnPurchase,
                    R.color.gray_2
                )
            }

            // GST not available
            cartMainModel.b2bDetails?.isAvailable == false -> {

                binding.layoutCartSummary.tvGstnMessage.text =
                    getString(R.string.non_of_the_items_available_for_gst)

                show(binding.layoutCartSummary.tvGstnMessage)

                setBackgroundColorRes(
                    binding.layoutCartSummary.tvUseGstnPurchase,
                    R.color.gray_2
                )
            }

            // Default available state
            else -> {

                hide(binding.layoutCartSummary.tvGstnMessage)

                setBackgroundDrawableRes(
                    binding.layoutCartSummary.tvUseGstnPurchase,
                    R.drawable.checkout_cart_outline_rd
                )
            }
        }

        // -------------------------------------------------
        // GST toggle click listener
        // -------------------------------------------------
        binding.layoutCartSummary.llUseGstn.setOnClickListener { onClick(it) }

        // -------------------------------------------------
        // Title & summary text
        // -------------------------------------------------
        setTextOrHide(
            binding.layoutCartSummary.cartSummary,
            cartMainModel.cartSummaryText
        )

        setTextOrHide(
            binding.layoutCartSummary.tvPriceDetailHeading,
            cartMainModel.priceDetailsText
        )

        // -------------------------------------------------
        // Cart quantity calculation
        // -------------------------------------------------
        var quantity = 0

        // Sums itemQuantity over the entries rather than counting the entries, so quantities 2 and
        // 3 give 5. An empty cart gives 0.
        cartMainModel.cartItemList.forEach { entry ->
            quantity += entry.value.itemQuantity
        }

        setTextOrHide(
            binding.layoutCartSummary.tvCartItemQuantity,
            quantity.toString()
        )

        // quantity is passed twice: once to choose the plural form and once as the format
        // argument.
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

            walletApplied = buyNow
            addressType = "cart"

            charityChecked =
                ProductFilterState.getInstance().charityChecked

            cashbackChecked =
                ProductFilterState.getInstance().cashbackChecked
        }

        binding.layoutCartSummary.rvPriceSummary.adapter = priceSummaryAdapter

        priceSummaryAdapter?.setItems(
            cartMainModel.priceSummaries.toList()
        )

        binding.layoutCartFooter.tvViewSummary.text =
            cartMainModel.viewSummaryText

        // Recomputes the order summary with the flags the new adapter was given, after its items
        // are set.
        priceSummaryAdapter?.let {

            updateOrderSummary(
                it.charityChecked,
                it.cashbackChecked
            )
        }

        // The list is a field reused across calls, so it is cleared first. Without this, items
        // from earlier summaries would pile up and skew the size check further down.
        checkoutItems.clear()

        var isDeliverableAvailable = true
        var isAvailableForPurchase = true

        // An item counts as undeliverable only while it is still available for purchase, so an
        // out-of-stock item never clears isDeliverableAvailable. Both flags start true, so an
        // empty cart takes the "all fine" branches below.
        cartMainModel.cartItemList.forEach { entry ->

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

        // The counter is bumped before the check and starts at -1, so each position is the item's
        // zero-based index in cartItemList, not its index among undeliverable items. For items
        // [ok, undeliverable, out of stock], this loop records position 1.
        cartMainModel.cartItemList.forEach { entry ->

            undeliveredPosition++

            if (entry.value.isAvailableForPurchase &&
                !entry.value.isDeliverable
            ) {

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

        // Positions use the same indexing as the loop above, so with [ok, undeliverable, out of
        // stock] this loop records position 2. Out-of-stock entries are added after all
        // undeliverable ones. An item lands in only one group, because the undeliverable test
        // requires isAvailableForPurchase.
        cartMainModel.cartItemList.forEach { entry ->

            outOfStockPosition++

            if (!entry.value.isAvailableForPurchase) {

                // Out-of-stock entries carry 0 for all three price fields.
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

            // Branch order matters here. The third case is reached only when both flags are false,
            // since the first two catch the single-problem cases.
            !isDeliverableAvailable &&
                    isAvailableForPurchase -> {

                val addressError = cartMainModel.addressError
                // With no address error, or when the fragment has no context, the message view is
                // left as it was.
                if (addressError != null && context != null) {
                    binding.layoutCartLocationRedesign.tvStockUnavailable.text = addressError.message
                    show(binding.layoutCartLocationRedesign.tvStockUnavailable)
                }
            }

            isDeliverableAvailable &&
                    !isAvailableForPurchase -> {

                setHtmlText(
                    binding.layoutCartLocationRedesign.tvStockUnavailable,
                    cartMainModel.oosErrorText
                )

                show(binding.layoutCartLocationRedesign.tvStockUnavailable)
            }

            !isDeliverableAvailable -> {

                binding.layoutCartLocationRedesign.tvStockUnavailable.text =
                    getString(
                        R.string.unavailable_undeliverable_item
                    )

                show(binding.layoutCartLocationRedesign.tvStockUnavailable)
            }

            else -> {
                hide(binding.layoutCartLocationRedesign.tvStockUnavailable)
            }
        }

        // Together with the two checks below, this covers each login and address combination, so
        // pendingTitle is set before it reaches the footer.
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

            // The checkout button is disabled only when some item is out of stock and no
            // purchasable item is undeliverable. Every other combination keeps it enabled.
            when {

                !isDeliverableAvailable &&
                        isAvailableForPurchase &&
                        cartMainModel.addressExist -> {

                    setTextOrHide(
                        binding.layoutNonDeliverable.tvUndeliverable,
                        resources.getString(
                            R.string.choose_non_deliverable_items
                        )
                    )

                    show(binding.layoutNonDeliverable.clNonDeliverable)
                    show(binding.viewNonDeliverableDivider)

                    pendingTitle =
                        resources.getString(
                            R.string.remove_nondeliverable_items
                        )

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.remove_nondeliverable_items
                        )

                    binding.layoutCheckout.btnCheckout.isEnabled = true
                }

                isDeliverableAvailable &&
                        !isAvailableForPurchase -> {

                    setTextOrHide(
                        binding.layoutNonDeliverable.tvUndeliverable,
                        resources.getString(
                            R.string.choose_oos_items
                        )
                    )

                    show(binding.layoutNonDeliverable.clNonDeliverable)
                    show(binding.viewNonDeliverableDivider)

                    pendingTitle =
                        resources.getString(
                            R.string.cart_remove_out_of_stock
                        )

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.cart_remove_out_of_stock
                        )

                    binding.layoutCheckout.btnCheckout.isEnabled = false
                }

                !isDeliverableAvailable &&
                        !isAvailableForPurchase -> {

                    setTextOrHide(
                        binding.layoutNonDeliverable.tvUndeliverable,
                        resources.getString(
                            R.string.choose_unavailable_items
                        )
                    )

                    show(binding.layoutNonDeliverable.clNonDeliverable)
                    show(binding.viewNonDeliverableDivider)

                    pendingTitle =
                        resources.getString(
                            R.string.remove_unavailable_items
                        )

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.remove_unavailable_items
                        )

                    binding.layoutCheckout.btnCheckout.isEnabled = true
                }

                else -> {

                    pendingTitle =
                        resources.getString(
                            R.string.proceed_to_pay
                        )

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.proceed_to_pay
                        )

                    hide(binding.layoutNonDeliverable.clNonDeliverable)
                    hide(binding.viewNonDeliverableDivider)

                    binding.layoutCheckout.btnCheckout.isEnabled = true
                }
            }

        } else {

            // Reached when logged out or without an address. Here pendingTitle keeps the value set
            // above, and only the panel text and button state change.
            when {

                !isDeliverableAvailable &&
                        !isAvailableForPurchase -> {

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.remove_unavailable_items
                        )

                    setTextOrHide(
                        binding.layoutNonDeliverable.tvUndeliverable,
                        resources.getString(
                            R.string.choose_unavailable_items
                        )
                    )

                    show(binding.layoutNonDeliverable.clNonDeliverable)
                    show(binding.viewNonDeliverableDivider)

                    binding.layoutCheckout.btnCheckout.isEnabled = true
                }

                !isDeliverableAvailable -> {

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.remove_nondeliverable_items
                        )

                    setTextOrHide(
                        binding.layoutNonDeliverable.tvUndeliverable,
                        resources.getString(
                            R.string.choose_non_deliverable_items
                        )
                    )

                    show(binding.layoutNonDeliverable.clNonDeliverable)
                    show(binding.viewNonDeliverableDivider)

                    binding.layoutCheckout.btnCheckout.isEnabled = true
                }

                !isAvailableForPurchase -> {

                    nonDeliverableButtonText =
                        resources.getString(
                            R.string.cart_remove_out_of_stock
                        )

                    setTextOrHide(
                        binding.layoutNonDeliverable.tvUndeliverable,
                        resources.getString(
                            R.string.choose_oos_items
                        )
                    )

                    show(binding.layoutNonDeliverable.clNonDeliverable)
                    show(binding.viewNonDeliverableDivider)

                    binding.layoutCheckout.btnCheckout.isEnabled = false
                }

                else -> {

                    hide(binding.layoutNonDeliverable.clNonDeliverable)
                    hide(binding.viewNonDeliverableDivider)

                    binding.layoutCheckout.btnCheckout.isEnabled = true
                }
            }
        }

        // Runs after every branch above and overrides them. The panel and its divider stay visible
        // only when at least two items are undeliverable or out of stock, so a single problem item
        // never shows the panel.
        if (checkoutItems.size < 2) {
            hide(binding.layoutNonDeliverable.clNonDeliverable)
            hide(binding.viewNonDeliverableDivider)
        }

        // Also hides the panel when both the pincode field and the shown address text are empty.
        // Because this check comes last, it wins over the branches above and over the size check.
        if (binding.layoutCartLocationRedesign.etPincode.text.toString() == "" &&
            binding.layoutCartLocationRedesign.tvAddress.text.toString() == ""
        ) {

            hide(binding.layoutNonDeliverable.clNonDeliverable)
            hide(binding.viewNonDeliverableDivider)
        }

        // pendingTitle holds the last value picked above.
        binding.layoutCartFooter.tvProceed.text = pendingTitle

        binding.layoutCartSummary.tvGstnMessage.setOnClickListener { onClick(it) }

        binding.layoutCartFooter.llProceed.setOnClickListener { onClick(it) }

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

        val cartItemList =
            cartMainModel.cartItemList.values.toList()

        // Uses the same condition that decided whether the GST summary kept its selection, so the
        // item list and the summary agree.
        val isGstFilterAvailable =
            ProductFilterState.getInstance().hasSelection &&
                    cartMainModel.b2bDetails?.isAvailable == true

        cartItemsAdapter.updateItems(
            cartItemList,
            isGstFilterAvailable
        )

        // A null, inapplicable or expired coupon all lead to updateCouponSection.
        if (cartMainModel.coupon != null &&
            cartMainModel.coupon!!.isApplicable() &&
            !cartMainModel.coupon!!.isExpired()
        ) {

            updateCouponViews()

        } else {

            updateCouponSection()
        }

        if (cartMainModel.couponDetails != null ||
            !firstLoad
        ) {

            val impressionHolder = holder.holder

            if (ProductFilterState.getInstance().isVisible) {

                binding.rvCart.u0?.clear()

                binding.rvCart.i(
                    CartStateHolder(
                        this,
                        impressionHolder
                    )
                )
            }

            firstLoad = false
        }
    }
}
