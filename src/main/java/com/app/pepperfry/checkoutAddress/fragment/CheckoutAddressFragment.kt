/*
 * A checkout screen where the shopper picks a shipping or billing address from a list, adds or
 * edits one, deletes one, or confirms a choice. Launch arguments, usually built by createFragment,
 * seed the shipping id, billing id, address type and flow. Taps and checkbox changes then update
 * the mutable selection fields: addressType, selectedId, addressSelected and isDefaultSelected. On
 * confirm, those fields decide whether to simply go back or send the selection to
 * AddressViewModel. The view model's LiveData results come back through observer objects built
 * from this fragment and a case number. A final address result goes to the static flowListener and
 * closes the screen.
 */
package com.app.pepperfry.checkoutAddress.fragment

import com.app.pepperfry.kbase.extensions.*
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.DelayedActionRunnable
import com.app.pepperfry.cart.fragment.coupon.FragmentDispatchObserver
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupObserver
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.checkoutAddress.CheckoutAddressDependencies
import com.app.pepperfry.checkoutAddress.adapter.AddressPickerAdapter
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.databinding.FragmentCoAddlistAddressRdBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.google.android.material.snackbar.Snackbar
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Acts as its own click, checkbox, adapter-action and flow listener, so every callback reads and
 * writes the same selection fields below.
 */
