/*
 * Routes an OTP validation result on OtpValidationFragment by profile status code, checked in
 * order: PRO_NEW, then PRO_COM with customer data, then PRO_MUL with a non-empty email list, then
 * PRO_MNE with customer data, and otherwise an OTP error. Branches that finish the login store the
 * customer through the view model, report it through formUtils and call notifyDismiss. The others
 * build a Bundle and hand it to navigationCallback for the next login step. The bundle keys title,
 * name, email, mobile and email_list match what SelectEmailFragment reads.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import com.app.pepperfry.R
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.user.login_v2.data.model.domain.ValidateOtpDomainModelV2
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginMethod
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep
import com.app.pepperfry.user.login_v2.utils.SocialUtils

/**
 * Handles sign-in result by profile status.
 * Completes the login, opens the complete sign-up, multiple email or add mobile step,
 * or shows the OTP error.
 */
internal class SignInResultHandler(val fragment: OtpValidationFragment) : (ValidateOtpDomainModelV2) -> Unit {
    override fun invoke(result: ValidateOtpDomainModelV2) {
        when {
            // PRO_NEW wins regardless of the other fields, even when customer data is missing.
            result.profileStatus?.code == "PRO_NEW" -> {
                val customerData = result.customerData
                if (result.loginStatus == true && customerData != null) { // Now perform the actual login
                    fragment.loginViewModel.handleLoginSuccess(customerData, true) // true = isNewUser
                    fragment.formUtils.onSignUp(
                        SocialUtils.toSocialName(result.loginMode),
                        customerData,
                        fragment.screenTypeUpdated
                    )
                    fragment.notifyDismiss()
                } else {
                    // A new profile that is not logged in, or has no customer data, goes to
                    // sign-up completion with the fragment's own name, email and mobile.
                    val bundle = Bundle()
                    bundle.putString("title", fragment.getString(R.string.complete_sign_up))
                    bundle.putString("name", fragment.name)
                    bundle.putString("email", fragment.email)
                    bundle.putString("mobile", fragment.mobile)
                    bundle.putSerializable("authentication_type", LoginMethod.MOBILE_SIGNUP)
                    // With a null navigationCallback the bundle is dropped and nothing happens.
                    fragment.navigationCallback?.onNavigate(LoginStep.COMPLETE_SIGN_UP, bundle)
                }
            }

            // A PRO_COM result without customer data falls to the else branch, where neither
            // PRO_MUL nor PRO_MNE matches, so it ends in the OTP error.
            result.profileStatus?.code == "PRO_COM" && result.customerData != null -> {
                // The !! relies on the branch condition having just checked customerData for null.
                val customerData = result.customerData!!
                // Store user data and trigger login, then dismiss
                fragment.loginViewModel.handleLoginSuccess(customerData, false)
                fragment.formUtils.onSignIn(
                    SocialUtils.toSocialName(result.loginMode),
                    customerData,
                    fragment.screenTypeUpdated
                )
                // A welcomeBackText with text replaces the generic logged-in toast.
                if (customerData.welcomeBackText.hasText()) {
                    fragment.showToast(customerData.welcomeBackText)
                } else {
                    fragment.showToast(fragment.context?.getString(R.string.logged_in_successfully))
                }
                fragment.notifyDismiss()
            }

            else -> {
                val emailList = result.emailList
                // After this navigation the handler returns, so the PRO_MNE check below is skipped.
                if (result.profileStatus?.code == "PRO_MUL" && !emailList.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("title", result.title ?: "")
                    bundle.putString("name", fragment.name)
                    bundle.putString("email", fragment.email)
                    bundle.putString("mobile", fragment.mobile)
                    // The list is copied into an ArrayList because SelectEmailFragment casts
                    // email_list back to ArrayList<MultipleEmailData>.
                    bundle.putSerializable("email_list", ArrayList(emailList))
                    bundle.putSerializable("authentication_type", LoginMethod.MOBILE_SIGNIN)
                    fragment.navigationCallback?.onNavigate(LoginStep.RESOLVE_MULTIPLE_EMAIL, bundle)
                    return
                }
                val customerData = result.customerData
                if (result.profileStatus?.code == "PRO_MNE" && customerData != null) {
                    // Save the customer data before moving on
                    fragment.loginViewModel.handleLoginSuccess(customerData, false)
                    // onSignIn runs only when pendingScreenType is set, and unlike the PRO_COM
                    // branch it does not use screenTypeUpdated.
                    fragment.pendingScreenType?.let { screenType ->
                        fragment.formUtils.onSignIn(
                            SocialUtils.toSocialName(result.loginMode),
                            customerData,
                            screenType
                        )
                    }
                    // Navigate to the add mobile step with the customer's name and email
                    val bundle = bundleOf(
                        "name" to (customerData.name
                            ?: ""),
                        "email" to (customerData.email ?: "")
                    )
                    // A null name or email becomes an empty string, and no mobile key is set for
                    // this step.
                    bundle.putSerializable("authentication_type", LoginMethod.MOBILE_SIGNUP)
                    fragment.navigationCallback?.onNavigate(LoginStep.ADD_MOBILE, bundle)
                } else {
                    // When the result has no message, the generic invalid-OTP text is shown.
                    fragment.showOtpError(result.message ?: fragment.getString(R.string.error_enter_valid_otp))
                    // A null flag counts as false, so the resend link stays visible unless one of
                    // the two flags is true.
                    if (result.resendHide == true || result.lastTry == true) {
                        // resendEnabled is set to true even though the resend link is hidden on
                        // the next line.
                        fragment.resendEnabled = true
                        fragment.binding.layoutOtpVerification.txtResendOtp.hide()
                    }
                }
            }
        }
    }
}
