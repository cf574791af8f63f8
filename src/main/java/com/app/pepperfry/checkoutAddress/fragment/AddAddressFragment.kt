/*
 * Runs the checkout form for adding or editing an address, reading its mode from the fragment
 * arguments and passing the entered fields to AddressViewModel on save. onViewCreated builds the
 * binding, prefills fields from a saved address or the logged-in user, and subscribes to the view
 * model's LiveData. A six-character pin code and the locate-me flow both lead to validatePinCode.
 * The view model answers through addressResult, which recomputes isDefaultCountry and reapplies
 * updateFieldStates. Address tags are held only as the selected state of three text views. The
 * binding must be assigned before any listener, watcher or observer can run.
 */
package com.app.pepperfry.checkoutAddress.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.categories.CategoryObserver
import com.app.pepperfry.application.CallbackDispatcher
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.checkoutAddress.AddressFlowListener
import com.app.pepperfry.checkoutAddress.CheckoutAddressDependencies
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.common.util.LocationHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.LayoutMakeDefaultBinding
import com.app.pepperfry.databinding.LayoutTransparentBinding
import com.app.pepperfry.databinding.LayoutWhatsappPromotionBinding
import com.app.pepperfry.databinding.SignupFormBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.setBackgroundOverlay
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setMaxLength
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.q
import com.segment.analytics.Properties
import java.util.ArrayList
import java.util.LinkedHashMap
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import com.segment.analytics.Analytics

