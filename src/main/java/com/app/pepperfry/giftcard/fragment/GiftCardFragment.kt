/*
 * Runs the form for buying a gift card, either one sent by email or one delivered to a pincode,
 * from the screen arguments through to a preview screen. onCreate reads the arguments.
 * onViewCreated sets up the toolbar, prefills and locks any names passed in, then fills the form
 * from a form model the view model already holds, or requests the form and leaves an observer to
 * supply it. populateCard binds the form text, the denomination list and the field watchers, and
 * denomination taps come back through onDenominationChanged, which changes quantities and shows
 * the new total. onClick validates the fields and, for a physical card, requires a pincode check
 * first; it then copies the fields into the view model's preview model and opens the matching
 * preview screen.
 */
package com.app.pepperfry.giftcard.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.ViewIds
import com.app.pepperfry.R
import com.app.pepperfry.application.CallbackDispatcher
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupObserver
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback
import com.app.pepperfry.categories.CallbackDispatcher as ResponseCallback
import com.app.pepperfry.checkoutAddress.fragment.FragmentObserver
import com.app.pepperfry.checkoutAddress.vm.DispatchCallback
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.giftcard.GiftCardProvider
import com.app.pepperfry.giftcard.adapter.DenominationAdapter
import com.app.pepperfry.giftcard.model.BuyGiftCardUserModel
import com.app.pepperfry.giftcard.model.GcFormMainModel
import com.app.pepperfry.giftcard.model.OptionsModel
import com.app.pepperfry.giftcard.vm.GiftCardViewModel
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.*
import com.app.pepperfry.vip.models.pin_code.PinCodeRequestModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.q

