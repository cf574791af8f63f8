/*
 * Closes the verification screen, then hands the logged-in user to the fragment's listener if one
 * is set.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification

import com.app.pepperfry.user.login.UserModel

class LoginSuccessAction(
    private val fragment: MobileVerificationFragment
) : (UserModel) -> Unit {

    override fun invoke(userModel: UserModel) {
        fragment.popBackStack()
        fragment.listener?.onUserLogin(userModel)
    }
}