class CheckoutAddressFragment : BaseKbaseFragment(), BackPressListener, View.OnClickListener,
    AddressPickerAdapter.AddressActionListener, AddressFlowListener,
    CompoundButton.OnCheckedChangeListener {

    lateinit var binding: FragmentCoAddlistAddressRdBinding
    /**
     * shippingId and billingId are the ids passed in at launch; the checkbox and confirm rules
     * compare them with each other and with selectedId.
     */
    var shippingId: String = ""
    var billingId: String = ""
    /**
     * "0" means the shipping list and "1" the billing list, as the checkbox handler and analytics
     * labels use them.
     */
    var addressType: String = ""
    var flow: String = ""
    /**
     * Id of the address currently picked; onEditAddress and the checkbox handler overwrite it, and
     * submitAddress sends it.
     */
    var selectedId: String = ""
    @JvmField var buyNow = false
    var isBillingOnly = false
    var initialDefaultSelected: Boolean = false
    var isDefaultSelected: Boolean = false
    /**
     * Becomes true only after a tap on a list item, and the checkbox handler clears it, so the
     * billing rule on confirm can tell a real pick apart from the preset id.
     */
    var addressSelected: Boolean = false
    /**
     * Position of the last tapped item; submitAddress logs an address change only when it is not
     * 0.
     */
    var selectedIndex: Int = 0

    val adapterLazy by lazy { AddressPickerAdapter(this) }
    /**
     * The cast happens on first access, and a view model of any other type would throw
     * ClassCastException there.
     */
    val viewModelLazy3: AddressViewModel by lazy { createViewModel() as AddressViewModel }

    /** The screen's view model, as the shared observers name it. */
    fun getAddressViewModel(): AddressViewModel = viewModelLazy3

    /** A view of this screen by its id, as the shared observers look it up. */
    fun getCachedView(id: Int): View? = findCachedViewById(id)

    val trackerLazy by lazy { AddressAnalytics() }

    override fun getViewModelClass(): Class<out KBaseVM> = AddressViewModel::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        CheckoutAddressDependencies.ViewModelHolder.viewmodel

    override fun getLayoutResId() = R.layout.fragment_co_addlist_address_rd

    override fun onBackButtonClicked() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to "" for ids, "0" for type and flow, and false for the
            // flags.
            shippingId = it.getString("shippingId", "")
            billingId = it.getString("billingId", "")
            buyNow = it.getBoolean("buy_now", false)
            isBillingOnly = it.getBoolean("is_billing_only", false)
            addressType = it.getString("type", "0")
            flow = it.getString("flow", "0")
            // In the checkout flow the preselected address follows the address type
            if (flow == "1") {
                // For example, type "1" with billingId "B7" preselects "B7".
                selectedId = if (addressType == "0") shippingId else billingId
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCoAddlistAddressRdBinding.bind(view)
        // Posts a delayed action to the main thread that runs 300 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedActionRunnable(this, 2),
            300L
        )
        // Starts checked only when both ids pass hasText and are equal, e.g. "A1" and "A1"; "A1"
        // and "B2" leaves it unchecked.
        binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.isChecked =
            billingId.hasText() && shippingId.hasText() && billingId == shippingId
        binding.animationView.ivCloseBtn.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        binding.contentBinding.btConfirm.setOnClickListener(this)
        binding.contentBinding.btCancel.setOnClickListener(this)
        // The listener is attached after the initial isChecked is set, so that first assignment
        // does not trigger onCheckedChanged.
        binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.setOnCheckedChangeListener(this)
        // Each LiveData is observed with the view lifecycle, so the observers stop when the view
        // is destroyed even if the fragment remains.
        viewModelLazy3.addressListResult.observe(
            viewLifecycleOwner,
            CreditBreakupObserver(this, 3)
        )
        viewModelLazy3.errorMessage.observe(
            viewLifecycleOwner,
            FragmentDispatchObserver(this, 3)
        )
        viewModelLazy3.addressResult.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 2)
        )
        viewModelLazy3.isLoading.observe(
            viewLifecycleOwner,
            FragmentLiveDataRouter(this, 1)
        )
        viewModelLazy3.statusEvent.observe(
            viewLifecycleOwner,
            MultiCaseObserver(this, 2)
        )
        viewModelLazy3.serviceableCities.observe(viewLifecycleOwner, ResultObserver(this, 0))
        // Reports a Segment screen view for the checkout address page, tagged with the session id
        // kept in PrefsStore.
        val properties = Properties()
        properties["page_type"] = "Checkout"
        properties["page_name"] = "Address"
        properties["pf_session_id"] = PrefsStore.getString("fet-id")
        properties["platform"] = "app_android"
        Analytics.with(PfApplication.instance.applicationContext)
            .screen("Checkout", "Address", properties)
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            AddressRxCallbacks.KEYBOARD_LISTENER
        )
    }

    /**
     * The result goes to the listener set by createFragment, which is static and shared, so it
     * reaches whichever listener was registered last; the screen then pops itself.
     */
    override fun onAddressResult(data: CartSummary?) {
        flowListener?.onAddressResult(data)
        popBackStack()
    }

    /**
     * Records the tapped item as the new pick without sending anything; the send happens only on
     * confirm.
     */
    override fun onEditAddress(
        addressItem: ShippingBillingAddress,
        isDefault: Boolean,
        selected: Int,
    ) {
        selectedIndex = selected
        addressSelected = true
        selectedId = addressItem.entityId.toString()
        isDefaultSelected = isDefault
    }

    override fun onCheckedChanged2(isDefaultChecked: Boolean) {
        isDefaultSelected = isDefaultChecked
    }

    /**
     * Opens AddAddressFragment in edit mode, with the tapped address passed as the "data"
     * parcelable.
     */
    override fun onDeleteAddress(addressItem: ShippingBillingAddress) {

        getTracker().trackEditAddressTap(addressType)
        val bundle = Bundle().apply {
            putBoolean("is_edit_address", true)
            putString("type", addressType)
            putBoolean("buy_now", buyNow)
            putBoolean("isEmptyAddress", false)
            putString("flow", flow)
            putParcelable("data", addressItem)
        }
        val fragment = AddAddressFragment().apply { arguments = bundle }
        // Registered before the push so the pushed screen can call back into this fragment.
        AddAddressFragment.backListener = this
        NavigationManager.instance.pushFragment(fragment)
    }

    /**
     * An error shows a snackbar and stops, so nothing is tracked or removed; a null id is tracked
     * but not removed.
     */
    override fun onAddressSelected(addressId: String?, error: Boolean) {
        if (error) {
            showSnackbar(context?.getStringText(R.string.delete_address_error_message), Snackbar.LENGTH_SHORT)
            return
        }
        getTracker().trackDeleteAddressTap()
        addressId?.let { viewModelLazy3.removeAddress(it, flow, addressType) }
    }

    override fun onAddNewAddress() {
        showColoredSnackbar(
            getString(R.string.addressSelectionError), binding.contentBinding.btConfirm,
            ContextCompat.getColor(requireContext(), R.color.error_view_details)
        )
    }

    /**
     * Only resets the overlay and returns false; unlike hideOverlay, it does not pop the back
     * stack itself.
     */
    override fun onBackPressed(): Boolean {
        binding.animationView.clTransparentView.setBackgroundOverlay(1)
        return false
    }

    fun hideOverlay() {
        binding.animationView.clTransparentView.setBackgroundOverlay(1)
        popBackStack()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btCancel -> hideOverlay()
            R.id.ivCloseBtn -> hideOverlay()
            R.id.btAddNewAddress -> {
                // A null list counts as 0; with 10 or more addresses titleView is shown and
                // nothing is pushed, so 9 still lets the add screen open.
                if ((viewModelLazy3.addressListResult.value?.size
                        ?: 0) >= 10
                ) {
                    binding.titleView.show()
                    return
                }
                getTracker().trackAddAddressTap(addressType)
                val addressList = viewModelLazy3.addressListResult.value
                val size = addressList?.size ?: 0
                val bundle = Bundle().apply {
                    putBoolean("is_edit_address", false)
                    putString("type", addressType)
                    putBoolean("buy_now", buyNow)
                    // True only when the list is null or empty, so the add screen knows this is
                    // the first address.
                    putBoolean("isEmptyAddress", size == 0)
                    putString("flow", flow)
                }
                val fragment = AddAddressFragment().apply { arguments = bundle }
                AddAddressFragment.backListener = this
                NavigationManager.instance.pushFragment(fragment)
            }

            // Rules are tried in order and the first match wins.
            R.id.btConfirm -> {
                // Example: type "1", both ids "A1", no tap yet gives a toast instead of a submit.
                if (addressType == "1" && shippingId == billingId && !addressSelected) {
                    showToast(getString(R.string.please_select_an_address))
                } else if (addressType == "1" && billingId == selectedId) {
                    activity?.onBackPressed()
                } else if (addressType == "0" && billingId != shippingId && binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.isChecked) {
                    submitAddress()

                } else if (addressType == "0" && selectedId == shippingId && initialDefaultSelected == isDefaultSelected) {
                    activity?.onBackPressed()
                } else {
                    submitAddress()
                }

            }
        }
    }

    fun submitAddress() {
        // The flag lives on the view model class, shared by every instance, and is raised before
        // the update is requested.
        AddressViewModel.refreshPending = true
        if (selectedIndex != 0) {
            val event = SegmentEvent.ADDRESS_CHANGED
            val properties = Properties()
            properties["source"] = "Cart"
            properties["platform"] = "app_android"
            properties["pf_session_id"] = PrefsStore.getString("fet-id")
            Analytics.with(PfApplication.instance.applicationContext)
                .track(event.eventName, properties)
        }
        // Sends the type, chosen id, buy-now flag, current checkbox state and default choice in
        // one request.
        viewModelLazy3.updateSelection(
            addressType,
            selectedId,
            buyNow,
            binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.isChecked,
            isDefaultSelected
        )
    }

    /**
     * Checking switches to the shipping list and unchecking to the billing list, each preselecting
     * its launch id.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            addressType = "0"
            selectedId = shippingId
        } else {
            addressType = "1"
            selectedId = billingId
        }
        addressSelected = false
        // Refilters the cached list for the new type; if no list has loaded yet, null is passed on
        // as is.
        adapterLazy.submitAddresses(
            viewModelLazy3.addressListResult.value?.let {
                viewModelLazy3.filterAddresses(
                    addressType,
                    shippingId,
                    billingId,
                    it
                )
            }
            , selectedId, flow, addressType, shippingId, billingId
        )
    }

    fun getTracker() = trackerLazy

    /**
     * Inner class, so each instance is tied to this fragment; each method fires GA events, and
     * delete also sends a Segment event.
     */
    inner class AddressAnalytics {

        fun trackAddAddressTap(addressType: String) {
            ShopEventTracker.trackGaEvent(
                "Click",
                "Address",
                "Add New Address",
                "Checkout | Address"
            )
            // The label follows the type: "0" gives "Shipping address", and anything else gives
            // "Billing address".
            ShopEventTracker.trackGaEvent(
                "Add address",
                "Address",
                if (addressType == "0") "Shipping address" else "Billing address",
                "Checkout | Address"
            )
        }

        fun trackEditAddressTap(addressType: String) {
            ShopEventTracker.trackGaEvent(
                "Click",
                "Address",
                "Edit Address",
                "Checkout | Address"
            )
            ShopEventTracker.trackGaEvent(
                "Edit Address",
                "Address",
                if (addressType == "0") "Shipping address" else "Billing address",
                "Checkout | Address"
            )
        }

        fun trackDeleteAddressTap() {
            ShopEventTracker.trackGaEvent(
                "Click",
                "Address",
                "Delete Address",
                "Checkout | Address"
            )
            val event = SegmentEvent.DELETE_ADDRESS
            val properties = Properties()
            properties["source"] = "Cart"
            properties["platform"] = "app_android"
            properties["pf_session_id"] = PrefsStore.getString("fet-id")
            Analytics.with(PfApplication.instance.applicationContext)
                .track(event.eventName, properties)
        }


    }


    companion object {
        /**
         * Static, so it outlives any single fragment, and each createFragment call replaces it.
         */
        @JvmField var flowListener: AddressFlowListener? = null
        /**
         * Same as createFragment with isBillingAddressOnly set to false.
         */
        fun newInstance(
            addShippingAdd: String,
            addBillingAdd: String,
            addressType: String,
            title: String,
            buyNow: Boolean,
            listener: AddressFlowListener,
        ): CheckoutAddressFragment {
            return createFragment(
                addShippingAdd,
                addBillingAdd,
                addressType,
                title,
                buyNow,
                listener,
                false
            )
        }

        fun createFragment(
            addShippingId: String,
            addBillingId: String,
            addressType: String,
            title: String,
            buyNow: Boolean,
            listener: AddressFlowListener,
            isBillingAddressOnly: Boolean,
        ): CheckoutAddressFragment {
            val bundle = Bundle().apply {
                putString("shippingId", addShippingId)
                putString("billingId", addBillingId)
                putString("type", addressType)
                // Always flow "1", which makes onCreate preselect the id that matches the address
                // type.
                putString("flow", "1")
                putString("title", title)
                putBoolean("buy_now", buyNow)
                putBoolean("is_billing_only", isBillingAddressOnly)
            }

            val fragment = CheckoutAddressFragment()
            fragment.arguments = bundle
            // Stored before the fragment is returned, so it is set before the screen can deliver
            // any result.
            flowListener = listener
            return fragment
        }

    }
}
