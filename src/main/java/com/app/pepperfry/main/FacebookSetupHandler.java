/*
 * Bundles several small SDK and stream callbacks in one class, and the static instances give each
 * caller a handler preset to a kind value. The Firebase version extractor asks it for the app's
 * target SDK level. The feature callback switches Facebook SDK app-event features on or off. The
 * stream function records where a landing section's call-us card sits before passing the section
 * on.
 */
package com.app.pepperfry.main;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.omnichannel.landing.models.LandingSectionModel;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.FacebookSdk;

import org.json.JSONException;

/**
 * One object serves several callback interfaces. kind only affects onCompleted(boolean). Instances exist for
 * kinds 0, 1, 2, 3 and 5; every kind except 2 behaves the same in onCompleted.
 */
public final class FacebookSetupHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function,
        com.facebook.internal.FeatureManager.Callback, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor {
    public static final FacebookSetupHandler kindZero = new FacebookSetupHandler(0);
    public static final FacebookSetupHandler kindOne = new FacebookSetupHandler(1);
    public static final FacebookSetupHandler kindTwo = new FacebookSetupHandler(2);
    public static final FacebookSetupHandler kindThree = new FacebookSetupHandler(3);
    public static final FacebookSetupHandler kindFive = new FacebookSetupHandler(5);
    public final int kind;

    public FacebookSetupHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object p1) {
        Throwable error = (Throwable) p1;
    }

    @Override
    public final String extract(Object p0) {
        // The argument must be a Context or the cast throws ClassCastException. A target SDK level
        // of 33 comes back as "33". When getApplicationInfo returns null, an empty string is
        // returned and no number is reported.
        ApplicationInfo applicationInfo = ((Context) p0).getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // The SDK's own steps run in its public entry points.
        switch (this.kind) {
            // Kind 2 only ever turns AppEventsCAPIManager on. A false flag leaves it untouched,
            // unlike the default branch, which also switches its feature off.
            case 2:
                if (enabled) {
                    com.facebook.appevents.cloudbridge.AppEventsCAPIManager.enable();
                }
                return;
            // Every other kind mirrors the flag both ways onto CodelessManager: it enables on true
            // and disables on false.
            default:
                if (enabled) {
                    com.facebook.appevents.codeless.CodelessManager.enable();
                } else {
                    com.facebook.appevents.codeless.CodelessManager.disable();
                }
                return;
        }
    }

    @Override
    public final Object apply(Object p0) {
        // The input must be a RemoteResponse whose data is a LandingSectionModel, or the casts
        // throw ClassCastException.
        RemoteResponse landingData = (RemoteResponse) p0;
        ch.qos.logback.core.net.ssl.b.j(landingData, "landingData");
        LandingSectionModel landingSection = (LandingSectionModel) landingData.getData();

        if (landingSection != null) {
            Iterable cards = landingSection.getCards();
            if (cards != null) {
                // Zero-based position of the card being checked. It advances after every card,
                // whether or not that card matched.
                int index = 0;
                for (Object item : cards) {
                    LandingItemModel landingItemModel = (LandingItemModel) item;
                    // Each card whose layout passes the check against "call_us" stores its
                    // position. With several such cards the last one wins, and with none the index
                    // keeps whatever value it had. For example, if only the second card passes,
                    // index becomes 1.
                    if (ch.qos.logback.core.net.ssl.b.f(landingItemModel.getLayout(), "call_us")) {
                        ((LandingSectionModel) landingData.getData()).index = index;
                    }
                    index++;
                }
            }
        }

        // The section itself goes on to the landing view model's consumer.
        return landingSection;
    }
}
