/*
 * Drives the checkout address step. It wires the screen's clickable views and the billing switch
 * to listeners, observes the view model's address result, loading flag, errors and serviceable
 * cities, and asks the view model for addresses after a short delay. Clicks read the latest
 * address result held by the view model and then open the next screen through NavigationManager
 * with an argument bundle, or scroll, go back or show the EMI dialog. The price-summary details
 * toggle and the EMI offer share state through the ProductFilterState singleton: its isLoading
 * flag carries the charity choice and its tag carries the amount to pay, which the EMI click later
 * reads. Screen views and checkout steps are reported both to ShopEventTracker and to Segment's
 * Analytics.
 */
package com.app.pepperfry.checkoutAddress.fragment

import com.app.pepperfry.kbase.extensions.*
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryAdapter
import com.app.pepperfry.checkoutAddress.adapter.AddressProductAdapter
import com.app.pepperfry.checkoutAddress.CheckoutAddressDependencies
import com.app.pepperfry.checkoutAddress.model.NoCostEmi
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.WebUrlHelper
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.delivery_issue.ui.DeliveryIssueFragment
import com.app.pepperfry.emi.EmiDialogFragment
import com.app.pepperfry.home.main.model.ConfigLoginSignupModel
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.util.ProductFilterState
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * Serves as the click listener for the views registered in onViewCreated and as the price
 * summary's details listener; the public fields below are read and written by the listener and
 * observer objects it hands itself to.
 */
