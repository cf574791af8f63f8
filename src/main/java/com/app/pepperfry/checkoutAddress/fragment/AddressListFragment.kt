/*
 * Shows the user's saved addresses, either as the checkout address picker or as the account
 * address book depending on the flow argument, and lets the user pick, add, edit, delete or mark
 * an address as default. onCreate copies the arguments into fields, then onViewCreated wires the
 * buttons, observes the AddressViewModel's LiveData and asks it to fetch the list for flow and
 * type. Adapter callbacks record selectedPosition or selectedAddressId, and the yes/no bottom
 * sheet's onConfirm or onDismiss then acts on the list entry at selectedPosition. Continue either
 * just goes back when the selection is unchanged, or sends the new selection to the view model and
 * raises shared flags that later steps read.
 */
package com.app.pepperfry.checkoutAddress.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.coupon.MultiTargetObserver
import com.app.pepperfry.checkoutAddress.CheckoutAddressDependencies
import com.app.pepperfry.checkoutAddress.adapter.CheckoutAddressAdapter
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel
import com.app.pepperfry.checkoutAddress.vm.KindedCallback
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.navigation.ScreenFragmentFactory
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.commonBottomSheet.YesOrNoBottomSheet
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.delivery_issue.ui.DeliveryIssueFragment
import com.app.pepperfry.delivery_issue.ui.DeliveryIssueFragment.OnDeliveryIssueListener
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.setTextAppearanceCompat
import com.google.android.material.snackbar.Snackbar
import com.segment.analytics.Properties
import com.segment.analytics.Analytics

/**
 * Serves as its own click listener, yes/no sheet listener and adapter action listener, so every
 * button, sheet answer and row action lands in a method of this class.
 */