// Card type 1 is an e-gift card sent by email, card type 2 a physical gift card.
class GiftCardFragment : BaseKbaseFragment(), View.OnClickListener,
    DenominationAdapter.OnDenominationChangeListener, BackPressListener {
    /**
     * Address of the form to load. When it is absent and the view model holds no form model,
     * onViewCreated requests nothing and the form stays unfilled.
     */
    var giftCardUrl: String? = null
    /**
     * Passed through unchanged to the preview model as registryId.
     */
    var registrationId: String? = null
    /**
     * Read from the "Card_Type" argument. getInt gives 0 when the key is missing, and every test
     * for 1 then takes its other side: physical title, pincode row shown and the pincode
     * validated.
     */
    var cardType: Int = 0
    /**
     * Decides whether a physical card may go to preview after a check. No method of this class
     * assigns it, so it stays false unless it is set from outside the class.
     */
    @JvmField var pincodeServiceable = false
    /**
     * Set to true as soon as a check request is sent, before any answer arrives. From then on,
     * preview for card type 2 depends only on pincodeServiceable.
     */
    var pincodeChecked = false
    /**
     * Built with this fragment as its listener, so quantity taps in the list arrive in
     * onDenominationChanged.
     */
    val denominationAdapter = DenominationAdapter(this)
    /**
     * Longest trimmed personal message that preview accepts; a message of 91 characters stops it
     * with a snackbar.
     */
    val personalMsgMaxLength = 90
    override fun getViewModelClass() = GiftCardViewModel::class.java
    override fun getLayoutResId(): Int
        = R.layout.e_gift_card_layout

    /** A view of this screen by its id, as the screen's shared observers look it up. */
    fun getCachedView(id: Int): View? = findCachedViewById(id)

    /**
     * Lazy, so the base fragment's view model is looked up on first use; the cast throws if it is
     * not a GiftCardViewModel.
     */
    val viewModel: GiftCardViewModel by lazy {
        getViewModel() as GiftCardViewModel
    }

    /**
     * Arguments are read here, before any view exists, so onViewCreated can pick the toolbar title
     * and the form address. Without arguments every field keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            giftCardUrl = it.getString("url")
            cardType = it.getInt("Card_Type")
            registrationId = it.getString("regId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dctBottomHelper = HomeBottomBarController.instance
        // The shared home bottom bar is hidden while this form is on screen.
        dctBottomHelper.hideBottomNav()
        // Only type 1 gets the e-gift title; any other value, including the default 0, gets the
        // physical title.
        if (cardType == 1) {
            setupToolbarWithTitle(
                view.findViewById<Toolbar>(ViewIds.toolbar),
                "E-GIFT CARD",
                intArrayOf(R.id.search, R.id.wishlist, R.id.cart)
            )
        } else {
            setupToolbarWithTitle(
                view.findViewById<Toolbar>(ViewIds.toolbar),
                "PHYSICAL GIFT CARD",
                intArrayOf(R.id.search, R.id.wishlist, R.id.cart)
            )
        }
        enableHomeUp()

        arguments?.let {
            // Prefill runs only when "gc_from" is present. "gc_to" is read only inside this check,
            // so recipient details passed alone are ignored.
            if (it.containsKey("gc_from")) {
                // The secondary text colour marks prefilled fields, which prefillField also
                // disables.
                val hintColor =
                    ContextCompat.getColor(
                        view.findViewById<PfEditText>(ViewIds.etFirstName).context,
                        R.color.secondary_text_color
                    )
                val from =
                    it.getParcelable<BuyGiftCardUserModel>("gc_from")
                val to =
                    it.getParcelable<BuyGiftCardUserModel>("gc_to")
                // A missing recipient or sender model leaves that group of fields empty and
                // editable.
                if (to != null) {
                    prefillField(view.findViewById(ViewIds.etFirstName), to.getFirstName(), hintColor)
                    prefillField(view.findViewById(ViewIds.etLastName), to.getLastName(), hintColor)
                    prefillField(view.findViewById(ViewIds.etEmailId), to.getEmail(), hintColor)
                    prefillField(view.findViewById(ViewIds.etMobile), to.getMobile(), hintColor)
                }
                if (from != null) {
                    prefillField(
                        view.findViewById(ViewIds.etFirstNameFrom),
                        from.getFirstName(),
                        hintColor
                    )
                    prefillField(
                        view.findViewById(ViewIds.etLastNameFrom),
                        from.getLastName(),
                        hintColor
                    )
                }
                // Focus moves to the personal message so the user starts there rather than on a
                // locked name field.
                view.findViewById<PfEditText>(ViewIds.etPersonalMsg).requestFocus()
            }
        }

        // A form model the view model already holds is reused, so the form is filled at once
        // without a new request, for example when this view is created again on the same view
        // model.
        val formModel = viewModel.getFormModel()
        if (formModel != null) {
            populateCard(formModel)
        } else {
            // Without a URL nothing is requested and no observer is added.
            giftCardUrl?.let { url ->
                val giftCardViewModel = viewModel
                // The form is requested only once; later calls reuse the existing live data.
                if (giftCardViewModel.formLiveData == null) {
                    androidx.core.content.res.f.A(giftCardViewModel.loadingState)
                    // The live data is set before the request is sent, so any later call sees it
                    // as non-null and skips the request.
                    giftCardViewModel.formLiveData = MutableLiveData()
                    // The form request runs on the io scheduler, and its result is delivered on
                    // the main thread.
                    val request = giftCardViewModel.repository
                        .getGiftCardForm(giftCardViewModel.toApiUrl(url))
                        .subscribeOn(giftCardViewModel.schedulerProvider.io())
                    com.google.android.material.shape.e.j(
                        request.observeOn(giftCardViewModel.schedulerProvider.mainThread())
                            .subscribe(
                                CallbackDispatcher(giftCardViewModel, 6),
                                ResponseCallback(giftCardViewModel, 7)
                            ),
                        giftCardViewModel.compositeDisposable
                    )
                }
                // The observer is tied to viewLifecycleOwner, so it stops when this view is
                // destroyed, and a new one is added each time the view is created.
                giftCardViewModel.getFormModelLiveData()
                    .observe(viewLifecycleOwner, CreditBreakupObserver(this, 4))
            }
        }

    }

    /**
     * Null or blank values leave the field untouched and editable. A value with text is set,
     * disabled so it cannot be changed, and drawn in the given colour.
     */
    fun prefillField(editText: PfEditText, value: String?, @ColorInt color: Int) {
        if (value.hasText()) {
            editText.setText(value)
            editText.isEnabled = false
            editText.setTextColor(color)
        }
    }

    /**
     * The view model comes from GiftCardProvider.GcViewModels, whose stored view model
     * onBackPressed sets to null.
     */
    override fun createViewModel(): KBaseVM {
        return GiftCardProvider.GcViewModels.getViewModel()
    }

    /**
     * The factory also comes from GiftCardProvider.GcViewModels, whose stored factory
     * onBackPressed sets to null.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return GiftCardProvider.GcViewModels.getFactory()
    }

    fun populateCard(giftCard: GcFormMainModel) {
        // The total is computed once here for tvValue. tvDenominationValue shows the total current
        // at the time the image has loaded.
        val sellingAmount: Int = getTotalValue()

        // When the denomination model or its options are null, the list gets no adapter and no
        // items. Otherwise the adapter receives a new list holding the same option objects.
        giftCard.denominationModel?.options?.let {
            requireView().findViewById<RecyclerView>(ViewIds.rvDenomination)
                .adapter = denominationAdapter
            denominationAdapter.submitList(it.toMutableList())
        }

        requireView().findViewById<PfTextView>(ViewIds.tvTitle).text = giftCard.heading
        requireView().findViewById<TextView>(ViewIds.tvFormTitle).text =
            giftCard.formModel?.heading

        // tvDenominationValue is set only once the image has loaded, from getTotalValue at that
        // moment.
        com.squareup.picasso.Picasso.get()
            .load(giftCard.image)
            .into(
                requireView().findViewById<ImageView>(ViewIds.ivGiftCard),
                object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        // Picasso can call back after this fragment has left its activity, so
                        // activity and isAdded are checked, and view is read with ?. so that a
                        // destroyed view is skipped.
                        if (activity != null && isAdded) {
                            view?.findViewById<TextView>(ViewIds.tvDenominationValue)?.text =
                                getTotalValue().formatPriceInt()
                        }
                    }

                    // After a failed image load, this method never sets tvDenominationValue.
                    override fun onError(e: Exception?) {}
                })

        // Sets tvFormTitle again, now as a PfTextView, along with the note and the to and from
        // headings. A null to or from model leaves that heading null.
        val formModel = giftCard.formModel
        if (formModel != null) {
            requireView().findViewById<PfTextView>(ViewIds.tvFormTitle).text = formModel.heading
            requireView().findViewById<PfTextView>(ViewIds.tvAllfieldsmandatory).text = formModel.note
            requireView().findViewById<TextView>(ViewIds.tvTitleSendGiftCard).text = formModel.to?.heading
            requireView().findViewById<TextView>(ViewIds.tvTitleGiftCardFrom).text = formModel.from?.heading
        }

        giftCard.denominationModel?.let { denomination ->
            requireView().findViewById<PfTextView>(ViewIds.selectdenomination).text = denomination.label

            // The note shows only when at least two denominations have a quantity; otherwise it is
            // hidden. Without a denomination model, tvNote is left as it was.
            if (hasMultipleDenominations()) {
                requireView().findViewById<PfTextView>(ViewIds.tvNote).text = denomination.note
            } else {
                requireView().findViewById<PfTextView>(ViewIds.tvNote).hide()
            }
        }

        requireView().findViewById<PfTextView>(ViewIds.tvValue).text = sellingAmount.formatPriceInt()

        // Type 1 shows the email and message fields and hides the pincode row. Every other type
        // does the opposite.
        if (cardType == 1) {
            requireView().findViewById<RelativeLayout>(ViewIds.llPincode).hide()
            requireView().findViewById<TextInputLayout>(ViewIds.tilPersonalMsg).show()
            requireView().findViewById<TextInputLayout>(ViewIds.tilEmailId).show()
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.llPincode).show()
            requireView().findViewById<TextInputLayout>(ViewIds.tilPersonalMsg).hide()
            requireView().findViewById<TextInputLayout>(ViewIds.tilEmailId).hide()
        }

        // Sets the check button's state from any pincode text already in the field.
        updatePincodeButton()

        // Watchers are attached only here, after onViewCreated has prefilled names, so the prefill
        // itself does not trigger them.
        requireView().findViewById<PfEditText>(ViewIds.etFirstName)
            .addCallbackWatcher(FirstNameErrorClearer(this))
        requireView().findViewById<PfEditText>(ViewIds.etLastName)
            .addCallbackWatcher(LastNameErrorClearer(this))
        requireView().findViewById<PfEditText>(ViewIds.etFirstNameFrom)
            .addCallbackWatcher(FirstNameFromErrorClearer(this))
        requireView().findViewById<PfEditText>(ViewIds.etLastNameFrom)
            .addCallbackWatcher(LastNameFromErrorClearer(this))
        requireView().findViewById<PfEditText>(ViewIds.etEmailId)
            .addCallbackWatcher(EmailErrorClearer(this))
        requireView().findViewById<PfEditText>(ViewIds.etMobile)
            .addCallbackWatcher(MobileErrorResetter(this))
        requireView().findViewById<PfEditText>(ViewIds.etPersonalMsg)
            .addCallbackWatcher(PersonalMsgErrorResetter(this))
        requireView().findViewById<PfEditText>(ViewIds.etPincode)
            .addCallbackWatcher(PincodeChangedHandler(this))

        // Both clicks go to onClick, which tells them apart by view id.
        requireView().findViewById<PfTextView>(ViewIds.btnPincodeCheck).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvPreview).setOnClickListener(this)
    }

    /**
     * Counts options whose selectedQty is above 0. For example, quantities 2, 0, 1 give a count of
     * 2 and true, while 3, 0, 0 give 1 and false.
     */
    fun hasMultipleDenominations(): Boolean {
        var selectedDenominationsCount = 0
        viewModel.getCouponList()?.forEach { coupon ->
            if (!(selectedDenominationsCount > 1)) {
                if (coupon.selectedQty > 0) {
                    selectedDenominationsCount++
                }
            }
        }
        return selectedDenominationsCount > 1
    }

    override fun onDenominationChanged(isAddition: Boolean, denominationModel: OptionsModel) {
        if (isAddition) {
            // An addition at or over the limit shows a toast and returns before anything changes.
            // For example, with maxLimit 5 and selectedQty 5, the sixth tap is refused.
            if (denominationModel.maxLimit <= denominationModel.selectedQty) {
                showToast(getString(R.string.you_cannot_choose, denominationModel.maxLimit))
                return
            }
            denominationModel.selectedQty += 1
        } else {
            denominationModel.selectedQty -= 1
        }

        // The whole list is rebound so the row shows its new quantity; getTotalValue then sums the
        // view model's coupon list again.
        denominationAdapter.notifyDataSetChanged()
        // The same formatted total goes to both the value label and the denomination label.
        val amountSpent = getTotalValue().formatPriceInt()
        requireView().findViewById<PfTextView>(ViewIds.tvValue).text = amountSpent
        requireView().findViewById<TextView>(ViewIds.tvDenominationValue)?.text = amountSpent

        // This runs after each change, so the note appears when a second denomination gets a
        // quantity and hides when only one is left.
        if (hasMultipleDenominations()) {
            requireView().findViewById<PfTextView>(ViewIds.tvNote).show()
            requireView().findViewById<TextView>(ViewIds.tvNote).text = viewModel.getFormModel()?.denominationModel?.note

        } else {
            requireView().findViewById<PfTextView>(ViewIds.tvNote).hide()
        }
    }

    /**
     * Enables the check button for any trimmed pincode longer than 5 characters. For example,
     * "40001" keeps it disabled, while "400001" enables it and saves that text under "pincode" in
     * PrefsStore.
     */
    fun updatePincodeButton() {
        if (requireView().findViewById<PfEditText>(ViewIds.etPincode).getTrimmedText()
                .hasText()
            && requireView().findViewById<PfEditText>(ViewIds.etPincode)
                .getTrimmedText().length > 5
        ) {
            requireView().findViewById<PfTextView>(ViewIds.tvSpecifyShippingAddress).show()
            requireView().findViewById<PfTextView>(ViewIds.btnPincodeCheck)
                .isEnabled = true
            requireView().findViewById<PfTextView>(ViewIds.btnPincodeCheck)
                .setBackgroundDrawableRes(R.drawable.button_gradiant)
            requireView().findViewById<PfTextView>(ViewIds.btnPincodeCheck)
                .setTextViewColor(R.color.white)

            PrefsStore.putString(
                "pincode",
                requireView().findViewById<PfEditText>(ViewIds.etPincode).getTrimmedText()
            )
        } else {
            // For shorter or empty text the button is disabled and greyed out, and no pincode is
            // saved.
            requireView().findViewById<PfTextView>(ViewIds.tvSpecifyShippingAddress).hide()
            requireView().findViewById<PfTextView>(ViewIds.btnPincodeCheck)
                .isEnabled = false
            requireView().findViewById<PfTextView>(ViewIds.btnPincodeCheck)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireView().findViewById<PfTextView>(ViewIds.btnPincodeCheck).context,
                        R.color.window_color
                    )
                )
            requireView().findViewById<PfTextView>(ViewIds.btnPincodeCheck)
                .setTextViewColor(R.color.secondary_text_color)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Each validator runs and is stored before the results are combined, so every invalid
            // field shows its error on the same tap, not only the first one.
            R.id.tvPreview -> {
                // Each name must be at least three letters, spaces or hyphens: "Ana" passes, while
                // "Al" and "Ann2" fail.
                val isFirstNameValid = Validator.validateInputField(
                    requireView().findViewById(ViewIds.etFirstName),
                    requireView().findViewById(ViewIds.tilFirstName),
                    getString(R.string.enter_valid_name), "^[a-zA-Z\\s\\-]{3,}+$"
                )
                val isLastNameValid = Validator.validateInputField(
                    requireView().findViewById(ViewIds.etLastName),
                    requireView().findViewById(ViewIds.tilLastName),
                    getString(R.string.enter_valid_name), "^[a-zA-Z\\s\\-]{3,}+$"
                )
                val isFirstNameFromValid = Validator.validateInputField(
                    requireView().findViewById(ViewIds.etFirstNameFrom),
                    requireView().findViewById(ViewIds.tilFirstNameFrom),
                    getString(R.string.enter_valid_name), "^[a-zA-Z\\s\\-]{3,}+$"
                )
                val isLastNameFromValid = Validator.validateInputField(
                    requireView().findViewById(ViewIds.etLastNameFrom),
                    requireView().findViewById(ViewIds.tilLastNameFrom),
                    getString(R.string.enter_valid_name), "^[a-zA-Z\\s\\-]{3,}+$"
                )

                // Mobile is checked with isValidMobile and has no error layout passed in, so its
                // error is set separately below.
                val isMobileValid = requireView().findViewById<PfEditText>(ViewIds.etMobile).getTrimmedText()
                    .isValidMobile()
                val isEmailValid: Boolean
                val isPersonalMsgValid: Boolean
                val isPincodeValid: Boolean
                // Type 1 validates email and message and counts the pincode as valid. Any other
                // type validates only the pincode and counts the hidden email and message as
                // valid.
                if (cardType == 1) {
                    isEmailValid = Validator.validateInputField(
                        requireView().findViewById(ViewIds.etEmailId),
                        requireView().findViewById(ViewIds.tilEmailId),
                        getString(R.string.enter_valid_email_address),
                        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,4})$"
                    )
                    // The message pattern places no limit on the text; the length limit is checked
                    // only after every field has passed.
                    isPersonalMsgValid = Validator.validateInputField(
                        requireView().findViewById(ViewIds.etPersonalMsg),
                        requireView().findViewById(ViewIds.tilPersonalMsg),
                        getString(R.string.enter_valid_message), ".*"
                    )
                    isPincodeValid = true
                } else {
                    // The pattern given is six digits at the end of the text; how it is matched is
                    // up to Validator.
                    isPincodeValid = Validator.validateInputField(
                        requireView().findViewById(ViewIds.etPincode),
                        requireView().findViewById(ViewIds.tilPincode),
                        getString(R.string.enter_valid_pincode), "[0-9]{6}$"
                    )
                    isEmailValid = true
                    isPersonalMsgValid = true
                }

                var isValidationSuccess = false
                // With every field valid, these checks run in order: a total of 0 stops preview,
                // then a message over 90 characters, then an unchecked pincode for type 2, then an
                // unserviceable one. Otherwise preview goes ahead.
                if (isFirstNameValid && isLastNameValid && isFirstNameFromValid && isLastNameFromValid
                    && isEmailValid && isMobileValid && isPersonalMsgValid && isPincodeValid
                ) {
                    if (getTotalValue() == 0) showSnackbar(getString(R.string.gift_card_value), Snackbar.LENGTH_SHORT)
                    else if (requireView().findViewById<PfEditText>(ViewIds.etPersonalMsg).getTrimmedText().length > personalMsgMaxLength) {
                        // The duration -1 equals Snackbar.LENGTH_SHORT.
                        showSnackbar(
                            getString(
                                R.string.personal_msg_limit
                            ), -1
                        )
                    } else if (cardType == 2 && !pincodeChecked) showSnackbar(
                        getString(
                            R.string.click_check_button
                        ), -1
                    )
                    else if (cardType != 2 || pincodeServiceable) isValidationSuccess = true
                    else showSnackbar(
                        getString(
                            R.string.pincode_not_serviceable
                        ), -1
                    )
                } else if (!isMobileValid) {
                    // Reached whenever any field failed. The mobile error is set here only when
                    // the mobile is invalid, since no validator sets it.
                    requireView().findViewById<TextInputLayout>(ViewIds.tilMobile)
                        .setErrorWithPadding(getString(R.string.enter_valid_mobile))
                }

                if (isValidationSuccess) {
                    // Filled from trimmed field text. amount is the total as a plain number
                    // string, for example "2000" for two 500 cards and one 1000 card.
                    val previewModel = viewModel.getFormPreviewModel()
                    previewModel.fromFirstName = requireView().findViewById<PfEditText>(ViewIds.etFirstNameFrom).getTrimmedText()
                    previewModel.fromLastName = requireView().findViewById<PfEditText>(ViewIds.etLastNameFrom).getTrimmedText()
                    previewModel.personalMsg = requireView().findViewById<PfEditText>(ViewIds.etPersonalMsg).getTrimmedText()
                    previewModel.amount = getTotalValue().toString()

                    previewModel.toFirstName = requireView().findViewById<PfEditText>(ViewIds.etFirstName).getTrimmedText()
                    previewModel.toLastName = requireView().findViewById<PfEditText>(ViewIds.etLastName).getTrimmedText()
                    previewModel.mobile = requireView().findViewById<PfEditText>(ViewIds.etMobile).getTrimmedText()

                    // Null when the view model holds no form model or denomination model.
                    previewModel.mainProductId = viewModel.getFormModel()?.denominationModel?.mainProductId
                    previewModel.registryId = registrationId

                    // Type 2 goes to PhysicalGiftCardPreviewFragment with pincode and delivery details.
                    // Type 1 goes to GiftCardPreviewFragment with the email.
                    if (cardType == 2) {
                        // An empty pincode leaves pincodeToDeliver as it was.
                        if (requireView().findViewById<PfEditText>(ViewIds.etPincode).getTrimmedText().hasText())
                            previewModel.pincodeToDeliver = requireView().findViewById<PfEditText>(ViewIds.etPincode).getTrimmedText()

                        // pincodeLiveData is null until a check has run, so the response is read
                        // only after one.
                        val pincodeResponseModel = if (viewModel.pincodeLiveData == null) {
                            null
                        } else {
                            viewModel.getPincodeResponseLiveData().value
                        }
                        // Delivery dates are copied only when the response has them.
                        if (pincodeResponseModel != null && pincodeResponseModel.newDeliveryDate.hasText())
                            previewModel.deliveryBetween = pincodeResponseModel.newDeliveryDate

                        previewModel.type = "physical"
                        NavigationManager.instance.attachFragment(PhysicalGiftCardPreviewFragment(), true)
                    } else if (cardType == 1) {
                        previewModel.type = "email"
                        previewModel.emailId = requireView().findViewById<PfEditText>(ViewIds.etEmailId).getTrimmedText()
                        NavigationManager.instance.attachFragment(GiftCardPreviewFragment(), true)
                    }

                    q.A(activity)
                }
            }
            R.id.btnPincodeCheck -> {
                // Earlier delivery info is hidden at each check, so an old result is not left on
                // screen while this one runs.
                requireView().findViewById<LinearLayout>(ViewIds.viewDeliveryInfo).hide()
                val formModel = viewModel.getFormModel()
                // Without a form model or options, or with an empty list, nothing is sent and
                // pincodeChecked keeps its value.
                if (formModel != null
                    && formModel.denominationModel != null
                    && formModel.denominationModel?.options != null
                ) {
                    formModel.denominationModel?.options?.let { list ->
                        if (list.isNotEmpty()) {
                            // The first option's key identifies the product for the check; !!
                            // throws if it is null.
                            val productKey = list[0].key!!
                            pincodeChecked = true
                            val pinCodeRequestModel = PinCodeRequestModel()
                            // The pincode is the field's trimmed text; the button is enabled only
                            // once that text is at least six characters long.
                            pinCodeRequestModel.setPincode(requireView().findViewById<PfEditText>(ViewIds.etPincode).getTrimmedText())
                            pinCodeRequestModel.setFromPageToGiftcard()

                            val giftCardViewModel = viewModel
                            // The live data is made once; the serviceability check is requested on every check.
                            if (giftCardViewModel.pincodeLiveData == null) {
                                giftCardViewModel.pincodeLiveData = MutableLiveData()
                            }
                            androidx.core.content.res.f.A(giftCardViewModel.loadingState)
                            val request = giftCardViewModel.repository
                                .checkPincode(pinCodeRequestModel, productKey)
                                .subscribeOn(giftCardViewModel.schedulerProvider.io())
                            val scheduledRequest = request.observeOn(giftCardViewModel.schedulerProvider.mainThread())
                            val onResponse = CartViewModelCallback(giftCardViewModel, 5)
                            val onError = DispatchCallback(giftCardViewModel, 3)
                            // RxJava's ConsumerSingleObserver sends a success to onResponse and a
                            // failure to onError. It is also a Disposable, which is why it can be
                            // added to the view model's disposables.
                            val observer = io.reactivex.internal.observers.ConsumerSingleObserver(onResponse, onError)
                            scheduledRequest.subscribe(observer)
                            giftCardViewModel.disposables.add(observer)
                            // the earlier check's observer is removed first, so observers do not stack up over checks
                            giftCardViewModel.getPincodeResponseLiveData().removeObservers(this)
                            // Observed with this fragment as owner, matching the
                            // removeObservers(this) call above, so the observer lasts as long as
                            // the fragment, not just its view.
                            giftCardViewModel.getPincodeResponseLiveData()
                                .observe(this, FragmentObserver(this, 3))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums quantity times value over the view model's coupon list. For example, 2 × 500 + 1 × 1000
     * gives 2000, and a null or empty list gives 0, which preview refuses. An option with a null
     * value makes !! throw.
     */
    fun getTotalValue(): Int {
        var totalValue = 0
        viewModel.getCouponList()?.forEach { denomination ->
            totalValue += denomination.selectedQty * denomination.value!!.toInt()
        }
        return totalValue
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // The view model and factory stored in GiftCardProvider.GcViewModels are set to null on
        // back, so they are not kept after this screen is left; false is returned.
        GiftCardProvider.GcViewModels.kbaseVm = null
        GiftCardProvider.GcViewModels.gcFactory = null
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /** The zero the shared observers read before they act (no state of its own). */
        const val INIT_MARKER = 0
    }

}
