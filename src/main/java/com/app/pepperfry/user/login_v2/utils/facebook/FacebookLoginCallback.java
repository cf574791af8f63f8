/*
 * Receives the outcome of a Facebook login: profile data on success, an error message, or a
 * cancellation.
 */
package com.app.pepperfry.user.login_v2.utils.facebook;

import com.app.pepperfry.user.login_v2.utils.facebook.data.FacebookUserData;

public interface FacebookLoginCallback {
    void onUserDataReceived(FacebookUserData facebookUserData);

    void onError(String message);

    void onCancel();
}