class AddressListFragment : BaseKbaseFragment(), View.OnClickListener,
    YesOrNoBottomSheet.YesOrNoListener, CheckoutAddressAdapter.AddressActionListener {
    /**
     * Read from "buy_now" and forwarded unchanged to the view model, the add/edit address screen
     * and the delivery-issue sheet.
     */
    private var buyNow: Boolean = false
    private var billingSameAsShipping: Boolean = false

    val viewModel by lazy { createViewModel() as AddressViewModel }
    val adapter by lazy { CheckoutAddressAdapter(this) }
    /**
     * Index into the current addressListResult list of the row last checked or selected; it stays
     * -1 until one of those callbacks sets it, and onConfirm and onDismiss index the list with it.
     */
    private var selectedPosition: Int = -1
    /**
     * Starts equal to entitNewyId in onCreate and is changed only by onAddressChosen; Continue
     * compares the two to decide whether an update must be sent.
     */
    @JvmField var selectedAddressId = ""
    private val analytics by lazy { AddressAnalytics() }
    /**
     * Entity id passed in as "entityId", kept as the baseline the current selection is compared
     * against.
     */
    private var entitNewyId: String = ""
    /**
     * "0" is labelled as shipping in analytics and every other value as billing; only "0" also
     * sets a default address when a row is chosen.
     */
    @JvmField var type: String = ""
    /**
     * In onViewCreated, "1" consumes the new-address flag and any other value sends the
     * address-book screen event; onConfirm acts only when this is "0", and "0" also picks the
     * snackbar style for the address limit error.
     */
    @JvmField var flow: String = ""
    private var title: String = ""

    override fun getViewModelClass() = AddressViewModel::class.java
    /**
     * viewModel lazily casts whatever this factory creates to AddressViewModel, so the factory has
     * to produce that class.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return CheckoutAddressDependencies.ViewModelHolder.viewmodel
    }
    override fun getLayoutResId() = R.layout.fragment_co_address_list

    private inner class AddressAnalytics

    /**
     * Uses requireView, so it may only run once the view exists, which is why onViewCreated calls
     * it.
     */
    private fun setupClickListeners() {
        with(requireView()) {
            findViewById<PfTextView>(ViewIds.tvContinue).setOnClickListener(this@AddressListFragment)
            findViewById<PfTextView>(ViewIds.tvAddNewAddress).setOnClickListener(this@AddressListFragment)
            findViewById<AppCompatImageView>(ViewIds.ivCMBack).setOnClickListener(this@AddressListFragment)
            findViewById<AppCompatTextView>(ViewIds.tvViewDetails).setOnClickListener(this@AddressListFragment)
            findViewById<PfTextView>(ViewIds.tvNewAddress).setOnClickListener(this@AddressListFragment)
        }
    }

    private fun setupObservers() {
        // Observing with the view's lifecycle stops these observers at onDestroyView, so a
        // recreated view registers a fresh set instead of stacking duplicates.
        val owner = viewLifecycleOwner

        viewModel.addressListResult.observe(owner, AddressListObserver(this, 2))
        viewModel.isLoading.observe(owner, MultiCaseObserver2(this, 2))
        // A saved selection (Continue) closes the picker, back to the address page.
        viewModel.statusEvent.observe(owner) { activity?.onBackPressed() }
        viewModel.errorMessage.observe(owner, MultiTargetObserver(this, 3))
        viewModel.addressResult.observe(owner, AddressErrorObserver(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupObservers()
        requireView().findViewById<PfTextView>(ViewIds.tvTitle).text = title
        // Called after the observers are registered, so the fetched list reaches the
        // addressListResult observer.
        viewModel.fetchAddressByFlow(flow,type)

        if (flow == "1") {
            // When the flag is true it is reset to false at once, so one setting triggers
            // refreshPending only once.
            val isAddressAdded = PrefsStore.getBooleanOrDefault("is_new_address_added", false)
            if (isAddressAdded){
                PrefsStore.putBoolean2("is_new_address_added", false)
                AddressViewModel.refreshPending = true
            }
        } else {
            // Any flow other than "1" is treated as the account address book and reports a "My
            // Account" / "Address Book" screen view with these properties.
            val properties = Properties()
            properties.put("page_type", "My Account")
            properties.put("page_name", "Address Book")
            androidx.room.util.f.c("fet-id", properties, "pf_session_id", "platform", "app_android")
            Analytics.with(PfApplication.instance).screen("My Account", "Address Book", properties)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivCMBack -> activity?.onBackPressed()
            R.id.tvContinue -> {
                val list = viewModel.addressListResult.value
                // A list that is null or has not loaded yet counts as empty, so Continue shows an
                // error instead of going on.
                if ((list?.size ?: 0) == 0) {
                    showColoredSnackbar(
                        getString(R.string.no_address_found),
                        requireView().findViewById(ViewIds.bottomContinue),
                        ContextCompat.getColor(requireContext(), R.color.error_view_details)
                    )
                    return
                }
                // When the selection is unchanged nothing is sent and the screen just closes;
                // otherwise closing waits for statusEvent after updateSelection.
                if (entitNewyId == selectedAddressId)
                {
                    activity?.onBackPressed()
                }
                else
                {
                    AddressViewModel.refreshPending = true
                    // The payment step sends the chosen address with the order (FragmentClickListener).
                    ProductFilterState.getInstance().hasAddressUpdate = true
                    // The id is stored as a number, and any text that is not an integer becomes
                    // -1, e.g. "" or "null" gives -1.
                    ProductFilterState.getInstance().addressId = selectedAddressId.toIntOrNull() ?: -1
                    viewModel.updateSelection(
                        type,
                        selectedAddressId,
                        buyNow,
                        billingSameAsShipping,
                        false
                    )
                }
            }
            R.id.tvViewDetails -> {
                openBottomSheet(buyNow)
                }

            R.id.tvAddNewAddress, R.id.tvNewAddress -> {
                // The add-new button's selected state is used as the address-limit flag: when it
                // is set, no navigation happens and only the limit error is shown.
                val addressSize = requireView().findViewById<PfTextView>(ViewIds.tvAddNewAddress).isSelected

                if (addressSize) {
                    // With flow "0" the snackbar is built on the root view and styled by hand;
                    // other flows use showColoredSnackbar anchored to the bottom Continue bar.
                    if (flow == "0") {
                        val snackbar = Snackbar.make(
                            requireView(),
                            getString(R.string.address_max_limit_error),
                            Snackbar.LENGTH_LONG
                        )
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(
                            ContextCompat.getColor(snackbar.context, R.color.error_view_details)
                        )
                        // The Material snackbar's text view is found by its library id so that its
                        // colour and text appearance can be changed.
                        val snackbarText = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                        snackbarText.setTextColor(ContextCompat.getColor(snackbar.context, R.color.white))
                        snackbarText.setTextAppearanceCompat(snackbar.context, R.style.Custom_SnackBar)
                        snackbar.show()
                    }
                    else {

                        showColoredSnackbar(
                            getString(R.string.address_max_limit_error),
                            requireView().findViewById(ViewIds.bottomContinue),
                            ContextCompat.getColor(requireContext(), R.color.error_view_details)
                        )

                    }
                    return
                }

                ShopEventTracker.trackGaEvent(
                    "Click",
                    "Address",
                    "Add New Address",
                    "Checkout | Address"
                )
                ShopEventTracker.trackGaEvent(
                    "Add address",
                    "Address",
                    if(type == "0") "Shipping address" else "Billing address",
                    "Checkout | Address"
                )
                // The list size only feeds isEmptyAddress, which is true when the list is null or
                // empty.
                val list =viewModel.addressListResult.value
                val listSize = list?.size ?:0

                val bundle = Bundle().apply {
                    putBoolean("is_edit_address", false)
                    putString("type", type)
                    putBoolean("buy_now", buyNow)
                    putBoolean("isEmptyAddress", listSize == 0)
                    putString("flow", flow)
                }
                // Adding and editing (onAddressEdit) open the same screen and differ only in
                // is_edit_address and the "data" parcel.
                val fragment = ScreenFragmentFactory.createFragment("add_address_fragment", bundle)
                NavigationManager.getInstance().attachFragment(fragment, true)

            }

        }
    }

    /**
     * The sheet receives the addressError of the latest addressResult, which is null if no result
     * has arrived yet, together with the current buy-now state.
     */
    private fun openBottomSheet(buyNow: Boolean) {
        val bottomFragment =
            DeliveryIssueFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("issue_model",  this@AddressListFragment.viewModel.addressResult.value?.addressError)
                    putBoolean("IS_ADDRESS_EXIST",  false)
                    putBoolean("buy_now",  buyNow)
                }
                if (arguments == null) {
                    arguments = Bundle()
                }
                arguments?.putBoolean("is_from_cart", false)
            }

        // The listener is set before the sheet is attached, so its callbacks are in place when the
        // sheet runs.
        bottomFragment.listener = AddressCallback()
        NavigationManager.getInstance().attachFragment(
            bottomFragment,
            true
        )
    }
    class AddressCallback : OnDeliveryIssueListener {
        /**
         * Pincode results from the sheet are ignored here.
         */
        override fun onPincodeAction(status: Boolean) {}
        override fun onAllItemsProcessed() {
            // Once all items are processed, the back stack is popped to CheckoutAddressStepFragment.
            NavigationManager.getInstance().popUntil(CheckoutAddressStepFragment::class.java)
        }
    }

    /**
     * A checked row is refused with a message; otherwise its position is kept and a
     * "remove_dialog" sheet asks for confirmation, whose answer arrives in onConfirm, onDismiss or
     * onCancel.
     */
    override fun onAddressChecked(position: Int, isChecked: Boolean) {
        if(isChecked){
            showSnackbar(context?.getStringText(R.string.delete_address_error_message), Snackbar.LENGTH_SHORT)
            return
        }
        selectedPosition = position
        val bundle = Bundle()
        bundle.putString("view_type", "remove_dialog")
        bundle.putString("title", getString(R.string.remove_address_title))
        bundle.putCharSequence("body", getString(R.string.remove_address_body))
        bundle.putString("yes_text", getString(R.string.remove))

        val bottomFragment =
            YesOrNoBottomSheet()
        bottomFragment.arguments = bundle
        bottomFragment.show(childFragmentManager, "")
    }

    override fun onAddressEdit(address: ShippingBillingAddress) {
        ShopEventTracker.trackGaEvent(
            "Click",
            "Address",
            "Edit Address",
            "Checkout | Address"
        )
        ShopEventTracker.trackGaEvent(
            "Edit Address",
            "Address",
            if(type == "0") "Shipping address" else "Billing address",
            "Checkout | Address"
        )

        val bundle = Bundle().apply {
            putBoolean("is_edit_address", true)
            putString("type", type)
            putBoolean("buy_now", buyNow)
            putBoolean("isEmptyAddress", false)
            putString("flow", flow)
            putParcelable("data", address)
        }
        val fragment = ScreenFragmentFactory.createFragment("add_address_fragment", bundle)
        NavigationManager.getInstance().attachFragment(fragment, true)
    }

    override fun onAddressChosen(address: ShippingBillingAddress) {

        // Interpolation turns a null entityId into the text "null", which Continue then treats as
        // a changed selection that toIntOrNull maps to -1.
        selectedAddressId =  "${address.entityId}"
        if (type == "0"){
            // The !! throws on a null postal code, so a shipping address that is chosen must have
            // one.
            viewModel.setDefaultAddress(address.postalcode!!, buyNow)
        }
    }

    /**
     * Stores the position and opens a "setDefaultAddress" yes/no sheet; answering yes leads to
     * onConfirm.
     */
    override fun onAddressSelected(position: Int) {
        selectedPosition = position
        val bundle = Bundle()
        bundle.putString("view_type", "setDefaultAddress")
        bundle.putString("title", "Update Address")
        bundle.putCharSequence("body", "Do you want to choose this as your Default Address?")
        bundle.putString("no_text", "No")
        bundle.putString("yes_text", "Yes")

        val bottomFragment =
            YesOrNoBottomSheet()
        bottomFragment.arguments = bundle
        bottomFragment.show(childFragmentManager, "")
    }

    /**
     * Logs a delete event and asks the view model to remove the entry at selectedPosition for this
     * flow and type; nothing happens while the list is not loaded or when the entry has no
     * entityId.
     */
    override fun onDismiss() {
        val lists = viewModel.addressListResult.value
        if (lists != null){
            ShopEventTracker.trackGaEvent(
                "Click",
                "Address",
                "Delete Address",
                "Checkout | Address"
            )
            lists[selectedPosition].entityId?.let { viewModel.removeAddress(it, flow, type) }
        }
    }

    /**
     * Only in flow "0": sets the entry at selectedPosition as default through the repository,
     * running on the io scheduler and returning on the main thread.
     */
    override fun onConfirm() {
        val lists = viewModel.addressListResult.value
        if (lists != null && flow == "0"){
            lists[selectedPosition].entityId?.let<String, Unit> {
                val vm = viewModel
                androidx.core.content.res.f.A(vm.loadingState)
                // Success goes to KindedCallback built with type, errors go to CallbackDispatcher,
                // and the subscription is passed along with vm.disposables.
                com.google.android.material.shape.e.j(
                    vm.addressRepo.setDefaultAddress(it)
                        .subscribeOn(vm.schedulers.io())
                        .observeOn(vm.schedulers.mainThread())
                        .subscribe(
                            KindedCallback(vm, type, 0) as io.reactivex.functions.Consumer<Any>,
                            CallbackDispatcher(vm, 3) as io.reactivex.functions.Consumer<Throwable>
                        ),
                    vm.disposables
                )
            }
        }
    }

    /**
     * Cancelling the sheet leaves the list and selection as they are.
     */
    override fun onCancel() {
    }

    /**
     * Called by the adapter; shows the address selection error above the bottom Continue bar.
     */
    override fun onDeliveryNotAvailable() {
        showColoredSnackbar(
            getString(R.string.addressSelectionError),
            requireView().findViewById(ViewIds.bottomContinue),
            ContextCompat.getColor(requireContext(), R.color.error_view_details)
        )
    }



    companion object {
        /**
         * Same as create with billingSameAsShipping set to false.
         */
        fun newInstance(
            entityId: String?,
            type: String,
            flow: String,
            title:String,
            buyNow: Boolean
        ): AddressListFragment {
            return create(entityId, type, flow, title, buyNow, false)
        }

        fun create(
            entityId: String?,
            type: String,
            flow: String,
            title:String,
            buyNow: Boolean,
            billingSameAsShipping: Boolean
        ): AddressListFragment {
            // These keys match the ones onCreate reads; a null entityId is read back as "" because
            // getString falls back to its default for a null value.
            val bundle = Bundle()
            bundle.putString("entityId", entityId)
            bundle.putString("type", type)
            bundle.putString("flow", flow)
            bundle.putString("title", title)
            bundle.putBoolean("buy_now", buyNow)
            bundle.putBoolean("is_billing_same_as_shipping", billingSameAsShipping)
            return AddressListFragment().apply {
                arguments = bundle
            }
        }

    }

    /**
     * Arguments are read here, before any view exists, so title, flow and type are set by the time
     * onViewCreated uses them; defaults are "0" for type and flow and "" for the texts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            entitNewyId  = it.getString("entityId", "")
            selectedAddressId = entitNewyId
            buyNow = it.getBoolean("buy_now", false)
            billingSameAsShipping = it.getBoolean("is_billing_same_as_shipping", false)
            type  = it.getString("type", "0")
            flow  = it.getString("flow", "0")
            title  = it.getString("title", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** A view of this screen's layout, looked up by id (null while there is no view). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

}
