/*
 * Six constants naming the ways a user signs in, signs up or confirms a mobile number.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums;

public enum LoginMethod {
    MOBILE_SIGNIN,
    MOBILE_SIGNUP,
    EMAIL_SIGNIN,
    EMAIL_SIGNUP,
    MOBILE_VALIDATION_ONLY,
    SOCIAL_SIGNIN_SIGNUP
}
