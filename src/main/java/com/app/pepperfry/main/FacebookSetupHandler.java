package com.app.pepperfry.main;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.omnichannel.landing.models.LandingSectionModel;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.internal.v;
import com.facebook.FacebookSdk;

import org.json.JSONException;

/**
 * One object serves several callback interfaces. kind only affects d(boolean). Instances exist for
 * kinds 0, 1, 2, 3 and 5; every kind except 2 behaves the same in d.
 */
public final class FacebookSetupHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function,
        com.facebook.internal.m.a_2, com.google.firebase.platforminfo.f.a_2 {
    public static final FacebookSetupHandler kindZero = new FacebookSetupHandler(0);
    public static final FacebookSetupHandler kindOne = new FacebookSetupHandler(1);
    public static final FacebookSetupHandler kindTwo = new FacebookSetupHandler(2);
    public static final FacebookSetupHandler kindThree = new FacebookSetupHandler(3);
    public static final FacebookSetupHandler kindFive = new FacebookSetupHandler(5);
    public final int kind;

    public FacebookSetupHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object p1) {
        Throwable it = (Throwable) p1;
    }

    @Override
    public final String a(Object p0) {
        ApplicationInfo applicationInfo = ((Context) p0).getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public final void d(boolean enabled) {
        switch (this.kind) {
            case 2:
                if (enabled) {
                    try {
                        // lets the checked JSONException be caught below
                        if (false) {
                            throw (JSONException) null;
                        }
                        com.facebook.appevents.cloudbridge.c cloudBridgeSettings = com.facebook.appevents.cloudbridge.c.a;
                        FacebookSdk sdk = FacebookSdk.a;
                        GraphRequest graphRequest = new GraphRequest(null, ch.qos.logback.core.net.ssl.b.u(com.facebook.FacebookSdk.getApplicationId(), "/cloudbridge_settings"), null, HttpMethod.GET, cloudBridgeSettings, 32);
                        LoggingBehavior loggingBehavior = LoggingBehavior.APP_EVENTS;
                        v.e.c(loggingBehavior, "com.facebook.appevents.cloudbridge.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", graphRequest);
                        graphRequest.executeAsync();
                    } catch (JSONException exception) {
                        LoggingBehavior loggingBehavior2 = LoggingBehavior.APP_EVENTS;
                        String stackTraceString = kotlin.ExceptionsKt.stackTraceToString(exception);
                        v.e.c(loggingBehavior2, "com.facebook.appevents.cloudbridge.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", stackTraceString);
                    }
                }
                return;
            default:
                com.facebook.appevents.internal.d internalInstance = com.facebook.appevents.internal.d.a;
                if (enabled) {
                    com.facebook.appevents.codeless.c codelessInstance = com.facebook.appevents.codeless.c.a;
                    // The flag is written only when a_2.b returns false for the codeless class. A
                    // throwable from the write goes to a_2.a instead of propagating.
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c.class)) {
                        try {
                            com.facebook.appevents.codeless.c.f.set(true);
                        } catch (Throwable throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(throwable, com.facebook.appevents.codeless.c.class);
                        }
                    }
                } else {
                    com.facebook.appevents.codeless.c codelessInstance2 = com.facebook.appevents.codeless.c.a;
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c.class)) {
                        try {
                            com.facebook.appevents.codeless.c.f.set(false);
                        } catch (Throwable throwable2) {
                            com.facebook.internal.instrument.crashshield.a_2.a(throwable2, com.facebook.appevents.codeless.c.class);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object apply(Object p0) {
        RemoteResponse landingData = (RemoteResponse) p0;
        ch.qos.logback.core.net.ssl.b.j(landingData, "landingData");
        LandingSectionModel landingSection = (LandingSectionModel) landingData.getData();

        if (landingSection != null) {
            Iterable cards = landingSection.getCards();
            if (cards != null) {
                int index = 0;
                // A null card, or one that is not a LandingItemModel, throws here and fails the
                // whole mapping.
                for (Object item : cards) {
                    LandingItemModel landingItemModel = (LandingItemModel) item;
                    // A later match overwrites an earlier one. For example, matches at positions 1
                    // and 3 leave index = 3.
                    if (ch.qos.logback.core.net.ssl.b.f(landingItemModel.getLayout(), "call_us")) {
                        ((LandingSectionModel) landingData.getData()).index = index;
                    }
                    // The counter advances for every card, so index is the zero-based position in
                    // the full list.
                    index++;
                }
            }
        }

        // The section itself goes on to the landing view model's consumer.
        return landingSection;
    }
}
