/*
 * Drives an edit-profile screen: it fills the name, mobile and email fields from the stored
 * logged-in user and runs a six-box OTP entry that sends mobile verification through
 * LoginViewModel. LiveData observers on loginViewModel feed results back: the uploaded image path,
 * name field errors, the OTP response, and a delete-account outcome that opens a dialog or a
 * bottom sheet. A new image goes from UploadProfileSheet through ImagePicker to onActivityResult,
 * which stores the crop and redraws it through loadProfileImage. The fields mobileEditing,
 * croppedImageUri, imageRemoved and enteredName are shared state that updateSaveButton reads.
 * After changing them, the image and name handlers call it so the Save button's style stays
 * current.
 */
package com.app.pepperfry.user.account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.adpaters.coupon.ActionClickListener as MobileUpdateClickListener
import com.app.pepperfry.cart.adpaters.coupon.SwitchClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.GstEditClickListener
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener as RemovablePhotoClickListener
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener
import com.app.pepperfry.checkoutNew.fragment.ViewClickActionListener
import com.app.pepperfry.common.util.IntentHelper
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.transformations.CircleTransformation
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.imagepicker.ImagePicker
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.CallbackTextWatcher
import com.app.pepperfry.kbase.extensions.addCallbackWatcher
import com.app.pepperfry.kbase.extensions.clearText
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isValidMobile
import com.app.pepperfry.kbase.extensions.loadCircleImage
import com.app.pepperfry.kbase.extensions.setButtonEnabledStyle
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.user.account.ui.deleteaccount.DeleteAccountBottomSheetFragment
import com.app.pepperfry.user.account.ui.deleteaccount.DeleteAccountDialogFragment
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.user.login.LoginField
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel
import com.app.pepperfry.common.util.CustomTypefaceSpan
import com.google.android.play.core.appupdate.q
import com.segment.analytics.Properties
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop
import kotlinx.android.synthetic.main.fragment_edit_account.*

/**
 * This fragment is responsible for editing account
 */
