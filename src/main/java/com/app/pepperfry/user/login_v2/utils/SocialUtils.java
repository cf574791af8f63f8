/*
 * Turns a provider code into a display name through two b.f tests; any other code gets the third
 * label.
 */
package com.app.pepperfry.user.login_v2.utils;

import ch.qos.logback.core.net.ssl.b;

public final class SocialUtils {
    public static final String toSocialName(String provider) {
        return b.f(provider, "GOG") ? "Google" : b.f(provider, "FCB") ? "Fb" : "Pepperfry";
    }
}