class AddAddressFragment : BaseKbaseFragment(), BackPressListener, View.OnClickListener,
    TextWatcher, LocationHelper.Callback {

    /**
     * Created on first access. When arguments are present, onCreate is the first caller, through
     * configureLimit, so the instance exists before the view is built.
     */
    val viewModel by lazy { createViewModel() as AddressViewModel }

    /** The screen's view model, as the shared listeners name it. */
    fun getAddressViewModel(): AddressViewModel = viewModel
    /**
     * Built in onViewCreated only when a context is available. Every use is null-safe, so a
     * missing helper turns locate-me into a no-op.
     */
    var locationHelper: LocationHelper? = null
    /**
     * Set from the "is_edit_address" argument. It picks the screen title and analytics names,
     * skips the logged-in user prefill, and is passed on to saveAddress.
     */
    var isEditMode = false
    var buyNow = false
    /**
     * When true and the saved status has not already checked it, the make-default checkbox starts
     * checked.
     */
    var isEmptyAddress = false
    /**
     * The address being edited, read from the "data" argument. It prefills the form, and its
     * entityId goes to saveAddress, with an empty string when it is null.
     */
    var savedAddress: ShippingBillingAddress? = null
    /**
     * True while the country spinner sits at position 0. When false, validatePinCode skips the
     * view model, and updateFieldStates can switch the pin field to text input.
     */
    @JvmField var isDefaultCountry = true
    /**
     * Assigned near the start of onViewCreated. Any callback that reads it before then would
     * throw, because it is lateinit.
     */
    lateinit var binding: SignupFormBinding

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return CheckoutAddressDependencies.ViewModelHolder.viewmodel
    }

    override fun getViewModelClass(): Class<AddressViewModel> = AddressViewModel::class.java

    var countryAdapter: ArrayAdapter<String>? = null

    /**
     * Emptied by clearCachedViews, which onDestroyView calls after the superclass has torn the
     * view down.
     */
    val pendingFields = LinkedHashMap<String, Any>()
    override fun clearCachedViews() {
        pendingFields.clear()
    }

    override fun onDestroyView() {
        // Location updates stop before the view goes away, so LocationHelper callbacks do not
        // reach a fragment whose binding is stale.
        locationHelper?.stopLocationUpdates()
        super.onDestroyView()
        clearCachedViews()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_co_addnew_address_rd

    /**
     * Compared with "1" in three places: country preselection, whether the spinner is enabled, and
     * as the value passed to saveAddress.
     */
    var addressType: String = ""
    var flow: String = ""

    /**
     * Returns the same lazily created instance as getAddressViewModel.
     */
    fun getViewModel6(): AddressViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its declared default and configureLimit is never
        // called here.
        arguments?.let {
            isEditMode = it.getBoolean("is_edit_address", false)
            addressType = it.getString("type", "")
            buyNow = it.getBoolean("buy_now", false)
            isEmptyAddress = it.getBoolean("isEmptyAddress", false)
            // Unlike addressType, flow defaults to "0" rather than to an empty string when the key
            // is absent.
            flow = it.getString("flow", "0")

            if (it.containsKey("data")) {
                savedAddress = it.getParcelable("data")
            }

            // Runs last, so the limits are configured from flow and addressType after both have
            // been read.
            viewModel.configureLimit(flow,addressType)
        }
    }

    /**
     * Closes the screen from inside the fragment, by popping the back stack, instead of delegating
     * to the shared listener.
     */
    fun onBackButtonLocal() {
        binding.layout.clTransparentView.setBackgroundOverlay(1)
        popBackStack()
    }

    /**
     * Hands back handling to the static backListener and returns false. If no listener is set,
     * only the overlay call has any effect.
     */
    override fun onBackPressed(): Boolean {
        binding.layout.clTransparentView.setBackgroundOverlay(1)
        backListener?.onBackButtonClicked()
        return false
    }


    /**
     * One watcher serves all eight inputs, and the Editable does not say which field changed, so
     * the branch is chosen by focus. The first focused field that matches wins. Text set while
     * another field has focus, as in the prefill, updates that field's helper view instead.
     * Example: typing two spaces into editInputOne trims to empty, so tvPageSubtitle is shown.
     */
    override fun afterTextChanged(s: Editable) {
        when {
            binding.editInputFive.hasFocus() -> binding.tvTitle.setVisibleIf(s.trim().isEmpty())
            binding.editInputFour.hasFocus() -> {
                // Reads the field's own text rather than s, with the same result, since that field
                // has focus.
                if (binding.editInputFour.text.toString().trim().isEmpty()) {
                    binding.tvSubtitle.show()
                    binding.tvSubtitle.text = getString(R.string.enter_mobile_number)
                } else {
                    binding.tvSubtitle.hide()
                }
            }

            binding.editInputSix.hasFocus() -> {
                binding.tvToolTip.text = getString(R.string.enter_valid_pincode)
                binding.tvToolTip.setVisibleIf(s.trim().isEmpty())
            }

            binding.editInputOne.hasFocus() -> {
                binding.tvPageSubtitle.setVisibleIf(s.trim().isEmpty())
            }

            binding.editInputTwo.hasFocus() -> {
                binding.tvErrorMessage.setVisibleIf(s.trim().isEmpty())
            }

            binding.editInputThree.hasFocus() -> {
                binding.tvHint.setVisibleIf(s.trim().isEmpty())
            }

            binding.editInputSeven.hasFocus() -> {
                binding.tvTos.setVisibleIf(s.trim().isEmpty())
            }

            // The reverse of the other branches: the icon shows only when the text is non-empty
            // after trimming.
            binding.editInputEight.hasFocus() -> {
                binding.ivIcon.setVisibleIf(s.trim().isNotEmpty())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment starts. On RESULT_OK the settings check runs again with the loader shown; any other
     * result just hides the loader.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.showLoader()
                locationHelper?.checkLocationSettings()
            } else {
                viewModel.hideLoader()
            }
        }

    /**
     * The loader is hidden while the system settings dialog is up. Its outcome comes back through
     * settingsLauncher.
     */
    override fun onResolutionRequired(e: ResolvableApiException) {
        viewModel.hideLoader()
        val intentSender = e.resolution.intentSender
        settingsLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
    }

    /**
     * The message toast appears only while the fragment is attached; the loader is hidden in
     * either case.
     */
    override fun onError(message: String) {
        viewModel.hideLoader()
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    /**
     * Continues with a fine or a coarse (approximate) grant; a refusal hides the loader and says so.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackDispatcher(this, 2) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every required view must be present in the inflated layout
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // missingView returns Nothing, so each elvis gives a non-null view or throws a
        // NullPointerException naming the resource. Calls whose results are dropped only check
        // that the view exists.
        val btCancel = q.u<PfButton>(view, R.id.btCancel) ?: missingView(R.id.btCancel)
        val btSave = q.u<PfButton>(view, R.id.btSave) ?: missingView(R.id.btSave)
        q.u<ConstraintLayout>(view, R.id.clMain) ?: missingView(R.id.clMain)
        val clOtherAddressTag =
            q.u<ConstraintLayout>(view, R.id.clOtherAddressTag) ?: missingView(R.id.clOtherAddressTag)
        q.u<ConstraintLayout>(view, R.id.clPinCode) ?: missingView(R.id.clPinCode)
        val clTransparent = q.u<View>(view, R.id.clTransparent) ?: missingView(R.id.clTransparent)
        val transparentBinding = LayoutTransparentBinding.bind(clTransparent)
        val countrySpinner = q.u<Spinner>(view, R.id.countrySpinner) ?: missingView(R.id.countrySpinner)
        val etAddressLine1 = q.u<PfEditText>(view, R.id.etAddressLine1) ?: missingView(R.id.etAddressLine1)
        val etAddressLine2 = q.u<PfEditText>(view, R.id.etAddressLine2) ?: missingView(R.id.etAddressLine2)
        val etCity = q.u<PfEditText>(view, R.id.etCity) ?: missingView(R.id.etCity)
        val etMobileNumber = q.u<PfEditText>(view, R.id.etMobileNumber) ?: missingView(R.id.etMobileNumber)
        val etName = q.u<PfEditText>(view, R.id.etName) ?: missingView(R.id.etName)
        val etPinCode = q.u<PfEditText>(view, R.id.etPinCode) ?: missingView(R.id.etPinCode)
        val etState = q.u<PfEditText>(view, R.id.etState) ?: missingView(R.id.etState)
        val etTag = q.u<AppCompatEditText>(view, R.id.etTag) ?: missingView(R.id.etTag)
        val ivTagClear = q.u<AppCompatImageView>(view, R.id.ivTagClear) ?: missingView(R.id.ivTagClear)
        val layoutMakeDefault = q.u<View>(view, R.id.layoutMakeDefault) ?: missingView(R.id.layoutMakeDefault)
        // This checkbox is looked for inside layoutMakeDefault rather than the root view, so the
        // error is built from that view's resources.
        val cbSetAsDefault = q.u<CheckBox>(layoutMakeDefault, R.id.cbSetAsDefault)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    layoutMakeDefault.resources.getResourceName(R.id.cbSetAsDefault)
            )
        val makeDefaultBinding = LayoutMakeDefaultBinding(cbSetAsDefault)
        val layoutWhatsUpPromotion =
            q.u<View>(view, R.id.layoutWhatsUpPromotion) ?: missingView(R.id.layoutWhatsUpPromotion)
        val whatsUpPromotionBinding = LayoutWhatsappPromotionBinding.bind(layoutWhatsUpPromotion)
        q.u<NestedScrollView>(view, R.id.nestedScrollView) ?: missingView(R.id.nestedScrollView)
        q.u<View>(view, R.id.separator) ?: missingView(R.id.separator)
        val tvAddAddress = q.u<PfTextView>(view, R.id.tvAddAddress) ?: missingView(R.id.tvAddAddress)
        val tvAddressError1 = q.u<PfTextView>(view, R.id.tvAddressError1) ?: missingView(R.id.tvAddressError1)
        val tvAddressError2 = q.u<PfTextView>(view, R.id.tvAddressError2) ?: missingView(R.id.tvAddressError2)
        q.u<PfTextView>(view, R.id.tvAddressLine1) ?: missingView(R.id.tvAddressLine1)
        q.u<PfTextView>(view, R.id.tvAddressLine2) ?: missingView(R.id.tvAddressLine2)
        q.u<PfTextView>(view, R.id.tvAddressType) ?: missingView(R.id.tvAddressType)
        val tvAddressTypeError =
            q.u<PfTextView>(view, R.id.tvAddressTypeError) ?: missingView(R.id.tvAddressTypeError)
        q.u<PfTextView>(view, R.id.tvCity) ?: missingView(R.id.tvCity)
        val tvCityError = q.u<PfTextView>(view, R.id.tvCityError) ?: missingView(R.id.tvCityError)
        q.u<PfTextView>(view, R.id.tvCountry) ?: missingView(R.id.tvCountry)
        val tvCountryError = q.u<PfTextView>(view, R.id.tvCountryError) ?: missingView(R.id.tvCountryError)
        val tvHome = q.u<AppCompatTextView>(view, R.id.tvHome) ?: missingView(R.id.tvHome)
        val tvLocateMe = q.u<PfTextView>(view, R.id.tvLocateMe) ?: missingView(R.id.tvLocateMe)
        val tvMobileError = q.u<PfTextView>(view, R.id.tvMobileError) ?: missingView(R.id.tvMobileError)
        q.u<PfTextView>(view, R.id.tvMobileNumber) ?: missingView(R.id.tvMobileNumber)
        q.u<PfTextView>(view, R.id.tvName) ?: missingView(R.id.tvName)
        val tvNameError = q.u<PfTextView>(view, R.id.tvNameError) ?: missingView(R.id.tvNameError)
        val tvOthers = q.u<AppCompatTextView>(view, R.id.tvOthers) ?: missingView(R.id.tvOthers)
        q.u<PfTextView>(view, R.id.tvPinCode) ?: missingView(R.id.tvPinCode)
        val tvPincodeError = q.u<PfTextView>(view, R.id.tvPincodeError) ?: missingView(R.id.tvPincodeError)
        q.u<PfTextView>(view, R.id.tvState) ?: missingView(R.id.tvState)
        val tvStateError = q.u<PfTextView>(view, R.id.tvStateError) ?: missingView(R.id.tvStateError)
        val tvWork = q.u<AppCompatTextView>(view, R.id.tvWork) ?: missingView(R.id.tvWork)
        // Built only after every required view has been found; from here on every access goes
        // through binding.
        binding = SignupFormBinding(
            btCancel, btSave, clOtherAddressTag, transparentBinding, countrySpinner,
            etAddressLine1, etAddressLine2, etCity, etMobileNumber, etName, etPinCode,
            etState, etTag, ivTagClear, makeDefaultBinding, whatsUpPromotionBinding, tvAddAddress,
            tvAddressError1, tvAddressError2, tvAddressTypeError, tvCityError, tvCountryError,
            tvHome, tvLocateMe, tvMobileError, tvNameError, tvOthers,
            tvPincodeError, tvStateError, tvWork
        )
        // The strip above the form dims 300 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed(com.app.pepperfry.chatbot.ViewDelayRunnable(this, 1), 300)


        // Sets the screen name and title. In add mode the tvSkip tag starts selected, which makes
        // it the default tag for a new address.
        if (isEditMode) {
            ShopEventTracker.trackScreen("CheckoutEditAddress")
            binding.tvPageTitle.text = getString(R.string.edit_address)
        } else {
            ShopEventTracker.trackScreen("CheckoutAddAddress")
            binding.tvSkip.isSelected = true
        }

        context?.let {
            locationHelper = LocationHelper(it, this@AddAddressFragment)
        }
        // ADJUST_PAN pans the window, rather than resizing it, when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        countryAdapter = context?.let {
            // The spinner lists the keys of codesByName() in that map's iteration order. Position
            // 0 is treated as the default country throughout this class.
            val items = ArrayList<String>(com.facebook.appevents.ml.Countries.codesByName().keys)
            ArrayAdapter(it, R.layout.spinner_row, items)
        }
        countryAdapter?.setDropDownViewResource(R.layout.item_spinner_dropdown)
        binding.spinner.adapter = countryAdapter

        binding.spinner.onItemSelectedListener = AddressFieldResetListener(this)
        // Applied here so the pin field, state, city and spinner are set up before any view model
        // result arrives.
        updateFieldStates()

        // onClick chooses the action by view id, so every view wired here goes through the same
        // when.
        binding.layout.ivCloseBtn.setOnClickListener(this)
        binding.btnSecondary.setOnClickListener(this)
        binding.btnPrimary.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        binding.tvViewTos.setOnClickListener(this)
        binding.tvSupport.setOnClickListener(this)
        binding.tvSubmitMessage.setOnClickListener(this)
        binding.ivIcon.setOnClickListener(this)

        // The same shared watcher is attached to all eight inputs; afterTextChanged tells them
        // apart by focus.
        binding.editInputFive.addTextChangedListener(this)
        binding.editInputFour.addTextChangedListener(this)
        binding.editInputSix.addTextChangedListener(this)
        binding.editInputOne.addTextChangedListener(this)
        binding.editInputTwo.addTextChangedListener(this)
        binding.editInputThree.addTextChangedListener(this)
        binding.editInputSeven.addTextChangedListener(this)
        binding.editInputEight.addTextChangedListener(this)

        // An error toast also hides the loader, so a failed request does not leave the overlay on
        // screen.
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            viewModel.hideLoader()
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
        viewModel.showAlert.observe(viewLifecycleOwner) { msg ->
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show()
        }
        // The loading overlay follows loadingState exactly: shown on true, hidden on false.
        viewModel.loadingState.observe(viewLifecycleOwner) { show ->
            if (show) binding.layout.clTransparentView.show()
            else binding.layout.clTransparentView.hide()
        }
        // The saved address's cart goes to the listener, which closes the screen. The two results
        // below close it only when not null.
        viewModel.statusEvent.observe(viewLifecycleOwner, CategoryObserver(this, 1))
        viewModel.isLoading.observe(viewLifecycleOwner, ObserverDispatcher(this, 1))
        viewModel.operationResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                onBackButtonLocal()
            }
        }

        // Any toggleUI emission reapplies the limits, input type, enabled state and backgrounds
        // from the view model's current values.
        viewModel.toggleUI.observe(viewLifecycleOwner) { updateFieldStates() }
        viewModel.navigateBack.observe(viewLifecycleOwner) {
            onBackButtonLocal()
        }
        viewModel.countryError.observe(viewLifecycleOwner) { show ->
            binding.tvOptionalHint.setVisibleIf(show)
        }
        // The other fields' errors, each under its error view.
        viewModel.nameError.observe(viewLifecycleOwner, com.app.pepperfry.cart.fragment.coupon.MultiTargetObserver(this, 2))
        viewModel.phoneError.observe(viewLifecycleOwner, MultiCaseObserver2(this, 1))
        viewModel.pincodeError.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 1))
        viewModel.addressLineError.observe(viewLifecycleOwner, com.app.pepperfry.cart.fragment.coupon.CouponDispatchObserver(this, 2))
        viewModel.landmarkPincodeError.observe(viewLifecycleOwner, com.app.pepperfry.cart.fragment.coupon.FragmentDispatchObserver(this, 2))
        viewModel.cityError.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        viewModel.stateError.observe(viewLifecycleOwner, com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupObserver(this, 2))

        // Prefill from the address being edited. The pin field's own watcher is attached further
        // down, so filling the pin here does not call validatePinCode.
        savedAddress?.let {
            binding.editInputFive.setText(it.name)
            binding.editInputFour.setText(it.mobile)
            binding.tracker.cbWhatsappOptin.isChecked = it.isTransactionalOptin
            // Status "0" leaves the checkbox clickable. Any other status makes it unclickable, and
            // only "1" checks it.
            binding.toolbar.cbSetAsDefault.isClickable = it.status == "0"
            binding.editInputOne.setText(it.address)
            binding.editInputTwo.setText(it.area)
            binding.editInputThree.setText(it.city)
            binding.editInputSeven.setText(it.state)

             if (addressType == "1") {
                countryAdapter?.let { adapter ->
                    val position = adapter.getPosition(it.country).takeIf { it >= 0 } ?: 0
                    binding.spinner.setSelection(position)
                    isDefaultCountry = position == 0
                }
            }
            binding.editInputSix.setText(it.postalcode)
            binding.toolbar.cbSetAsDefault.isChecked = it.status == "1"
            // Inside with, this is the saved tag. A tag containing the home string wins over the
            // work string. Any other non-empty tag is treated as a custom tag, and an empty one
            // leaves the selections unchanged.
            with(it.addressTag) {
                when {
                    contains(getString(R.string.action_home)) -> {
                        binding.tvSkip.isSelected = true
                        binding.tvSupport.isSelected = false
                        binding.tvSupport.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_other_tag, 0, 0, 0
                        )
                        binding.tvViewTos.isSelected = false
                        binding.clRoot.hide()
                    }

                    contains(getString(R.string.work)) -> {
                        binding.tvViewTos.isSelected = true
                        binding.tvSkip.isSelected = false
                        binding.tvSupport.isSelected = false
                        binding.tvSupport.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_other_tag, 0, 0, 0
                        )
                        binding.clRoot.hide()
                    }

                    hasText() -> {
                        binding.tvSupport.isSelected = true
                        binding.tvSupport.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_other_selected_tag, 0, 0, 0
                        )
                        binding.tvSkip.isSelected = false
                        binding.tvViewTos.isSelected = false
                        binding.tvSkip.hide()
                        binding.tvViewTos.hide()
                        // The custom tag text goes into editInputEight. Its chip is selected just
                        // above, so clRoot is shown.
                        binding.editInputEight.setText(this)
                        binding.clRoot.setVisibleIf(binding.tvSupport.isSelected)
                        binding.ivIcon.setVisibleIf(binding.editInputEight.text.toString().isNotEmpty())
                    }
                }
            }
        }
        // Respects a checked state coming from the saved status. Otherwise the box is checked
        // exactly when isEmptyAddress was passed.
        if(!binding.toolbar.cbSetAsDefault.isChecked) {
            binding.toolbar.cbSetAsDefault.isChecked = isEmptyAddress
        }
        // Every result sets isDefaultCountry to whether the spinner is at position 0. While it
        // is false, validatePinCode returns before asking the view model, and updateFieldStates
        // allows text input when useLongLimit is set.
        viewModel.addressResult.observe(viewLifecycleOwner) { result ->
            val valid = result.addressError == null
            val msg = result.formMessage.orEmpty()
            // The pin code's city and state fill their fields (or the pincode's error shows).
            AddressErrorObserver(this, 1).onChanged(result)
            viewModel.hideLoader()
            // Recomputed from the spinner on every result, so a later validatePinCode uses the
            // current country.
            isDefaultCountry = countryAdapter?.getPosition(binding.spinner.selectedItem.toString()) == 0
            if (valid) {
                binding.tvToolTip.setVisibleIf(msg.isNotEmpty())
            } else {
                // On an invalid result, the tooltip is updated only for the default country; other
                // countries leave it as it was.
                if (countryAdapter?.getPosition(binding.spinner.selectedItem.toString()) == 0) {
                    binding.tvToolTip.setVisibleIf(msg.isNotEmpty())
                    isDefaultCountry = true
                }
            }
            updateFieldStates()
        }
        viewModel.defaultAddressFlag.observe(viewLifecycleOwner) { show ->
            binding.tvFieldTitle.setVisibleIf(show)
        }

        // Attached after the prefill, so only later edits trigger validation. Validation fires
        // when the text reaches exactly six characters. Example: typing 40001 and then 400012
        // validates once; a seventh character does not validate again.
        binding.editInputSix.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Runs only when the tooltip is already visible, and then resets its text to
                    // the pin code message.
                    if (editable.toString().length > 100 && binding.tvToolTip.isVisible) {
                        binding.tvToolTip.show()
                        binding.tvToolTip.text = getString(R.string.enter_valid_pincode)
                    }
                    if (editable.toString().length == 6) {
                        validatePinCode()
                    }
                }
            }
        )


        viewModel.success.observe(viewLifecycleOwner) { msg ->
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }

        // Prefill logged-in user data
        val currentUser = PrefsStore.getLoggedInUser()

        // Only for a new address. The name becomes givenName and surname joined by a space. A
        // mobile number is kept only when it is exactly 10 characters, so a 12-character value
        // leaves the field empty.
        if (currentUser != null && !isEditMode) {
            binding.editInputFive.setText(
                String.format("%s %s", currentUser.givenName, currentUser.surname)
            )
            binding.editInputFour.setText(
                if (currentUser.mobileNumber != null &&
                    currentUser.mobileNumber!!.length == 10
                ) currentUser.mobileNumber else ""
            )
        }
        // A location result from the view model goes through the same path as a direct
        // LocationHelper callback.
        viewModel.handleLocationResult.observe(viewLifecycleOwner) { locationResult ->
            onAddressFound(locationResult)
        }

        // Both branches send a Segment screen call in the "Checkout" category, named by mode, with
        // matching page_type and page_name properties.
        if (isEditMode) {
            val properties = Properties()
            properties.put("page_type", "Checkout")
            properties.put("page_name", "Edit Address")
            androidx.room.util.f.c("fet-id", properties, "pf_session_id", "platform", "app_android")
            Analytics.with(PfApplication.instance).screen("Checkout", "Edit Address", properties)
        } else {
            val properties = Properties()
            properties.put("page_type", "Checkout")
            properties.put("page_name", "New Address")
            androidx.room.util.f.c("fet-id", properties, "pf_session_id", "platform", "app_android")
            Analytics.with(PfApplication.instance).screen("Checkout", "New Address", properties)
        }

        KeyboardVisibilityEvent.setEventListener(requireActivity(), object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
            }
        })
    }

    /**
     * Calls the view model only for the default country, with the current pin text and the buyNow
     * flag. The outcome arrives through addressResult.
     */
    fun validatePinCode() {
        q.C(activity, view?.rootView)
        if (!isDefaultCountry) return
        viewModel.setDefaultAddress(binding.editInputSix.text.toString(),buyNow)
    }

    /**
     * Called at setup, on toggleUI and after each addressResult, so it must stay idempotent.
     * Example: with useLongLimit true and the spinner at position 3, the pin field takes text and
     * state and city are editable. With useLongLimit false, the pin field stays numeric and both
     * are disabled.
     */
    fun updateFieldStates() {
        // Update pin code field
        binding.editInputSix.apply {
            // Set max length based on view model's max length
            setMaxLength(viewModel.getMaxLength())

            // Set input type based on useLongLimit and isDefaultCountry
            inputType = if (viewModel.useLongLimit && !isDefaultCountry) {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
        }

        binding.editInputSeven.isEnabled = viewModel.useLongLimit
        binding.editInputThree.isEnabled = viewModel.useLongLimit

        // Country can be changed only when addressType is "1"; otherwise the spinner stays at
        // whatever the prefill or default chose.
        binding.spinner.apply {
            isEnabled = addressType == "1"
        }
        // The bordered background marks the state field and the spinner as editable, and the gray
        // one as locked, following useLongLimit.
        if(viewModel.useLongLimit) {
            binding.editInputSeven.background = requireContext().getDrawable(R.drawable.edittext_field_border_bg)
            binding.spinner.background = requireContext().getDrawable(R.drawable.edittext_field_border_bg)
        } else {
            binding.editInputSeven.background = requireContext().getDrawable(R.drawable.edittext_gray_background)
            binding.spinner.background = requireContext().getDrawable(R.drawable.edittext_gray_background)
        }
    }

    companion object {
        /**
         * Stored in the companion, so one listener is shared by every instance of this fragment.
         * It stays referenced until it is replaced with another value or null.
         */
        var backListener: AddressFlowListener?
            get() = backListenerHolder
            set(value) {
                backListenerHolder = value
            }

        private var backListenerHolder: AddressFlowListener? = null
    }

    /**
     * Starts at -1, which no adapter position takes.
     */
    @JvmField var lastSpinnerPosition: Int = -1

    /**
     * The found postal code replaces the pin field and clears its tooltip before validation. If
     * that code is six characters long, the pin watcher validates too.
     */
    override fun onAddressFound(address: Address) {
        viewModel.hideLoader()
        binding.editInputSix.setText(address.postalCode)
        binding.tvToolTip.hide()
        validatePinCode()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btCancel -> {
                onBackButtonLocal()
            }

            // Sends the raw text of each field; any checks on the values happen in the view model.
            R.id.btSave -> {
                val name = binding.editInputFive.text.toString()
                val mobileNumber = binding.editInputFour.text.toString()
                val pinCode = binding.editInputSix.text.toString()
                val address1 = binding.editInputOne.text.toString()
                val address2 = binding.editInputTwo.text.toString()
                val city = binding.editInputThree.text.toString()
                val state = binding.editInputSeven.text.toString()
                val countryCode: String = binding.spinner.selectedItem.toString()
                // True only when no tag is chosen: neither home nor work is selected, and "other"
                // is either unselected or has blank text. Example: "other" selected with an empty
                // tag gives true.
                val isServiceability =
                    !binding.tvSkip.isSelected && !binding.tvViewTos.isSelected &&
                        (!binding.tvSupport.isSelected || !binding.editInputEight.text.toString().hasText())

                // Picks the first selected chip in the order home, work, other. The trimmed custom
                // text is the fallback and can be empty.
                val addressTag = when (true) {
                    binding.tvSkip.isSelected -> getString(R.string.action_home)
                    binding.tvViewTos.isSelected -> getString(R.string.work)
                    else -> binding.editInputEight.text.toString().trim()
                }

                viewModel.saveAddress(
                    name,
                    mobileNumber,
                    pinCode,
                    address1,
                    address2,
                    city,
                    state,
                    countryCode,
                    isServiceability,
                    addressTag,
                    isEditMode,
                    savedAddress?.entityId ?: "",
                    addressType,
                    binding.toolbar.cbSetAsDefault.isChecked,
                    buyNow,
                    flow,
                    binding.tracker.cbWhatsappOptin.isChecked
                )
            }

            R.id.ivCloseBtn -> onBackButtonLocal()

            R.id.ivTagClear -> {
                // Focus is moved first so the shared watcher's editInputEight branch handles the
                // cleared text; the icon is then hidden explicitly.
                binding.editInputEight.requestFocus()
                binding.editInputEight.setText("")
                binding.ivIcon.hide()
            }

            // Toggles home on or off and clears the other two chips. No tag may end up selected,
            // which saves with isServiceability set to true.
            R.id.tvHome -> {
                binding.tvSkip.isSelected = !binding.tvSkip.isSelected
                binding.tvSupport.isSelected = false
                binding.tvSupport.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_other_tag, 0, 0, 0
                )
                binding.tvViewTos.isSelected = false
                binding.clRoot.hide()
            }

            // Either location permission is enough to go on. Otherwise both are requested, and the
            // answer is handled by permissionLauncher. With no context, nothing happens.
            R.id.tvLocateMe -> {
                val context = context ?: return
                val isCoarseGranted =
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                val isFineGranted =
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                if (isCoarseGranted || isFineGranted) {
                    viewModel.showLoader()
                    locationHelper?.checkLocationSettings()
                } else {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }

            // Selecting "other" hides the home and work chips and shows clRoot, which holds the
            // custom tag input. Deselecting it brings the chips back with both left unselected.
            R.id.tvOthers -> {
                binding.tvSupport.isSelected = !binding.tvSupport.isSelected
                if (binding.tvSupport.isSelected) {
                    binding.tvSupport.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_other_selected_tag,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.tvSupport.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_other_tag,
                        0,
                        0,
                        0
                    )
                }
                binding.tvSkip.isSelected = false
                binding.tvViewTos.isSelected = false
                binding.tvSkip.setVisibleIf(!binding.tvSupport.isSelected)
                binding.tvViewTos.setVisibleIf(!binding.tvSupport.isSelected)
                binding.clRoot.setVisibleIf(binding.tvSupport.isSelected)
                binding.ivIcon.setVisibleIf(binding.editInputEight.text.toString().isNotEmpty())
            }

            // Same pattern as home: toggles work, clears the other two chips, and hides the custom
            // tag input.
            R.id.tvWork -> {
                binding.tvViewTos.isSelected = !binding.tvViewTos.isSelected
                binding.tvSkip.isSelected = false
                binding.tvSupport.isSelected = false
                binding.tvSupport.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_other_tag, 0, 0, 0
                )
                binding.clRoot.hide()
            }
        }
    }
}
