/*
 * Collects a delivery address in a form and hands it to AddressViewModel to check and save.
 * onCreate reads the launch arguments and calls configureLimit before any view exists.
 * onViewCreated then builds the country spinner and the pincode input from the limit values,
 * subscribes observers, wires listeners, and pre-fills fields from the passed address or the
 * signed-in user. Clicks go through one onClick and edits go through one afterTextChanged. The
 * LocationHelper callbacks put a found postal code into the pincode field and apply it, just like
 * a tap on Apply. Continue reads every field and the tag selection and passes them in a single
 * saveAddress call.
 */
package com.app.pepperfry.checkoutAddress.fragment

import com.app.pepperfry.kbase.extensions.*
import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutAddress.CheckoutAddressDependencies
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.delivery_issue.ui.DeliveryIssueFragment
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.google.android.gms.common.api.ResolvableApiException
import kotlin.math.max

/**
 * # AddressFormFragment
 *
 * Fragment for adding and editing a checkout delivery address.
 *
 * ## Key Behaviors
 * - Creates a new address or edits an existing one (controlled by [isEditAddress])
 * - Pre-fills fields when [existingAddress] is provided
 * - Checks the entered pincode through [AddressViewModel]
 * - Can fill the pincode from the device location via [LocationHelper]
 * - Shows the delivery issue sub-flow for a pincode with a delivery issue
 *
 * @see AddressViewModel
 * @see LocationHelper
 */
