package com.payu.socketverification.util;

import android.util.Log;

import com.app.pepperfry.user.login_v2.data.model.domain.PostDetailsData;
import com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2;

/**
 * The app's mapper of a sign-up details answer to its domain model (a short name in a library package).
 */
public final class a_2 {
    private a_2() {
    }

    public static PostDetailsData I(PostDetailsResponseModelV2 data) {
        return new PostDetailsData(data.getMessage(), data.getIsRegistration(), data.getIsLoginStatus(),
                data.getIsEmailAlreadyExist(), data.getIsMobileAlreadyExist(),
                data.getProfileStatus() == null ? null : ch.qos.logback.classic.util.c.v(data.getProfileStatus()),
                data.getCustomerData() == null ? null : com.facebook.appevents.iap.h.o(data.getCustomerData()));
    }

    /** A failure that the bot-detection sensor's observers catch and go on after: logged with its trace. */
    public static void c(Exception e) {
        Log.w("BotManager", String.valueOf(e.getMessage()), e);
    }
}
