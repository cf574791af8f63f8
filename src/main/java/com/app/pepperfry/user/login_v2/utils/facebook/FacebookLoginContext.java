/*
 * Holds a Facebook CallbackManager together with the FacebookLoginCallback that should hear the
 * login result. This lets one object be handed to FacebookLoginResultHandler, which reads its
 * callback field.
 */
package com.app.pepperfry.user.login_v2.utils.facebook;

import ch.qos.logback.core.net.ssl.b;

import com.facebook.CallbackManager;

public final class FacebookLoginContext {
    public final CallbackManager callbackManager;
    public final FacebookLoginCallback callback;

    public FacebookLoginContext(CallbackManager callbackManager, FacebookLoginCallback callback) {
        b.j(callbackManager, "callbackManager");
        b.j(callback, "callback");
        this.callbackManager = callbackManager;
        this.callback = callback;
    }
}