class AccountFragment : BaseKbaseFragment(),
    UploadProfileSheet.UploadProfileListener {
    // Resolved lazily on first access through the overridden getViewModel, which casts the base
    // fragment's view model to LoginViewModel.
    val loginViewModel: LoginViewModel by lazy { getViewModel() }
    // Built lazily for this fragment; onAttach is the first place that touches it.
    private val imagePicker by lazy { ImagePicker(this) }
    // Becomes true in enableMobileEdit and is never reset here. On its own it enables Save. It
    // also picks "mobile_update" over "update_profile" as the OTP source and selects which branch
    // the OTP success handler takes.
    @JvmField
    var mobileEditing = false
    // Local URI of the latest crop that has not yet been confirmed by an upload response. It is
    // cleared when that response arrives or when the image is removed.
    @JvmField
    var croppedImageUri: Uri? = null
    // Set by onRemoveClicked and cleared again by a successful crop; while true, Save stays
    // enabled.
    @JvmField
    var imageRemoved = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both launchers are registered in onAttach, before any sheet option can call openCamera
        // or openGallery.
        imagePicker.registerCameraLauncher(false)
        imagePicker.registerGalleryLauncher(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithResId(
            toolbar,
            R.string.edit_account,
            null
        )
        setBackNavigationIcon(toolbar, true)
        btnSave.setOnClickListener(GstEditClickListener(this, 6))
        btnDeleteAccount.setOnClickListener(CartFragmentTargetClickListener(this, 7))
        // On errorMessage2, the static flags isPendingLogin and forceRefresh are set before the
        // message is shown and the screen is popped.
        observeLiveData(loginViewModel.errorMessage2, {
            LoginViewModel.isPendingLogin = true
            LoginViewModel.forceRefresh = true
            showSnackbar(it)
            popBackStack()
        })
        observeLiveData(loginViewModel.userModel, { profileResponse ->
            if (profileResponse?.imagePath.hasText()) {
                // After an upload the returned path becomes loginViewModel.otpValue and croppedImageUri
                // is cleared. The crop then no longer counts as a pending change in
                // updateSaveButton.
                loginViewModel.otpValue = profileResponse?.imagePath
                // The uploaded crop's local URI is kept in the static LoginViewModel.redirectUri,
                // which loadProfileImage passes along with a network URL to loadCircleImage.
                LoginViewModel.redirectUri = croppedImageUri
                croppedImageUri = null
                updateSaveButton()
                loginViewModel.updateHamburgerState(profileResponse?.imagePath)
            }

        })
        // Only a true value acts: it clears redirectUri and hands an empty path to
        // updateHamburgerState.
        observeLiveData(loginViewModel.loadingState3, {
            if (it == true) {
                LoginViewModel.redirectUri = null
                loginViewModel.updateHamburgerState("")
            }
        })
        observeLiveData(loginViewModel.loginResult, { fieldState ->
            // Null is ignored: the reset to null below fires this observer again.
            if (fieldState == null) return@observeLiveData
            // Only F_NAME errors are shown. The placeholder string is wrapped in a span with the
            // loaded typeface covering the whole text, from 0 to its length, and set as etName's
            // error.
            if (fieldState.field == LoginField.F_NAME) {
                val name = getString(fieldState.placeholderTextRes)
                if (name.hasText()) {
                    val errorText = SpannableString(name)
                    errorText.setSpan(
                        CustomTypefaceSpan(FontCache.loadTypeface(etName.context, 10)),
                        0,
                        errorText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    etName.error = errorText
                }
            }
            // LiveData hands its latest value to an observer attached later, so resetting to null
            // keeps the same error from being applied again.
            loginViewModel.loginResult.value = null
        })
        // Responses that are still loading are ignored. A failure shows its message, if any, and
        // tints the boxes red.
        observeLiveData(loginViewModel.otpResponseLazy.value, { otpResponse ->
            if (otpResponse.isLoading.not()) {
                if (otpResponse.isSuccessful) {
                    tvError.hide()
                    // Trace: the first successful verification happens while mobileEditing is
                    // false, so it opens mobile editing. A success while editing locks etMobile,
                    // shows the edit icon, greys the row and restyles Save.
                    if (mobileEditing.not()) {

                        setOtpVisible(false)
                        enableMobileEdit()
                    } else {
                        etMobile.isEnabled = false
                        edtMobile.show()
                        tvVerifyMobile.hide()
                        setOtpVisible(false)
                        llMobile.backgroundTintList = ColorStateList
                            .valueOf(ContextCompat.getColor(llMobile.context, R.color.gray_2))
                        updateSaveButton()
                    }
                } else {
                    otpResponse.message?.let {
                        it.let { it1 -> showErrorMessage(it1) }
                    }
                    setOtpBoxTint(true)
                }
            }
        })
        loadProfileImage()
        // The display name is the given name, plus a space and the surname only when the surname
        // has text; given name G with surname S gives "G S", and with an empty surname it gives
        // "G".
        val loginData = PrefsStore.getLoggedInUser()
        if (loginData != null) {
            val user = buildString {
                append(loginData.getGivenName())
                if (loginData.getSurname().hasText()) {
                    append(" ")
                    append(loginData.getSurname())
                }
            }
            // The joined name becomes the baseline in loginViewModel.mobileNumber. Because
            // enteredName starts equal to it, the name alone does not enable Save until it is
            // edited.
            loginViewModel.mobileNumber = user
            etName.setText(loginViewModel.mobileNumber)
            enteredName = loginViewModel.mobileNumber
            etMobile.setText(loginData.getMobileNumber())
            etEmail.setText(loginData.getEmailAddress())
            // The listener is picked once, from whether the stored mobile passes isValidPhone when
            // the view is created.
            edtMobile.setOnClickListener(if (loginViewModel.isValidPhone(etMobile.getTrimmedText())) ActionClickListener(this, 8) else ViewClickActionListener(this, 6))
            edtEmail.setOnClickListener {
                etEmail.requestFocus()
                val strEmail: String = etEmail.text.toString()
                etEmail.setSelection(strEmail.length)
            }
            btnChangePass.setOnClickListener { NavigationManager.instance.openFragment("change_pwd", null) }
            updateSaveButton()
            etName.addTextChangedListener(CallbackTextWatcher {
                // The text is trimmed before comparison, so added surrounding spaces alone do not
                // count as a change.
                enteredName = it.trim()
                updateSaveButton()
            })
        }
        // The OTP views start hidden. A stored mobile that fails isValidPhone sends the screen
        // straight into mobile editing.
        setOtpVisible(false)
        if (!loginViewModel.isValidPhone(etMobile.getTrimmedText())) {
            enableMobileEdit()
        }

        observeLiveData(loginViewModel.socialLoginDataLazy.value, {

            // "not_success" opens DeleteAccountDialogFragment only when both header and subHeader
            // are non-null. "success" opens the bottom sheet only when deleteModuleList is
            // non-null, with missing texts passed as "". Any other value, or null data, shows
            // nothing.
            if (it?.deleteSuccess == "not_success") {
                var myDialogFragment: DialogFragment? = null
                if (it.header != null && it.subHeader != null) {
                    val arguments = bundleOf(
                        "header" to it.header,
                        "subHeader" to it.subHeader
                    )
                    myDialogFragment = DeleteAccountDialogFragment().apply { this.arguments = arguments }
                }
                myDialogFragment?.show(
                    childFragmentManager,
                    ""
                )
            } else if (it?.deleteSuccess == "success") {
                var myDialogFragment: DialogFragment? = null
                val deleteModuleList = it.deleteModuleList
                if (deleteModuleList != null) {

                    val arguments = bundleOf(
                        "header" to (it.header ?: ""),
                        "subHeader" to (it.subHeader ?: "")
                    ).apply {
                        putString("deleteButton", it.deleteButtonText ?: "")
                        putString("cancelButton", it.cancelButtonText ?: "")
                        putStringArrayList("deleteModuleList", deleteModuleList)
                    }
                    myDialogFragment =
                        DeleteAccountBottomSheetFragment().apply { this.arguments = arguments }
                }
                myDialogFragment?.show(
                    childFragmentManager,
                    tag
                )
            }
        })

        // A screen event is sent once per view creation with fixed page properties; the id fields
        // are sent as empty strings.
        val eventProperties = Properties()
        eventProperties["page_type"] = "My Account"
        eventProperties["page_name"] = "Edit Profile"
        eventProperties["fet-id"] = ""
        eventProperties["pf_session_id"] = ""
        eventProperties["platform"] = "app_android"
        PfApplication.analytics.screen("My Account", "Edit Profile", eventProperties)
    }

    /** The mobile number's edit icon (ViewClickActionListener 6): mobile editing opens, the field focused when asked. */
    fun onEditClicked(focus: Boolean) {
        enableMobileEdit()
        if (focus) etMobile.requestFocus()
    }

    // Entering edit mode removes the grey tint, enables and empties etMobile, and hides the edit
    // icon. The watcher then shows tvVerifyMobile only while the trimmed text passes
    // isValidMobile.
    private fun enableMobileEdit() {
        llMobile.backgroundTintList = null
        etMobile.isEnabled = true
        etMobile.text = null
        edtMobile.hide()
        mobileEditing = true
        tvVerifyMobile.setOnClickListener(MobileUpdateClickListener(this, 6))
        etMobile.addCallbackWatcher {
            if (etMobile.getTrimmedText().isValidMobile()) {
                tvVerifyMobile.show()
                q.A(activity)
            } else {
                tvVerifyMobile.hide()
            }
        }
    }

    // Trimmed text of etName, compared against loginViewModel.mobileNumber in updateSaveButton.
    @JvmField
    var enteredName: String? = null

    // There are three cases. With no image path and no crop, the placeholder circle shows the
    // initials; without initials, the taps get a different listener. Otherwise a network URL is
    // loaded through loadCircleImage, or the local crop through IntentHelper.loadImage with a
    // circle transformation, and the initials are hidden.
    private fun loadProfileImage() {
        arguments?.let { args ->
            val imageUrl = args.getString("profile_img")
            // loginViewModel.otpValue is overwritten from the arguments on every call, and becomes null
            // once "profile_img" has been removed.
            loginViewModel.otpValue = imageUrl

            val initials = args.getString("profile_initials")
            // Example: after onRemoveClicked, "profile_img" is gone and croppedImageUri is null.
            // loginViewModel.otpValue reads as null, so the placeholder branch runs.
            if (loginViewModel.otpValue.hasText().not() &&
                croppedImageUri == null
            ) {
                if (initials.hasText()) {
                    ivProfile.show()
                    ivProfile.setImageDrawable(
                        ivProfile.context.getDrawable(R.drawable.profile_circle)
                    )
                    tvInitials.setTextOrHide(initials)
                    ivProfile.setOnClickListener(RemovablePhotoClickListener(this, 9))
                    ivCamera.setOnClickListener(RemovablePhotoClickListener(this, 9))
                } else {
                    ivProfile.setOnClickListener(SwitchClickListener(this, 8))
                    ivCamera.setOnClickListener(SwitchClickListener(this, 8))
                }
            } else {
                ivProfile.show()
                // After a crop, "profile_img" has been removed, so the path is null. isNetworkUrl
                // then fails and the local crop URI is drawn instead.
                if (URLUtil.isNetworkUrl(loginViewModel.otpValue)) {
                    ivProfile.loadCircleImage(
                        loginViewModel.otpValue,
                        LoginViewModel.redirectUri
                    )
                } else if (croppedImageUri != null) {
                    croppedImageUri?.let { uri ->
                        IntentHelper.loadImage(
                            ivProfile,
                            uri,
                            CircleTransformation()
                        )
                    }
                }
                tvInitials.hide()
                ivCamera.setOnClickListener(RemovablePhotoClickListener(this, 9))
                ivProfile.setOnClickListener(RemovablePhotoClickListener(this, 9))
            }
        }
    }


    // Boxes are chained as previous, current and next. The first box uses itself as its previous
    // and the sixth uses itself as its next, so every box has both neighbours.
    fun setupOtpBoxes() {
        watchOtpBox(edtOne, edtOne, edtTwo)
        watchOtpBox(edtOne, edtTwo, edtThree)
        watchOtpBox(edtTwo, edtThree, edtFour)
        watchOtpBox(edtThree, edtFour, edtFive)
        watchOtpBox(edtFour, edtFive, edtSix)
        watchOtpBox(edtFive, edtSix, edtSix)
        edtOne.requestFocus()

    }

    // Only the first box is re-enabled; the watchers enable each following box as characters
    // arrive.
    fun resetOtpBoxes() {
        tvError.hide()
        edtOne.clearText()
        edtTwo.clearText()
        edtThree.clearText()
        edtFour.clearText()
        edtFive.clearText()
        edtSix.clearText()
        edtOne.isEnabled = true
        edtOne.requestFocus()

    }

    // Each box accepts one character, then disables itself and hands focus to the next. After
    // every entry the six trimmed texts are joined, and verification is attempted only when the
    // result is six characters long.
    private fun watchOtpBox(
        prevBox: PfEditText, currentBox: PfEditText,
        nextBox: PfEditText,
    ) {
        currentBox.addTextChangedListener(CallbackTextWatcher { text ->
            setOtpBoxTint(false)
            if (text.isNotEmpty()) {
                // Trace: pasting "12" into box one leaves "1" there and puts "2" into box two,
                // whose own watcher then advances again. Characters after the second are dropped.
                if (text.length > 1) {
                    //set the first character
                    currentBox.setText(text.subSequence(0, 1))
                    //set the second character
                    nextBox.setText(text.subSequence(1, 2))
                    //move the cursor to the end
                    nextBox.setSelection(1)
                }
                nextBox.isEnabled = true
                nextBox.requestFocus()
                currentBox.isEnabled = false
                val otp = StringBuilder().apply {
                    append(edtOne.getTrimmedText())
                    append(edtTwo.getTrimmedText())
                    append(edtThree.getTrimmedText())
                    append(edtFour.getTrimmedText())
                    append(edtFive.getTrimmedText())
                    append(edtSix.getTrimmedText())
                }.toString()
                // edtSix is its own next box, so its watcher enables it and then disables it.
                // Re-enabling it here keeps the last digit editable once all six are filled.
                if (otp.length == 6) {
                    edtSix.isEnabled = true
                    if (TextUtils.isDigitsOnly(otp)) {
                        setOtpBoxTint(false)
                        // Verification is skipped while loginViewModel.loading2 is true, so a new entry
                        // during a pending request does not send a second one.
                        if (etMobile.getTrimmedText().hasText() &&
                            loginViewModel.loading2.value != true
                        ) {
                            // The entered code is kept in lastOtpRequestId before the request is
                            // sent with the current email and mobile.
                            loginViewModel.lastOtpRequestId = otp
                            val source = if (mobileEditing) "mobile_update"
                            else "update_profile"
                            loginViewModel.verifyMobileOtp(
                                source,
                                otp,
                                etEmail.getTrimmedText(),
                                etMobile.getTrimmedText()
                            )
                        }
                    } else {
                        // Six characters that are not all digits only tint the boxes red; no
                        // request is sent.
                        setOtpBoxTint(true)
                    }
                }
            } else {
                //go back to the previous text box.
                if (this@AccountFragment.isResumed) {
                    // Moving back only happens while the fragment is resumed. The previous box is
                    // re-enabled and its cursor is placed after its text.
                    prevBox.isEnabled = true
                    prevBox.requestFocus()
                    prevBox.setSelection(prevBox.getTrimmedText().length)

                }
            }
        })
        currentBox.setOnKeyListener(ClearKeyListener(currentBox, prevBox))
    }

    // Invalid entries use the accent color and valid ones the grey, applied to all six boxes at
    // once. If the fragment has no context, the invalid color is null and the tint is cleared.
    private fun setOtpBoxTint(invalid: Boolean) {

        val color: Number? = if (invalid) {
            context?.let { ContextCompat.getColor(it, R.color.colorAccentNew) }
        } else {
            ContextCompat.getColor(edtOne.context, R.color.color_e0e0e0)
        }
        val colorStateList: ColorStateList? = color?.let { ColorStateList.valueOf(it.toInt()) }
        edtOne.backgroundTintList = colorStateList
        edtTwo.backgroundTintList = colorStateList
        edtThree.backgroundTintList = colorStateList
        edtFour.backgroundTintList = colorStateList
        edtFive.backgroundTintList = colorStateList
        edtSix.backgroundTintList = colorStateList

    }

    // Hides the verify link so the error takes its place; setTextOrHide puts the text into tvError
    // in dark red.
    private fun showErrorMessage(error: String) {
        tvVerifyMobile.hide()
        tvError.setTextViewColor(R.color.error_dark_red)
        tvError.setTextOrHide(error)
    }

    // The message, input row, prompt and resend link are toggled together so they always share one
    // visibility.
    fun setOtpVisible(visible: Boolean) {
        tvSuccessErrorMessage.setVisibleIf(visible)
        inputBox.setVisibleIf(visible)
        tvDidNotReceiveOTP.setVisibleIf(visible)
        tvResendOTPMobile.setVisibleIf(visible)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_edit_account

    /** The view of this screen with the given id, as the shared click handlers look it up. */
    fun findCachedView(id: Int): View? = findCachedViewById(id)

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun getViewModel(): LoginViewModel = super.getViewModel() as LoginViewModel

    // The view model factory comes from LoginModule.getViewModel().
    override fun createViewModelFactory(): ViewModelProvider.Factory = LoginModule.getViewModel()

    // "allow_remove" tells the sheet whether to offer removal. The listener is set to this
    // fragment so the sheet's choices return to onTakePhotoClicked, onSelectClicked or
    // onRemoveClicked.
    fun showImageOptions(removable: Boolean) {

        val sheet = UploadProfileSheet().apply {
            arguments = Bundle().apply {
                putBoolean("allow_remove", removable)
            }
        }.also {
            it.listener = this
        }
        sheet.show(childFragmentManager, this@AccountFragment.tag)

    }

    override fun onTakePhotoClicked() {

        imagePicker.openCamera()
    }

    override fun onSelectClicked() {

        imagePicker.openGallery()
    }

    // "profile_img" is removed before loadProfileImage so the image path reads as null and the
    // placeholder is drawn. imageRemoved then keeps Save enabled.
    override fun onRemoveClicked() {
        imageRemoved = true
        croppedImageUri = null
        arguments?.remove("profile_img")
        loadProfileImage()
        updateSaveButton()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful UCrop result with data is handled; a null output URI from
        // UCrop.getOutput is ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            UCrop.getOutput(data)?.let { uri ->
                imageRemoved = false
                // Removing "profile_img" keeps loadProfileImage from putting the old server URL
                // back into loginViewModel.otpValue, so the crop is what gets shown.
                arguments?.remove("profile_img")
                croppedImageUri = uri
                // Picasso's cached copy for this URI is invalidated, so a new crop written to the
                // same URI is not drawn from the memory cache.
                Picasso.get().invalidate(uri)
                loadProfileImage()
                updateSaveButton()
            }
        }
    }

    // Example: with a baseline of "G S", typing "G S " trims back to "G S" and counts as no
    // change, while "G" enables Save. A crop URI whose string equals loginViewModel.otpValue is
    // likewise no change.
    private fun updateSaveButton() {
        // Save is enabled when anything is pending: a removed image, a new crop whose URI differs
        // from loginViewModel.otpValue, a non-blank name different from loginViewModel.mobileNumber, or
        // mobile editing. A crop equal to the stored value counts as no change.
        btnSave.setButtonEnabledStyle(
            isEnabled = imageRemoved || (croppedImageUri != null && croppedImageUri.toString() != loginViewModel.otpValue) ||
                    (enteredName.hasText() && enteredName != loginViewModel.mobileNumber) || mobileEditing
        )

    }


    // Null messages are dropped; others appear in tvError through showErrorMessage.
    override fun showServerError(message: String?) {
        message?.let { showErrorMessage(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val placeholderIndex = 0
    }
}
