package com.app.pepperfry.user.login_v2.utils.facebook;

import androidx.appcompat.app.u;

import com.app.pepperfry.checkoutNew.MergedCallback;
import com.facebook.FacebookException;
import com.facebook.login.a0;
import com.facebook.n;
import com.facebook.t;

/**
 * Turns the three login outcomes into calls on the context's callback.
 */
public final class FacebookLoginResultHandler implements n {
    public final FacebookLoginContext loginContext;

    public FacebookLoginResultHandler(FacebookLoginContext loginContext) {
        this.loginContext = loginContext;
    }

    // Login succeeded: request the user's profile fields with the new access token.
    @Override
    public final void a(Object o) {
        // The cast assumes this handler is registered only for login results of this type.
        a0 result = (a0) o;
        t request = t.j.i(result.a_5, new MergedCallback(result, loginContext, 3));

        // The requested fields match those that FacebookUserData holds.
        request.d = u.b("fields", "id,email,name,first_name,last_name,picture");

        request.d();
    }

    @Override
    public final void b() {
        loginContext.callback.onCancel();
    }

    @Override
    public final void c(FacebookException error) {
        // getMessage may be null, so toString is used instead, and onError never gets null.
        String message = error.getMessage();
        loginContext.callback.onError(message != null ? message : error.toString());
    }
}
