/*
 * Turns Facebook login SDK results into calls on the FacebookLoginCallback held by the given
 * FacebookLoginContext. A successful login does not report success directly. It starts an
 * asynchronous Graph "me" request, and only that request's response leads to onUserDataReceived or
 * onError. Cancellations and SDK errors are forwarded at once.
 */
package com.app.pepperfry.user.login_v2.utils.facebook;

import androidx.appcompat.app.u;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.app.pepperfry.user.login_v2.utils.facebook.data.FacebookUserData;

import org.json.JSONObject;

public final class FacebookLoginResultHandler implements FacebookCallback<LoginResult> {
    public final FacebookLoginContext loginContext;

    public FacebookLoginResultHandler(FacebookLoginContext loginContext) {
        this.loginContext = loginContext;
    }

    // Login succeeded: request the user's profile fields with the new access token.
    @Override
    public final void onSuccess(LoginResult result) {
        // The lambda runs when the request finishes. optString("id") and the name fields give an
        // empty string when a key is missing, while email and the photo URL are read with a null
        // default. So a missing email arrives as null, not "".
        GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), (json, response) -> {
            // A failed profile request hands on no data; it is reported as an error.
            if (json != null) {
                JSONObject picture = json.optJSONObject("picture");
                JSONObject pictureData = picture != null ? picture.optJSONObject("data") : null;
                loginContext.callback.onUserDataReceived(new FacebookUserData(result.getAccessToken().getToken(),
                        json.optString("id"), json.optString("email", null), json.optString("name"),
                        json.optString("first_name"), json.optString("last_name"),
                        pictureData != null ? pictureData.optString("url", null) : null));
            } else {
                // Uses the Graph error's message when there is one. If there is no response or
                // error object, the fixed text is sent instead.
                String message = response != null && response.getError() != null
                        ? response.getError().getErrorMessage() : null;
                loginContext.callback.onError(message != null ? message : "Could not load the Facebook profile");
            }
        });

        // This list must name every key the lambda reads, including picture, whose nested data.url
        // becomes photoUrl.
        request.setParameters(u.b("fields", "id,email,name,first_name,last_name,picture"));

        request.executeAsync();
    }

    @Override
    public final void onCancel() {
        loginContext.callback.onCancel();
    }

    @Override
    public final void onError(FacebookException error) {
        // Falls back to toString when the exception has no message, so this path never passes null
        // to onError.
        String message = error.getMessage();
        loginContext.callback.onError(message != null ? message : error.toString());
    }
}
