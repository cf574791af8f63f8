/*
 * Callbacks for login events: taps on the two social buttons, plus completed sign-in and sign-up
 * with customer data and an id string.
 */
package com.app.pepperfry.user.login_v2.utils;

import com.app.pepperfry.user.login_v2.data.model.domain.CustomerData;

public interface LoginEventListener {
    void onFacebookLogin();
    void onGoogleLogin();

    void onSignIn(String method, CustomerData customerData, String customerUserId);

    void onSignUp(String provider, CustomerData customerData, String customerUserId);
}