class CheckoutAddressStepFragment : BaseKbaseFragment(), View.OnClickListener,
    PriceSummaryAdapter.OnDetailsClickListener {
    override fun getViewModelClass(): Class<AddressViewModel> = AddressViewModel::class.java

    /**
     * Built on first use through the base class's factory; the cast relies on getViewModelClass
     * naming AddressViewModel.
     */
    val viewModel by lazy {
        createViewModel() as AddressViewModel
    }

    /** A view of this screen by its id, as the screen's shared observers look it up. */
    fun getCachedView(id: Int): View? = findCachedViewById(id)

    /** The screen's view model, as the shared listeners name it. */
    fun getAddressViewModel(): AddressViewModel = viewModel

    private val adapter by lazy {
        AddressProductAdapter()
    }

    /** The product list's adapter and the add-address redirect flag, as the shared observers read them. */
    @JvmField val adapterLazy: Lazy<AddressProductAdapter> = lazy { adapter }
    @JvmField var addAddressOpened = false

    /**
     * Being an inner class, each Marker keeps a reference to this fragment.
     */
    private val analytics by lazy {
        Marker()
    }
    /**
     * Never assigned in this file; while it stays null, onDetailsClick skips the charity toggle
     * and finds no grand-total row, so the total reads 0.
     */
    @JvmField var priceSummaryAdapter: PriceSummaryAdapter? = null
    /**
     * Read from the "buy_now" argument in onViewCreated and passed to every fetch and to each
     * screen or dialog this fragment opens.
     */
    @JvmField var buyNow = false
    /**
     * The true default holds only until onViewCreated, which sets false when the argument is
     * missing; it becomes the "1" or "0" flow string for the address lists.
     */
    @JvmField var isCheckoutFlow = true

    companion object {
        const val NO_VALUE: Int = 0
    }

    override fun getLayoutResId(): Int = R.layout.fragment_co_address

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        CheckoutAddressDependencies.ViewModelHolder.viewmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on each creation so showEmiOffer shows the standard EMI texts until onDetailsClick
        // sets the flag again.
        ProductFilterState.getInstance().isLoading = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbarWithTitle(toolbar, "", intArrayOf(R.id.wishlist))
        enableHomeUp()

        analytics.trackScreen("CheckoutAddress")

        // A missing argument or bundle gives false for both flags, whatever the field defaults
        // were.
        buyNow = arguments?.getBoolean("buy_now", false) ?: false
        isCheckoutFlow =
            arguments?.getBoolean("is_checkout_flow", false) ?: false

        requireView().findViewById<PfTextView>(ViewIds.tvShipmentAdd).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvViewSummary).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvBillingAdd).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvPlaceOrder).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvCard).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(ViewIds.clEMI).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(ViewIds.tvViewDetails).setOnClickListener(this)
        // The same switch gets both a checked-change listener and a click listener; its checked
        // state is also read when an address list is opened.
        requireView().findViewById<SwitchCompat>(ViewIds.swOnOff)
            .setOnCheckedChangeListener(BillingSwitchListener(this))
        requireView().findViewById<SwitchCompat>(ViewIds.swOnOff).setOnClickListener(ClickDispatcher(this, 0))

        // The page's addresses, switch, products, price summary and totals (ObserverDispatcher's kind 2).
        viewModel.addressDetailResult.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) showLoader() else hideLoader()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, AddressLiveDataObserver(this, 0))
        // Only hides the loader; the emitted value is not used here.
        viewModel.serviceableCities.observe(viewLifecycleOwner) {
            hideLoader()
        }

        // The first fetch is posted 200 ms later on the main thread, after the observers above are
        // attached.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.fetchAddresses(buyNow)
        }, 200L)

        // Stored login/signup config as JSON; if parsing yields null, the WhatsApp checkbox keeps
        // the text from the layout.
        val loginSignupData = PrefsStore.getString("login_signup_data")
        val model =
            androidx.core.content.res.f.gson.fromJson(
                loginSignupData,
                ConfigLoginSignupModel::class.java
            )

        model?.let { loginSignupModel ->
            val cbWhatsApp = requireView().findViewById<CheckBox>(ViewIds.cbWhatsApp)
            val builder = com.fueled.snippety.core.b()
            builder.a.append(loginSignupModel.getWhatsappOptinAddressText() + "  ")
            val imageSpan = com.fueled.snippety.core.a_2()
            // With no context attached, null is passed where the WhatsApp drawable would go.
            imageSpan.c(
                context?.let { ContextCompat.getDrawable(it, R.drawable.ic_whatsapp_promotion) },
                2
            )
            builder.b(" ", imageSpan)

            cbWhatsApp.text = builder.c()
        }
        // The stored flag is cleared before the fetch so it triggers only one extra fetch per time
        // it is set; this fetch runs at once, ahead of the delayed one.
        if (PrefsStore.getBooleanOrDefault("is_new_address_added", false)) {
            PrefsStore.putBoolean("is_new_address_added", false)
            viewModel.fetchAddresses(buyNow)
        }

        // Segment screen event with page type, name, session id from the "fet-id" preference, and
        // platform.
        val properties = Properties()
        properties["page_type"] = "Checkout"
        properties["page_name"] = "Address"
        properties["pf_session_id"] = PrefsStore.getString("fet-id")
        properties["platform"] = "app_android"
        Analytics.with(PfApplication.instance.applicationContext)
            .screen("Checkout", "Address", properties)
    }

    /**
     * Shows the EMI group only when an offer exists and its standard minimum text passes hasText;
     * otherwise hides it. When the ProductFilterState flag is true, as onDetailsClick sets it for
     * a checked charity, both labels switch to their Growtree fields; for example, flag true shows
     * standardMinEmiGrowtreeText and noCostMinEmiGrowtreeText. The first label is set as HTML, the
     * second as plain text.
     */
    @SuppressLint("SetTextI18n")
    fun showEmiOffer(noCostEmi: NoCostEmi?) {
        if (noCostEmi != null) {
            if (noCostEmi.standardMinEmiText.hasText()) {
                val isLoading =
                    ProductFilterState.getInstance().isLoading
                requireView().findViewById<Group>(ViewIds.groupEmi).show()
                requireView().findViewById<PfTextView>(ViewIds.tvEmiOffer).setHtmlText(
                    if (isLoading == true) noCostEmi.standardMinEmiGrowtreeText
                    else noCostEmi.standardMinEmiText
                )

                requireView().findViewById<PfTextView>(ViewIds.tvNoCostEmi).text =
                    if (isLoading == true) noCostEmi.noCostMinEmiGrowtreeText
                    else noCostEmi.noCostMinEmiText
            } else {
                requireView().findViewById<Group>(ViewIds.groupEmi).hide()
            }
        }

        if (noCostEmi == null) {
           requireView().findViewById<Group>(ViewIds.groupEmi).hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's disposables when the view goes, since the view model itself
        // outlives the view and is reused if a new view is created.
        viewModel.disposables.clear()
    }


    override fun onClick(p0: View) {

        when (p0.id) {
            R.id.tvViewSummary, R.id.tvGrandTotal -> {
                // Scrolls so that the price-summary header's top edge, measured within its parent,
                // is at the top of the scroll view.
                requireView().findViewById<NestedScrollView>(ViewIds.nestedScrollView)
                    .scrollTo(
                        0,
                        requireView().findViewById<View>(ViewIds.priceSummaryHeader).top
                    )
            }

            R.id.tvViewDetails -> {
                // Does nothing until the first address result has arrived.
                val result = viewModel.addressDetailResult.value ?: return

                val addressError = result.addressError
                val isAddressExist = result.isAddressExist

                val fragmentName = DeliveryIssueFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("issue_model", addressError)
                        putBoolean("IS_ADDRESS_EXIST", isAddressExist)
                        putBoolean("buy_now", buyNow)
                    }
                    // Adds to the bundle just set instead of replacing it, so the issue screen
                    // gets all four values.
                    arguments = (arguments ?: Bundle()).apply {
                        putBoolean("is_from_cart", false)
                    }

                    listener = object : DeliveryIssueFragment.OnDeliveryIssueListener {
                        // Once the issue screen has handled every item, the shared refreshPending
                        // flag is set before addresses are fetched again.
                        override fun onAllItemsProcessed() {
                            AddressViewModel.refreshPending = true
                            this@CheckoutAddressStepFragment.viewModel.fetchAddresses(buyNow)
                        }

                        override fun onPincodeAction(isValid: Boolean) {

                        }

                    }
                }

                NavigationManager.instance.attachFragment(
                    fragmentName, true
                )
            }

            R.id.tvShipmentAdd -> {
                viewModel.addressDetailResult.value?.let { result ->
                    val id = result.shippingAddress.let { address ->
                        if (address != null) address.entityId else ""
                    }
                    val type = "0"
                    val flow = if (isCheckoutFlow) "1" else "0"

                    val titleAdd =
                        getString(R.string.select_shipping_address_title)
                    val isBillingSameAsShipping =
                        requireView().findViewById<SwitchCompat>(ViewIds.swOnOff).isChecked

                    val fragmentName: Fragment = AddressListFragment().apply {
                        arguments = Bundle().apply {
                            putString("entityId", id)
                            putString("type", type)
                            putString("flow", flow)
                            putString("title", titleAdd)
                            putBoolean("buy_now", buyNow)
                            putBoolean(
                                "is_billing_same_as_shipping",
                                isBillingSameAsShipping
                            )
                        }
                    }

                    NavigationManager.instance.attachFragment(fragmentName, true)
                }
            }

            R.id.tvBillingAdd -> {
                viewModel.addressDetailResult.value?.let { result ->
                    val id = result.billingAddress?.entityId
                    val type = "1"
                    val flow = if (isCheckoutFlow) "1" else "0"

                    val titleAdd =
                        getString(R.string.select_billing_address_title)
                    val isBillingSameAsShipping =
                        requireView().findViewById<SwitchCompat>(ViewIds.swOnOff).isChecked

                    val fragmentName: Fragment = AddressListFragment().apply {
                        arguments = Bundle().apply {
                            putString("entityId", id)
                            putString("type", type)
                            putString("flow", flow)
                            putString("title", titleAdd)
                            putBoolean("buy_now", buyNow)
                            putBoolean(
                                "is_billing_same_as_shipping",
                                isBillingSameAsShipping
                            )
                        }
                    }

                    NavigationManager.instance.attachFragment(fragmentName, true)
                }
            }

            R.id.tvCard -> {
                // Goes back through the activity instead of opening a payment screen.
                requireActivity().onBackPressed()
            }

            R.id.tvPlaceOrder -> {

                // Also runs before any result arrives: the cart id then falls back to an empty
                // string and the item count to 0.
                val result = viewModel.addressDetailResult.value
                var cartID = result?.cartId
                // Step 2 is reported to ShopEventTracker, and the Segment event below reports the
                // step by name.
                analytics.trackCheckoutStep(2)

                val properties = Properties()
                properties["cart_id"] = cartID ?: ""
                properties["step"] = "Address"
                properties["platform"] = "app_android"
                properties["pf_session_id"] = PrefsStore.getString("fet-id")
                Analytics.with(PfApplication.instance.applicationContext)
                    .track(SegmentEvent.CHECKOUT_STEP_COMPLETED.eventName, properties)

                val fragmentName = CheckoutPaymentFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("is_assembly_issue_shown", false)
                        putBoolean("is_extressCheckout", true)
                        putBoolean("buy_now", buyNow)
                        // Clears the payment screen's static callback while the bundle is being
                        // built, before that screen is attached.
                        CheckoutPaymentFragment.interactionCallback = null
                        // Sums itemQuantity over the cart map's values; for example, quantities 2
                        // and 1 give 3.
                        putInt("totalItemQty", result?.cartItems?.values?.sumOf { it.itemQuantity } ?: 0)
                    }
                }

                NavigationManager.instance.attachFragment(fragmentName, true)
            }

            R.id.clEMI -> {
                // The amount comes from the shared tag that onDetailsClick sets; while the tag is
                // null, no dialog opens.
                ProductFilterState.getInstance().tag?.toFloat()?.let { youPayPrice ->
                    val fragmentName = EmiDialogFragment()
                    fragmentName.arguments = Bundle().apply {
                        putFloat("youPayPrice", youPayPrice)
                        putInt("skipNoCostEmi", 0)
                        putString("page", "order_summary")
                        putBoolean("buy_now", buyNow)
                        putBoolean("no_cost_emi", false)
                    }
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment.
                    fragmentName.show(childFragmentManager, fragmentName.tag)
                }
            }


            R.id.ivCashBackToolKit -> {
                viewModel.addressDetailResult.value?.let { result ->
                    val toolkitInfo = result.couponCashback?.info.toString()
                    WebUrlHelper.showHtmlTooltip(
                        toolkitInfo,
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivCashBackToolKit)
                    )
                }
            }
        }
    }

    /**
     * Flips the adapter's charity flag and copies it into ProductFilterState.isLoading, then
     * stores in the tag the payable amount with or without charity. For example, with charity just
     * checked, the tag becomes amountPayableWithCharity and the total shows the grand_total row's
     * valueWithDonation. With no adapter, the flag stays as it was and only the tag and texts are
     * refreshed. singleOrNull gives null for zero or several grand_total rows, and the total then
     * reads 0.
     */
    @SuppressLint("SetTextI18n")
    override fun onDetailsClick() {
        viewModel.addressDetailResult.value?.let { data ->
            priceSummaryAdapter?.let {
                it.charityChecked = !it.charityChecked
                ProductFilterState.getInstance().isLoading = it.charityChecked
            }
            ProductFilterState.getInstance().tag = if (ProductFilterState.getInstance().isLoading == true )data.amountPayableWithCharity else data.amountPayable

            // Rebinds the adapter with its own items so the rows redraw for the new charity state.
            priceSummaryAdapter?.let { it.setItems(it.items) }
            val grandTotal = priceSummaryAdapter?.items?.filterNotNull()
                ?.singleOrNull { it.tag == "grand_total" }
            // The "0" fallback applies to both branches, with charity on or off.
            requireView().findViewById<AppCompatTextView>(ViewIds.tvGrandTotal).text = getString(R.string.rupee_text, (if (ProductFilterState.getInstance().isLoading == true ) grandTotal?.valueWithDonation else grandTotal?.value) ?: "0")
            showEmiOffer(viewModel.addressDetailResult.value?.noCostEmi)
        }
    }

    /**
     * Thin wrapper that forwards screen and checkout-step events to ShopEventTracker.
     */
    inner class Marker {
        fun trackScreen(screenName: String) {
            ShopEventTracker.trackScreen(screenName)
        }

        fun trackCheckoutStep(step: Int) {
            ShopEventTracker.trackCheckoutStep(step)
        }
    }

}
