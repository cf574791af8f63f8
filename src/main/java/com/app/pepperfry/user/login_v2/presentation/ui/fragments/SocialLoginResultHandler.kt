/*
 * Routes a social sign-in result by its profile status code. PRO_NEW shows a not-registered toast
 * and opens sign-up completion. PRO_MNE with customer data saves that data, records the sign-in
 * and opens the add-mobile step with name, email and mobile. PRO_COM shows the message, saves the
 * data, records the sign-in and dismisses. Any other code, or a null status, does nothing.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import android.os.Bundle
import util.BundleBuilder
import com.app.pepperfry.R
import com.app.pepperfry.user.login_v2.data.model.domain.SocialSignInSignUpDomainModelV2
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginMethod
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep
import com.app.pepperfry.user.login_v2.utils.SocialUtils

class SocialLoginResultHandler(
    private val fragment: SignInFragment,
) : (SocialSignInSignUpDomainModelV2) -> Unit {

    override fun invoke(response: SocialSignInSignUpDomainModelV2) {
        when {
            response.profileStatus?.code == "PRO_NEW" -> {
                fragment.showToast(fragment.getString(R.string.you_r_not_registered_with_us))
                val bundle = Bundle().apply {
                    putString("title", fragment.getString(R.string.complete_sign_up))
                    putString("email", fragment.binding.layoutSignInSignUp.emailMobileInput.text.toString())
                    putSerializable("authentication_type", LoginMethod.SOCIAL_SIGNIN_SIGNUP)
                }
                fragment.listener?.onNavigate(LoginStep.COMPLETE_SIGN_UP, bundle)
            }

            // Without customer data, a PRO_MNE result matches no branch and nothing happens.
            response.profileStatus?.code == "PRO_MNE" && response.customerData != null -> {
                // The branch condition has just checked customerData for null, so the !! relies on
                // that test.
                val customerData = response.customerData!!
                fragment.loginViewModel.saveCustomerData(customerData, false)

                // The sign-in is recorded only when the fragment has a normalized input;
                // requireNotNull only restates that the let value is non-null.
                fragment.normalizedInput?.let { identifier ->
                    fragment.formUtils.onSignIn(
                        SocialUtils.toSocialName(response.loginMode),
                        customerData,
                        requireNotNull(identifier),
                    )
                }

                // A null name, email or mobile is stored as an empty string.
                val bundle = BundleBuilder.of(
                    "name",
                    customerData.name ?: "",
                    "email",
                    customerData.email ?: "",
                ).apply {
                    putString("mobile", customerData.mobileNo ?: "")
                    putSerializable("authentication_type", LoginMethod.SOCIAL_SIGNIN_SIGNUP)
                }
                fragment.listener?.onNavigate(LoginStep.ADD_MOBILE, bundle)
            }

            response.profileStatus?.code == "PRO_COM" -> {
                fragment.showToast(response.message)
                // When a PRO_COM result has no customer data, only the toast shows and the flow is
                // not dismissed.
                response.customerData?.let { customerData ->
                    fragment.loginViewModel.saveCustomerData(customerData, false)

                    fragment.normalizedInput?.let { identifier ->
                        fragment.formUtils.onSignIn(
                            SocialUtils.toSocialName(response.loginMode),
                            customerData,
                            requireNotNull(identifier),
                        )
                    }
                    fragment.listener?.onNavigate(LoginStep.DISMISS, null)
                }
            }
        }
    }
}