class AddressFormFragment : BaseKbaseFragment(),
    View.OnClickListener,
    TextWatcher,
    LocationHelper.Callback {

    // ── State ─────────────────────────────────────────────────────────────────

    val viewModel: AddressViewModel by lazy { createViewModel() as AddressViewModel }

    /** The screen's view model and its views by id, as the shared observers name them. */
    fun getAddressViewModel(): AddressViewModel = viewModel
    fun getCachedView(id: Int): View? = findCachedViewById(id)

    /**
     * Set only when the arguments carry "data". When non-null, its fields pre-fill the form and
     * its entityId goes to saveAddress. Otherwise an empty id is sent.
     */
    private var existingAddress: ShippingBillingAddress? = null
    /**
     * Read from "is_edit_address". It picks the analytics screen name, turns off the signed-in
     * user prefill, and is forwarded to saveAddress.
     */
    private var isEditAddress = false
    /**
     * Used only to tick the default checkbox when pre-filling has not already ticked it.
     */
    private var isEmptyAddress = false
    /**
     * Forwarded to setDefaultAddress and saveAddress, and to the delivery issue screen as
     * "buy_now".
     */
    private var isBuyNow = false
    /**
     * Stays "" when the fragment has no arguments, and becomes "0" when arguments exist without a
     * "flow" key. The code compares it only against "0" and "1", so "" takes the same branches as
     * any value other than those two.
     */
    private var flow = ""
    /**
     * Compared against "0" and "1" when deciding whether to check the pincode and whether a save
     * may be blocked.
     */
    @JvmField var addressType = ""
    /**
     * Set by the delivery issue listener while this view is gone. It is read and cleared once in
     * the next onViewCreated, so the focus request runs at most once per recreated view.
     */
    private var pinCodeFocusPending = false
    /**
     * Stays null when there is no context. The spinner then gets no adapter, and prefillFields
     * skips the country restore.
     */
    private var countryAdapter: ArrayAdapter<String>? = null

    // ── Permission launchers ──────────────────────────────────────────────────

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        // On this path no loader is shown before checkLocationSettings, unlike the branch in
        // onClick where permission was already granted. If both permissions are denied, nothing
        // further happens.
        if (granted) locationHelper?.checkLocationSettings()
    }

    /**
     * Created anew in each onViewCreated when a context exists, and told to stop location updates
     * in onDestroyView. It is null until the first view is created.
     */
    @JvmField
    var locationHelper: LocationHelper? = null

    /**
     * Both launchers are property initializers because the Activity Result API needs registration
     * before the fragment is started. RESULT_OK asks for the location; any other result, such as a
     * cancelled dialog, shows "unable to get location".
     */
    private val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        MultiCallbackHandler(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * These three overrides supply the factory, the view model class and the layout that the base
     * fragment asks for. viewModel is cast to AddressViewModel, so the class returned here must
     * stay in step with it.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory = CheckoutAddressDependencies.ViewModelHolder.viewmodel
    override fun getViewModelClass(): Class<out KBaseVM> = AddressViewModel::class.java
    override fun getLayoutResId() = R.layout.fragment_co_addnew_address

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first. The lazy viewModel is then first touched inside the arguments block,
        // which creates it during onCreate.
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default and configureLimit is not called.
        arguments?.let { args ->
            isEditAddress = args.getBoolean("is_edit_address", false)
            addressType = args.getString("type", "")
            isBuyNow = args.getBoolean("buy_now", false)
            isEmptyAddress = args.getBoolean("isEmptyAddress", false)
            // "0" is the default flow. applyPinCode never checks the pincode for flow "0".
            flow = args.getString("flow", "0")

            // The containsKey guard leaves existingAddress null, not overwritten, when no address
            // was passed.
            if (args.containsKey("data")) {
                existingAddress = args.getParcelable("data")
            }
            // This runs before onViewCreated, whose setupViews reads getMaxLength and
            // useLongLimit. The flow and type passed in must therefore already be read from the
            // arguments above.
            viewModel.configureLimit(flow, addressType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews must come before prefillFields, because the pre-fill looks up the country
        // position in countryAdapter and selects it on the spinner.
        setupViews()
        setupViewModelObservers()
        setupListeners()

        // A null existingAddress leaves the fields empty, apart from the user prefill further
        // down.
        existingAddress?.let { addr -> prefillFields(addr) }

        // A box already ticked by pre-filling (status "1") stays ticked. Otherwise it follows
        // isEmptyAddress. For example, a new address opened with isEmptyAddress true starts
        // ticked.
        view.findViewById<AppCompatCheckBox>(ViewIds.cbSetAsDefault)?.let { checkBox ->
            if (!checkBox.isChecked) checkBox.isChecked = isEmptyAddress
        }

        observeLoadingAndErrors()
        trackScreenView()

        view.findViewById<PfTextView>(ViewIds.tvTitle)?.text = getString(R.string.add_new_address_title)
        view.findViewById<PfTextView>(ViewIds.tvContinue)?.text = getString(R.string.continue_btn)

        // Initialize location helper for looking up the pincode from the device location
        context?.let { ctx -> locationHelper = LocationHelper(ctx, this) }

        // Restore pincode focus if delivery issue screen was dismissed
        if (pinCodeFocusPending) {
            // View.post delays the runnable until the pincode field's message queue runs it, after
            // this method returns. The flag is reset straight away so a later view recreation does
            // not repeat it.
            view.findViewById<PfEditText>(ViewIds.etPinCode)?.post(ai.welraro.android.wrapper.sdk.DispatchRunnable(this, 2))
            pinCodeFocusPending = false
        }

        // The soft input mode is set on the activity's window, not on this fragment's view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // This runs after prefillFields. If a non-edit screen also received an address, the user's
        // name and phone replace the pre-filled ones.
        val currentUser = PrefsStore.getUser()
        if (currentUser != null && !isEditAddress) {
            view.findViewById<PfEditText>(ViewIds.etName)?.setText(
                String.format(
                    "%s %s",
                    currentUser.givenName,
                    currentUser.surname
                )
            )
            val phone = currentUser.mobileNumber
            // Only a number of exactly 10 characters is kept. For example, "98765" (5 characters)
            // or null leaves the phone field set to "".
            val effectivePhone = if (phone != null && phone.length == 10) phone else ""
            view.findViewById<PfEditText>(ViewIds.etPhonenumber)?.setText(effectivePhone)
        }
    }

    override fun onDestroyView() {
        // Location updates are stopped before super tears the view down.
        locationHelper?.stopLocationUpdates()
        super.onDestroyView()
    }

    /**
     * Sets up the country spinner and the pincode, city and state inputs.
     */
    private fun setupViews() {
        countryAdapter = context?.let { ctx ->
            val dataList = java.util.ArrayList(com.facebook.appevents.ml.Countries.codesByName().keys)
            // The spinner rows are the key set of codesByName, in that map's iteration order. The
            // selection listener maps each name back to its code through the same map.
            ArrayAdapter(ctx, R.layout.spinner_row, dataList)
        }

        countryAdapter?.setDropDownViewResource(R.layout.item_spinner_dropdown)

        view?.findViewById<Spinner>(ViewIds.countrySpinner)?.adapter = countryAdapter
        view?.findViewById<Spinner>(ViewIds.countrySpinner)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    // Pass on the id of the selected country
                    val selectedCountryName = parent?.getItemAtPosition(position).toString()
                    // The name read from the adapter is looked up in the same map that filled the
                    // adapter, and the resulting code is passed to setSelCountryId.
                    viewModel.setSelCountryId(
                        com.facebook.appevents.ml.Countries.codesByName().get(selectedCountryName)!!
                    )
                    // The row shown takes the spinner's look: greyed while the country is locked.
                    AddressSpinnerListener(this@AddressFormFragment).onItemSelected(parent, itemView, position, id)
                }

                // With nothing selected, the view model keeps whatever country id it last had.
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // The pincode length cap comes from the view model, so it reflects the configureLimit call
        // made in onCreate.
        view?.findViewById<PfEditText>(ViewIds.etPinCode)?.setMaxLength(viewModel.getMaxLength())
        // With the long limit, any text is accepted. Otherwise only digits are accepted, for
        // example a numeric-only keypad when useLongLimit is false.
        view?.findViewById<PfEditText>(ViewIds.etPinCode)?.setInputType(if (viewModel.useLongLimit) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER)

        // City, state and the country spinner can be edited only when useLongLimit is true.
        // Otherwise all three are disabled.
        view?.findViewById<PfEditText>(ViewIds.etCity)?.isEnabled = viewModel.useLongLimit
        view?.findViewById<PfEditText>(ViewIds.etState)?.isEnabled = viewModel.useLongLimit
        view?.findViewById<Spinner>(ViewIds.countrySpinner)?.isEnabled = viewModel.useLongLimit
    }

    /**
     * Subscribes to [AddressViewModel] LiveData streams.
     *
     * Observers use [viewLifecycleOwner] (not the fragment) so that LiveData
     * subscriptions are automatically removed when the fragment's view is destroyed.
     */
    private fun setupViewModelObservers() {
        viewModel.addressResult.observe(viewLifecycleOwner, AddressFieldObserver(this, 0))
        // Each of these lambdas checks that the fragment is added and has a view. A value of s ==
        // true shows the error, while false or null hides it.
        viewModel.nameError.observe(viewLifecycleOwner) { s ->
            if (isAdded && view != null) {
                view?.findViewById<PfTextView>(ViewIds.tvNameError)?.setVisibleIf(s == true)
            }
        }
        viewModel.phoneError.observe(viewLifecycleOwner) { s ->
            if (isAdded && view != null) {
                view?.findViewById<PfTextView?>(ViewIds.tvPhoneNumerError)
                    ?.setVisibleIf(s == true)
            }
        }

        // These observers are shared classes built with this fragment and an index.
        viewModel.addressLineError.observe(viewLifecycleOwner, MultiCaseObserver2(this, 0))
        viewModel.pincodeError.observe(viewLifecycleOwner, com.app.pepperfry.cart.fragment.coupon.MultiTargetObserver(this, 1))
        // The second address line (area, landmark).
        viewModel.landmarkPincodeError.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 0))
        viewModel.cityError.observe(viewLifecycleOwner) { s ->
            if (isAdded && view != null) {
                view?.findViewById<PfTextView?>(ViewIds.tvCityError)?.setVisibleIf(s == true)
            }
        }
        viewModel.stateError.observe(viewLifecycleOwner) { s ->
            if (isAdded && view != null) {
                view?.findViewById<PfTextView?>(ViewIds.tvStateError)?.setVisibleIf(s == true)
            }
        }
        // countryError has two observers, and both run on each change in the order they were
        // added.
        viewModel.countryError.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        // This one ignores the emitted value. Whenever countryError changes under the long limit,
        // the spinner returns to position 0, even when the new value is false.
        viewModel.countryError.observe(viewLifecycleOwner) { s ->
            if (isAdded && view != null && viewModel.useLongLimit) {
                view?.findViewById<Spinner?>(ViewIds.countrySpinner)?.setSelection(0)
            }
        }
        // The save's "no address type chosen" (saveAddress posts it here) shows the type's error.
        viewModel.defaultAddressFlag.observe(viewLifecycleOwner, com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupObserver(this, 1))

    }

    /** Wires click listeners for all interactive views in the address form. */
    private fun setupListeners() {
        // The fragment is the single click listener for the views below. onClick tells them apart
        // by view id.
        view?.findViewById<PfTextView>(ViewIds.tvApply)?.setOnClickListener(this)
        view?.findViewById<PfTextView>(ViewIds.btnLocateMe)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(ViewIds.tvHome)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(ViewIds.tvWork)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(ViewIds.tvOthers)?.setOnClickListener(this)
        view?.findViewById<PfTextView>(ViewIds.tvContinue)?.setOnClickListener(this)
        // The fragment is also the single TextWatcher for the seven address fields and the tag.
        // afterTextChanged picks which error to update from whichever of them has focus.
        view?.findViewById<PfEditText?>(ViewIds.etName)?.addTextChangedListener(this)
        view?.findViewById<PfEditText>(ViewIds.etPhonenumber)?.addTextChangedListener(this)
        view?.findViewById<PfEditText>(ViewIds.etPinCode)?.addTextChangedListener(this)
        view?.findViewById<PfEditText>(ViewIds.etAddress1)?.addTextChangedListener(this)
        view?.findViewById<PfEditText>(ViewIds.etAddress2)?.addTextChangedListener(this)
        view?.findViewById<PfEditText?>(ViewIds.etCity)?.addTextChangedListener(this)
        view?.findViewById<PfEditText?>(ViewIds.etState)?.addTextChangedListener(this)
        view?.findViewById<AppCompatImageView>(ViewIds.ivTagClear)?.setOnClickListener(this)
        view?.findViewById<AppCompatEditText>(ViewIds.etTag)?.addTextChangedListener(this)
        view?.findViewById<AppCompatImageView?>(ViewIds.ivCMBack)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView?>(ViewIds.ivPincodeCancel)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(ViewIds.tvViewDetails)?.setOnClickListener(this)
        // The pincode field gets a second watcher, added after the fragment. TextView calls
        // watchers in the order they were added, so the fragment's handler runs first on each
        // edit.
        view?.findViewById<PfEditText?>(ViewIds.etPinCode)
            ?.addTextChangedListener(PinCodeTextWatcher(this))
    }

    /** Observes the save's answer and error messages from the ViewModel. */
    private fun observeLoadingAndErrors() {
        // TRUE once the address is saved (status 200): the form notes it and goes back.
        viewModel.isLoading.observe(viewLifecycleOwner, MultiCaseObserver(this, 0))
        // The checkout flow's save (flow "1") answers with the cart instead: saved all the same.
        viewModel.statusEvent.observe(viewLifecycleOwner) { MultiCaseObserver(this, 0).onChanged(true) }

        // A null message is ignored. Any other message is shown as a long toast, and only while
        // the view exists.
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            if (isAdded && view != null) {
                msg?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
            }
        }
    }

    /** Logs analytics screen view event via [ShopEventTracker]. */
    private fun trackScreenView() {
        // Edit mode and add mode report different screen names, chosen only by isEditAddress.
        if (isEditAddress) ShopEventTracker.trackScreen("CheckoutEditAddress")
        else ShopEventTracker.trackScreen("CheckoutAddAddress")
    }

    // ── Form ──────────────────────────────────────────────────────────────────

    /** Fills the form from an existing address, including its tag. */
    private fun prefillFields(addr: ShippingBillingAddress) {
        // A null view skips all pre-filling. The fields found here without a safe call (name,
        // phone, pincode, both address lines and the checkbox) must exist in the layout.
        view?.apply {
            findViewById<PfEditText>(ViewIds.etName).setText(addr.name)
            findViewById<PfEditText>(ViewIds.etPhonenumber).setText(addr.mobile)
            findViewById<PfEditText>(ViewIds.etPinCode).setText(addr.postalcode)

            // In flow "1" with type "0", the pincode just copied from the address is checked right
            // away with the same call applyPinCode makes. With flow "1" and type "1", it is not
            // checked.
            if (flow == "1" && addressType == "0") {
                viewModel.setDefaultAddress(
                    findViewById<PfEditText>(ViewIds.etPinCode).text.toString(),
                    isBuyNow
                )
            }

            findViewById<PfEditText>(ViewIds.etAddress1).setText(addr.address)
            findViewById<PfEditText>(ViewIds.etAddress2).setText(addr.area)
            findViewById<PfEditText?>(ViewIds.etCity)?.setText(addr.city)
            findViewById<PfEditText?>(ViewIds.etState)?.setText(addr.state)
            // The country is restored only under the long limit. getPosition returns -1 for a name
            // not in the adapter, which max turns into 0, the first row.
            if (viewModel.useLongLimit) {
                countryAdapter?.let { adapter ->
                    val countryPos = adapter.getPosition(addr.country)
                    view?.findViewById<Spinner?>(ViewIds.countrySpinner)
                        ?.setSelection(max(countryPos, 0))
                }
            }
            // Only status "1" ticks the box. Any other status, including null, leaves it unticked.
            findViewById<AppCompatCheckBox>(ViewIds.cbSetAsDefault)
                .isChecked = addr.status == "1"

            // Pre-select address tag from existing data
            val tag = addr.addressTag
            // Matching is case-sensitive and checked in order: Home first, then Work, then any
            // other text. A tag containing both strings therefore counts as Home. A tag for which
            // hasText is false selects none of the three.
            when {
                tag.contains(getString(R.string.action_home), false) -> {
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvHome)?.isSelected = true
                    view?.findViewById<AppCompatTextView>(ViewIds.tvOthers)?.isSelected = false
                    view?.findViewById<AppCompatTextView>(ViewIds.tvOthers)
                        ?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_other_tag, 0, 0, 0
                        )
                    view?.findViewById<AppCompatTextView>(ViewIds.tvWork)?.isSelected = false
                    view?.findViewById<Group>(ViewIds.groupEditTag)?.hide()
                }

                tag.contains(getString(R.string.work), false) -> {
                    view?.findViewById<AppCompatTextView>(ViewIds.tvWork)?.isSelected = true
                    view?.findViewById<AppCompatTextView>(ViewIds.tvHome)?.isSelected = false
                    view?.findViewById<AppCompatTextView>(ViewIds.tvOthers)?.isSelected = false
                    view?.findViewById<AppCompatTextView>(ViewIds.tvOthers)
                        ?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_other_tag, 0, 0, 0
                        )
                    view?.findViewById<Group>(ViewIds.groupEditTag)?.hide()
                }

                // A custom tag selects Others, hides Home and Work, and copies the tag into the
                // edit field.
                tag.hasText() -> {
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.isSelected = true
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)
                        ?.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_other_selected_tag, 0, 0, 0
                        )
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvHome)?.isSelected = false
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvWork)?.isSelected = false
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvHome)?.hide()
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvWork)?.hide()
                    view?.findViewById<AppCompatEditText?>(ViewIds.etTag)?.setText(tag)
                    // tvOthers was just set selected, so the edit group is shown whenever tvOthers
                    // is present.
                    view?.findViewById<Group?>(ViewIds.groupEditTag)?.setVisibleIf(
                        view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.isSelected == true
                    )
                    view?.findViewById<AppCompatImageView?>(ViewIds.ivTagClear)?.setVisibleIf(
                        view?.findViewById<AppCompatEditText?>(ViewIds.etTag)?.text.toString()
                            .isNotEmpty()
                    )
                }
            }
        }
    }

    /**
     * Handles all click events in the form.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLocateMe -> {
                // Without a context, the tap is ignored.
                val ctx = context ?: return
                val coarse = ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                val fine = ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                // Either permission is enough. Only when both are missing is the user asked for
                // both at once.
                if (!coarse && !fine) {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                } else {
                    // The loader shown here is hidden by each of the three LocationHelper
                    // callbacks: onAddressFound, onResolutionRequired and onError.
                    viewModel.showLoader()
                    locationHelper?.checkLocationSettings()
                }
            }

            R.id.tvApply -> applyPinCode()

            R.id.tvViewDetails -> {
                // The last address result's error is passed on as-is. If there has been no result
                // yet, "issue_model" holds null.
                val error = viewModel.addressResult.value?.addressError
                val shouldOpenDetail = isBuyNow

                val deliveryFragment = DeliveryIssueFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("issue_model", error)
                        putBoolean("IS_ADDRESS_EXIST", false)
                        putBoolean("buy_now", shouldOpenDetail)
                    }
                    // arguments was set just above, so the elvis always reuses that bundle. This
                    // line adds "is_from_cart" to the same bundle.
                    arguments = (arguments ?: Bundle()).apply {
                        putBoolean("is_from_cart", true)
                    }
                    listener = object : DeliveryIssueFragment.OnDeliveryIssueListener {
                        override fun onAllItemsProcessed() {
                            NavigationManager.instance.popUntil(CheckoutAddressFragment::class.java)
                        }

                        // The flag is applied in onViewCreated when this fragment's view is
                        // created again.
                        override fun onPincodeAction(closePincode: Boolean) {
                            // Applied in onViewCreated once the view is back
                            pinCodeFocusPending = closePincode
                        }
                    }
                }
                // Pincode, city and state are cleared before the delivery issue screen is
                // attached. When the user returns, the old pincode is gone.
                view?.findViewById<PfEditText>(ViewIds.etPinCode)?.setText("")
                view?.findViewById<PfEditText>(ViewIds.etCity)?.setText("")
                view?.findViewById<PfEditText>(ViewIds.etState)?.setText("")
                NavigationManager.instance.attachFragment(deliveryFragment, true)
            }

            // Home toggles, so a second tap leaves no tag chosen. Work and Others are cleared and
            // the custom tag group is hidden.
            R.id.tvHome -> {
                view?.findViewById<AppCompatTextView>(ViewIds.tvHome)?.apply {
                    isSelected = !isSelected
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.apply {
                        isSelected = false
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other_tag, 0, 0, 0)
                    }
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvWork)?.isSelected = false
                    view?.findViewById<Group?>(ViewIds.groupEditTag)?.hide()
                }
            }

            // Work toggles in the same way, clearing Home and Others and hiding the custom tag
            // group.
            R.id.tvWork -> {
                view?.findViewById<AppCompatTextView?>(ViewIds.tvWork)?.apply {
                    isSelected = !isSelected
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvHome)?.isSelected = false
                    view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.apply {
                        isSelected = false
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other_tag, 0, 0, 0)
                    }
                    view?.findViewById<Group?>(ViewIds.groupEditTag)?.hide()
                }
            }

            // Others toggles, and its drawable follows the new state. While it is selected, Home
            // and Work are hidden. Deselecting it shows them again and hides the edit group. For
            // example, a first tap gives Others selected, Home and Work hidden, and the tag editor
            // shown.
            R.id.tvOthers -> {
                view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.apply {
                    isSelected = !isSelected
                    if (isSelected) {
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_other_selected_tag,
                            0,
                            0,
                            0
                        )
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_other_tag, 0, 0, 0)
                    }

                }
                view?.findViewById<AppCompatTextView?>(ViewIds.tvHome)?.isSelected = false
                view?.findViewById<AppCompatTextView?>(ViewIds.tvWork)?.isSelected = false

                view?.findViewById<AppCompatTextView>(ViewIds.tvHome)
                    ?.setVisibleIf(view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.isSelected == false)
                view?.findViewById<AppCompatTextView>(ViewIds.tvWork)
                    ?.setVisibleIf(view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.isSelected == false)
                view?.findViewById<Group>(ViewIds.groupEditTag)
                    ?.setVisibleIf(view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.isSelected == true)

                // The clear icon shows only when the tag field already has text.
                view?.findViewById<AppCompatImageView?>(ViewIds.ivTagClear)?.setVisibleIf(
                    view?.findViewById<AppCompatEditText?>(ViewIds.etTag)?.text.toString()
                        .isNotEmpty()
                )


            }

            R.id.tvContinue -> submitAddress()
            R.id.ivTagClear -> {
                // Focus moves to the tag field before the text is cleared. afterTextChanged
                // therefore updates the tag's clear icon and not the error of another field that
                // still had focus.
                view?.findViewById<AppCompatEditText?>(ViewIds.etTag)?.requestFocus()
                view?.findViewById<AppCompatEditText?>(ViewIds.etTag)?.setText("")
                view?.findViewById<AppCompatImageView?>(ViewIds.ivTagClear)?.hide()
            }

            // These steps reset the pincode area to its state before Apply. The error line is
            // hidden after the fields are cleared, so the hide wins over any error those edits
            // just showed.
            R.id.ivPincodeCancel -> {
                view?.findViewById<PfTextView?>(ViewIds.tvApply)?.show()
                view?.findViewById<AppCompatImageView?>(ViewIds.ivPincodeCancel)?.hide()
                view?.findViewById<PfEditText>(ViewIds.etPinCode)?.setText("")
                view?.findViewById<PfEditText?>(ViewIds.etCity)?.setText("")
                view?.findViewById<PfEditText?>(ViewIds.etState)?.setText("")
                view?.findViewById<PfTextView?>(ViewIds.tvPincodeError)?.hide()
                view?.findViewById<AppCompatTextView?>(ViewIds.tvViewDetails)?.hide()
            }


            R.id.ivCMBack -> {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Applies the entered pincode: swaps the Apply action for the cancel icon,
     * hides the keyboard and, unless the flow or address type rule it out,
     * asks the ViewModel to check the pincode.
     */
    fun applyPinCode() {
        // Also called from onAddressFound, so a located pincode takes the same path as a tap on
        // Apply.
        view?.findViewById<AppCompatImageView>(ViewIds.ivPincodeCancel)?.show()
        view?.findViewById<PfTextView>(ViewIds.tvApply)?.hide()
        view?.findViewById<PfEditText>(ViewIds.etPinCode)?.clearFocus()
        com.google.android.play.core.appupdate.q.C(activity, view?.rootView)

        // Examples: flow "0" never checks. Flow "1" with type "1" does not check. Flow "1" with
        // type "0", or flow "" with type "0", does check.
        if (flow != "0" && addressType != "1") {
            viewModel.setDefaultAddress(
                view?.findViewById<PfEditText>(ViewIds.etPinCode)?.text.toString(),
                isBuyNow
            )
        }
    }

    /**
     * Submits the address form for save or update.
     */
    private fun submitAddress() {
        // In flow "1" with type "0", a pincode whose last result carries an addressError stops the
        // save here with no message. Other flows save regardless.
        if (flow == "1" && addressType == "0") {
            val errorResult = viewModel.addressResult.value
            if (errorResult?.addressError != null) {
                return
            }
        }
        // Home and Work send their string resources. Otherwise the trimmed tag field text is sent,
        // even when Others is not selected.
        val selectedTag =
            if (view?.findViewById<AppCompatTextView?>(ViewIds.tvHome)?.isSelected == true) {
                getString(R.string.action_home)
            } else if (view?.findViewById<AppCompatTextView?>(ViewIds.tvWork)?.isSelected == true) {
                getString(R.string.work)
            } else {
                view?.findViewById<AppCompatEditText?>(ViewIds.etTag)?.text.toString().trim()
            }
        // True only when neither Home nor Work is selected and Others either is unselected or has
        // no tag text. For example, nothing selected gives true, and Others with "Gym" gives
        // false.
        val isCancelTag = view?.findViewById<AppCompatTextView?>(ViewIds.tvHome)?.isSelected != true &&
                view?.findViewById<AppCompatTextView?>(ViewIds.tvWork)?.isSelected != true &&
                (
                        view?.findViewById<AppCompatTextView?>(ViewIds.tvOthers)?.isSelected != true ||
                                !view?.findViewById<AppCompatEditText?>(ViewIds.etTag)?.text.toString().hasText()
                        )

        // The arguments are positional and must keep saveAddress's parameter order. The country is
        // selectedItem.toString(), which gives "null" when nothing is selected.
        viewModel.saveAddress(
            view?.findViewById<PfEditText?>(ViewIds.etName)?.text.toString(),
            view?.findViewById<PfEditText?>(ViewIds.etPhonenumber)?.text.toString(),
            view?.findViewById<PfEditText?>(ViewIds.etPinCode)?.text.toString(),
            view?.findViewById<PfEditText?>(ViewIds.etAddress1)?.text.toString(),
            view?.findViewById<PfEditText?>(ViewIds.etAddress2)?.text.toString(),
            view?.findViewById<PfEditText?>(ViewIds.etCity)?.text.toString(),
            view?.findViewById<PfEditText?>(ViewIds.etState)?.text.toString(),
            view?.findViewById<Spinner?>(
                ViewIds.countrySpinner
            )?.selectedItem.toString(),
            isCancelTag,
            selectedTag,
            isEditAddress,
            existingAddress?.entityId.orEmpty(),
            addressType,
            view?.findViewById<AppCompatCheckBox?>(ViewIds.cbSetAsDefault)?.isChecked
                ?: false,
            isBuyNow,
            flow,
            false
        )
    }

    // ── TextWatcher ───────────────────────────────────────────────────────────

    /**
     * Shows the error of the focused field while its trimmed text is empty
     * and hides it otherwise; for the tag field, shows the clear icon while
     * it has text.
     */
    override fun afterTextChanged(editable: Editable) {
        // Branches are tested in order, and only the first field that has focus is updated. A
        // programmatic setText while no listed field has focus changes nothing here.
        when {
            view?.findViewById<PfEditText?>(ViewIds.etName)?.hasFocus() == true -> view?.findViewById<PfTextView?>(
                ViewIds.tvNameError
            )?.setVisibleIf(editable.trim().isEmpty())

            view?.findViewById<PfEditText?>(ViewIds.etPhonenumber)?.hasFocus() == true -> view?.findViewById<PfTextView?>(
                ViewIds.tvPhoneNumerError
            )?.setVisibleIf(editable.trim().isEmpty())

            // On each pincode edit, the message text is reset to enter_valid_pincode. It is shown
            // only while the trimmed text is empty, and View details is always hidden.
            view?.findViewById<PfEditText?>(ViewIds.etPinCode)?.hasFocus() == true -> {
                view?.findViewById<PfTextView?>(ViewIds.tvPincodeError)?.text =
                    getString(R.string.enter_valid_pincode)
                view?.findViewById<PfTextView?>(ViewIds.tvPincodeError)?.setVisibleIf(
                    editable
                        .trim().isEmpty()
                )
                view?.findViewById<AppCompatTextView?>(ViewIds.tvViewDetails)?.hide()
            }

            view?.findViewById<PfEditText?>(ViewIds.etAddress1)?.hasFocus() == true -> view?.findViewById<PfTextView?>(
                ViewIds.tvAddressError1
            )?.setVisibleIf(editable
                .trim().isEmpty())

            view?.findViewById<PfEditText?>(ViewIds.etAddress2)?.hasFocus() == true -> view?.findViewById<PfTextView?>(
                ViewIds.tvAddressError2
            )?.setVisibleIf(editable
                .trim().isEmpty())

            view?.findViewById<PfEditText?>(ViewIds.etCity)?.hasFocus() == true -> view?.findViewById<PfTextView?>(
                ViewIds.tvCityError
            )?.setVisibleIf(editable
                .trim().isEmpty())

            view?.findViewById<PfEditText?>(ViewIds.etState)?.hasFocus() == true -> view?.findViewById<PfTextView?>(
                ViewIds.tvStateError
            )?.setVisibleIf(editable
                .trim().isEmpty())

            // The tag field shows its clear icon only while its trimmed text is non-empty.
            view?.findViewById<AppCompatEditText?>(ViewIds.etTag)?.hasFocus() == true -> view?.findViewById<AppCompatImageView?>(
                ViewIds.ivTagClear
            )?.setVisibleIf(editable
                .trim().isNotEmpty())
        }
    }

    /**
     * These two callbacks are required by TextWatcher and do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // ── LocationHelper callback ───────────────────────────────────────────────

    /**
     * Called when an [Address] was found for the device location.
     * Fills the pincode field and applies it.
     */
    override fun onAddressFound(address: Address) {
        // The loader started in onClick is hidden before the field is filled.
        viewModel.hideLoader()
        // Setting the text fires the watchers added in setupListeners before applyPinCode runs.
        view?.findViewById<PfEditText?>(ViewIds.etPinCode)?.setText(address.postalCode)
        view?.findViewById<PfTextView?>(ViewIds.tvPincodeError)?.hide()
        view?.findViewById<AppCompatTextView?>(ViewIds.tvViewDetails)?.hide()
        applyPinCode()
    }

    /**
     * The loader is hidden here as well. resolutionLauncher takes the result of the settings
     * dialog.
     */
    override fun onResolutionRequired(exception: ResolvableApiException) {
        viewModel.hideLoader()
        // The loader is hidden before the system settings dialog opens. A RESULT_OK from it
        // asks for the location.
        val isr =
            IntentSenderRequest.Builder(exception.resolution).build()
        resolutionLauncher.launch(isr)
    }

    /**
     * The message is shown only while a context exists. The loader is hidden either way.
     */
    override fun onError(message: String) {
        viewModel.hideLoader()
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    companion object {
        /** The zero that the shared observers read before they act (no state of its own). */
        const val PLACEHOLDER_ZERO = 0
        const val DEFAULT_INDEX = 0
        const val INIT_MARKER = 0
    }
}
